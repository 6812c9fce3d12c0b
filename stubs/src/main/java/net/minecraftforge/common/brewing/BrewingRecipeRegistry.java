// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class BrewingRecipeRegistry {
    private static final List<IBrewingRecipe> RECIPES = new ArrayList<>();

    private BrewingRecipeRegistry() {
    }

    public static boolean addRecipe(IBrewingRecipe recipe) {
        return RECIPES.add(recipe);
    }

    /**
     * The first recipe that brews something wins; an empty stack means nothing is brewed.
     */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (IBrewingRecipe recipe : RECIPES) {
            ItemStack output = recipe.getOutput(input, ingredient);
            if (!output.m_41619_()) {
                return output;
            }
        }
        return ItemStack.f_41583_;
    }

    public static List<IBrewingRecipe> getRecipes() {
        return Collections.unmodifiableList(RECIPES);
    }
}
