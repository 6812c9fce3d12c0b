// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.raid;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Raiders sit in one flat set here; the game groups them by wave.
 */
public class Raid {
    public final Set<Raider> raiders = new HashSet<>();
    public final Map<Integer, Raider> leaders = new HashMap<>();

    public void joinRaid(int wave, Raider raider, boolean leader) {
        raiders.add(raider);
        raider.raid = this;
        raider.wave = wave;
        raider.leader = leader;
        if (leader) {
            leaders.put(wave, raider);
        }
    }

    public void m_37758_(int wave) {
        leaders.remove(wave);
    }

    public void m_37740_(Raider raider, boolean wanderedOutOfRaid) {
        if (raiders.remove(raider)) {
            raider.raid = null;
        }
    }
}
