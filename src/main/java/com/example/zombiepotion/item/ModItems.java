/*
 * Declares the mod's items in a deferred item register under the zombie_potion namespace: four
 * spawn eggs, each bound to an entity from ModEntities, and one plain item with custom properties.
 * The suppliers run only when Forge fires item registration, so ITEMS has to be attached to the
 * mod event bus for any entry to exist.
 */
package com.example.zombiepotion.item;

import com.example.zombiepotion.entity.ModEntities;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "zombie_potion");

    /**
     * ForgeSpawnEggItem takes the entity's registry object rather than a resolved type, so the egg
     * can be built before the entity is looked up. The two ints are the egg's base and spot
     * colours, and every egg here shares the base 0x6F8068.
     */
    public static final RegistryObject<Item> ZOMBIFIED_PILLAGER_SPAWN_EGG = ITEMS.register(
            "zombified_pillager_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBIFIED_PILLAGER, 0x6F8068, 0x2D2D2D, new Item.Properties())
    );

    public static final RegistryObject<Item> ZOMBIFIED_VINDICATOR_SPAWN_EGG = ITEMS.register(
            "zombified_vindicator_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBIFIED_VINDICATOR, 0x6F8068, 0x4B2E1F, new Item.Properties())
    );

    public static final RegistryObject<Item> ZOMBIFIED_EVOKER_SPAWN_EGG = ITEMS.register(
            "zombified_evoker_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBIFIED_EVOKER, 0x6F8068, 0x3A2148, new Item.Properties())
    );

    public static final RegistryObject<Item> ZOMBIFIED_WITCH_SPAWN_EGG = ITEMS.register(
            "zombified_witch_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ZOMBIFIED_WITCH, 0x6F8068, 0x24335A, new Item.Properties())
    );

    /**
     * A plain Item whose properties come from the two chained calls, one taking a Rarity.
     * ModBrewingRecipes uses this item as a brewing ingredient.
     */
    public static final RegistryObject<Item> ZOMBIFIED_TOTEM_OF_UNDYING = ITEMS.register(
            "zombified_totem_of_undying",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON))
    );

    /**
     * Never instantiated; the class only holds static registry entries.
     */
    private ModItems() {
    }
}
