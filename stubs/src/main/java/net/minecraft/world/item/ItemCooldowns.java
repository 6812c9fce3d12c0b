// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    /**
     * Ticks left on each item's cooldown.
     */
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean m_41519_(Item item) {
        return cooldowns.getOrDefault(item, 0) > 0;
    }

    public void m_41524_(Item item, int ticks) {
        cooldowns.put(item, ticks);
    }
}
