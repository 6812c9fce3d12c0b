/*
 * Holds the deferred registry for the mod's mob effects under the zombie_potion namespace and
 * registers the zombification effect in it.
 */
package com.example.zombiepotion.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "zombie_potion");

    /**
     * The supplier builds a ZombificationMobEffect when the registry runs it, under the id
     * zombie_potion:zombification.
     */
    public static final RegistryObject<MobEffect> ZOMBIFICATION =
            MOB_EFFECTS.register("zombification", ZombificationMobEffect::new);

    private ModEffects() {
    }
}
