// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.gossip;

import java.util.HashMap;
import java.util.Map;

import com.mojang.serialization.DynamicOps;

public class GossipContainer {
    /**
     * Gossip values by what they are about.
     */
    public final Map<String, Integer> gossips = new HashMap<>();

    public <T> T m_262795_(DynamicOps<T> ops) {
        return ops.createMap(gossips);
    }
}
