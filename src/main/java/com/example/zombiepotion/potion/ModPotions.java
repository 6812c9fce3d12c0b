/*
 * Registers one potion, zombie_potion, in the mod's deferred potion register; its single effect is
 * ModEffects.ZOMBIFICATION.
 */
package com.example.zombiepotion.potion;

import com.example.zombiepotion.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "zombie_potion");

    public static final RegistryObject<Potion> ZOMBIE_POTION = POTIONS.register(
            "zombie_potion",
            () -> new Potion("zombie_potion", new MobEffectInstance(ModEffects.ZOMBIFICATION.get(), 1, 0, false, false, false))
    );

    private ModPotions() {
    }
}
