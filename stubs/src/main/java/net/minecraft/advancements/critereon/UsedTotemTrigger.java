// Stand-in for the game's class; not served by any registry.
package net.minecraft.advancements.critereon;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class UsedTotemTrigger {
    public void m_74431_(ServerPlayer player, ItemStack totem) {
        player.usedTotems.add(totem);
    }
}
