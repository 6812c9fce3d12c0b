// Stand-in for the game's class; not served by any registry.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    /**
     * The totems that triggered the used-totem criterion for this player.
     */
    public final List<ItemStack> usedTotems = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public void m_6278_(Stat<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }
}
