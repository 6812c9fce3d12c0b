// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * A potion is stored under "Potion" as its registry id.
 */
public final class PotionUtils {
    private PotionUtils() {
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.getOrCreateTag().putString("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        return stack;
    }

    public static Potion m_43579_(ItemStack stack) {
        return m_43577_(stack.getTag());
    }

    /**
     * Null where the game gives its empty potion.
     */
    public static Potion m_43577_(@Nullable CompoundTag tag) {
        return tag == null || !tag.m_128441_("Potion") ? null : ForgeRegistries.POTIONS.getValue(ResourceLocation.parse(tag.getString("Potion")));
    }

    /**
     * Skips the stack's custom effects, which the game adds.
     */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        Potion potion = m_43579_(stack);
        return potion == null ? List.of() : potion.getEffects();
    }
}
