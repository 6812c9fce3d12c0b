// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public final class ForgeRegistries {
    /**
     * Unlike Forge, whose registries hold the game's entries under their real ids, these are
     * filled from holder-class field names.
     */
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(MobEffects.class, MobEffect.class);
    public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potions.class, Potion.class);
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(EntityType.class, EntityType.class);
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Items.class, Item.class);

    private ForgeRegistries() {
    }
}
