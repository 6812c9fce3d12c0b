/*
 * Loads the mod and checks each registered object against fixed values: the zombification effect,
 * the zombie potion's single effect instance, the four zombified entity types with their spawn
 * eggs and default attributes, the totem item, the network channel and the brewing recipes. It
 * then loads a second time and calls the network and brewing registration methods by hand. Item
 * keys, channel messages and recipe count must come out unchanged, so every registration path has
 * to tolerate being run again.
 */
package com.example.zombiepotion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.zombiepotion.effect.ZombificationMobEffect;
import com.example.zombiepotion.entity.ZombifiedEvoker;
import com.example.zombiepotion.entity.ZombifiedPillager;
import com.example.zombiepotion.entity.ZombifiedVindicator;
import com.example.zombiepotion.entity.ZombifiedWitch;
import com.example.zombiepotion.network.ZombiePotionNetwork;
import com.example.zombiepotion.potion.ModBrewingRecipes;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ZombiePotionModTest {
    /**
     * Every key checked here is in the zombie_potion namespace.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("zombie_potion", path);
    }

    @Test
    void loadingRegistersEverythingOnce() {
        ModLoader.load();
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(id("zombification"));
        assertInstanceOf(ZombificationMobEffect.class, effect);
        assertEquals(MobEffectCategory.HARMFUL, effect.getCategory());
        // A packed 0xRRGGBB colour.
        assertEquals(0x2D5E2E, effect.getColor());
        assertTrue(effect.m_8093_());

        List<MobEffectInstance> effects = ForgeRegistries.POTIONS.getValue(id("zombie_potion")).getEffects();
        assertEquals(1, effects.size());
        MobEffectInstance instance = effects.get(0);
        assertSame(effect, instance.effect);
        // Duration 1 and amplifier 0; all three display flags must be false.
        assertEquals(List.of(1, 0), List.of(instance.duration, instance.amplifier));
        assertFalse(instance.ambient || instance.visible || instance.showIcon);

        Level level = new Level(false);
        // Each row holds the path, the expected class, the egg's highlight colour, and two values
        // compared with the first and third attributes below; the other two values, 0.23 and 35.0,
        // are the same for all four types.
        Object[][] types = {
            {"zombified_pillager", ZombifiedPillager.class, 0x2D2D2D, 24.0, 3.0},
            {"zombified_vindicator", ZombifiedVindicator.class, 0x4B2E1F, 26.0, 5.0},
            {"zombified_evoker", ZombifiedEvoker.class, 0x3A2148, 20.0, 3.0},
            {"zombified_witch", ZombifiedWitch.class, 0x24335A, 30.0, 3.0},
        };
        for (Object[] expected : types) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id((String) expected[0]));
            assertEquals(MobCategory.MONSTER, type.category);
            // Every type has the same 0.6 by 1.95 box and a tracking range of 8.
            assertEquals(List.of(0.6F, 1.95F), List.of(type.width, type.height));
            assertEquals(8, type.clientTrackingRange);
            assertEquals("zombie_potion:" + expected[0], type.id);
            // The type's factory must build exactly that class, not a subclass.
            assertSame(expected[1], type.m_20615_(level).getClass());

            ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(id(expected[0] + "_spawn_egg"));
            // The background colour is shared; only the highlight differs per type.
            assertEquals(List.of(0x6F8068, expected[2]), List.of(egg.backgroundColor, egg.highlightColor));
            assertSame(type, egg.getType());

            AttributeSupplier attributes = DefaultAttributes.getSupplier(type);
            assertEquals(List.of(expected[3], 0.23, expected[4], 35.0), List.of(attributes.getValue(Attributes.f_22276_),
                    attributes.getValue(Attributes.f_22279_), attributes.getValue(Attributes.f_22281_), attributes.getValue(Attributes.f_22277_)));
        }
        Item totem = ForgeRegistries.ITEMS.getValue(id("zombified_totem_of_undying"));
        // The totem does not stack, holding one per slot.
        assertEquals(1, totem.getMaxStackSize());
        assertEquals(Rarity.UNCOMMON, totem.getRarity());

        // Common setup registered the channel's packet and, through its enqueued work, the recipes.
        assertEquals(1, NetworkRegistry.CHANNELS.get(id("main")).messageCount());
        // Two recipes, one for each brewing route.
        assertEquals(2, BrewingRecipeRegistry.getRecipes().size());

        // Snapshot of the item keys before the repeated registration.
        int keys = ForgeRegistries.ITEMS.getKeys().size();
        ModLoader.load();
        ZombiePotionNetwork.register();
        ModBrewingRecipes.register();
        // The counts after the repeat must equal those after the first load.
        assertEquals(keys, ForgeRegistries.ITEMS.getKeys().size());
        assertEquals(1, NetworkRegistry.CHANNELS.get(id("main")).messageCount());
        assertEquals(2, BrewingRecipeRegistry.getRecipes().size());
    }
}
