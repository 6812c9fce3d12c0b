// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    /**
     * The item whose activation is shown on screen; null before any.
     */
    public ItemStack itemActivationItem;

    public void m_109113_(ItemStack stack) {
        itemActivationItem = stack;
    }
}
