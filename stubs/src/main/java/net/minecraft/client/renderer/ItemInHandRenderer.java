// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    /**
     * The stacks drawn, in order.
     */
    public final List<ItemStack> rendered = new ArrayList<>();

    public void renderItem(LivingEntity entity, ItemStack stack) {
        rendered.add(stack);
    }
}
