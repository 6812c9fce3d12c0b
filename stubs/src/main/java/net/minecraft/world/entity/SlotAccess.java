// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    ItemStack m_142196_();

    boolean m_142104_(ItemStack stack);
}
