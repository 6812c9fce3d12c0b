/*
 * Registers two Forge brewing recipes that both yield ModPotions.ZOMBIE_POTION, each starting from
 * a different base potion and ingredient. The brewing stand calls isInput and isIngredient and
 * then getOutput. getOutput repeats both checks, so unmatched stacks get ItemStack.f_41583_
 * instead of a potion. A flag stops a second register call from adding duplicate recipes.
 */
package com.example.zombiepotion.potion;

import com.example.zombiepotion.item.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;

public final class ModBrewingRecipes {
    private static boolean registered = false;

    private ModBrewingRecipes() {
    }

    public static void register() {
        if (registered) {
            return;
        }

        BrewingRecipeRegistry.addRecipe(new ZombiePotionBrewingRecipe());
        BrewingRecipeRegistry.addRecipe(new ZombifiedTotemZombiePotionBrewingRecipe());
        registered = true;
    }

    private static final class ZombiePotionBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            // The stack's item and the potion read from it must both match. The potion is compared
            // with ==, which works because registered potions are shared single instances.
            return input.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(input) == Potions.f_43586_;
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            return ingredient.m_150930_(Items.f_42681_);
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            // Either stack failing its check is enough to return the empty-result constant.
            if (!isInput(input) || !isIngredient(ingredient)) {
                return ItemStack.f_41583_;
            }

            // A new stack is built and paired with the zombie potion, so nothing from the input
            // stack carries into the result. ZOMBIE_POTION.get() needs the potion register to have
            // fired.
            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.ZOMBIE_POTION.get());
        }
    }

    /**
     * Gives a second route to the same output. It differs from the first recipe only in the base
     * potion it needs and in taking the mod's totem as its ingredient.
     */
    private static final class ZombifiedTotemZombiePotionBrewingRecipe implements IBrewingRecipe {
        @Override
        public boolean isInput(ItemStack input) {
            return input.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(input) == Potions.f_43600_;
        }

        @Override
        public boolean isIngredient(ItemStack ingredient) {
            // The totem's registry object is resolved on every check, so item registration must
            // have completed before brewing.
            return ingredient.m_150930_(ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get());
        }

        @Override
        public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
            if (!isInput(input) || !isIngredient(ingredient)) {
                return ItemStack.f_41583_;
            }

            return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.ZOMBIE_POTION.get());
        }
    }
}
