// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Raider extends Monster {
    Raid raid;
    int wave;
    boolean leader;

    public Raider(EntityType<? extends Raider> type, Level level) {
        super(type, level);
    }

    public Raid m_37885_() {
        return raid;
    }

    public int m_37887_() {
        return wave;
    }

    /**
     * True for the leader of its wave.
     */
    public boolean m_33067_() {
        return leader;
    }
}
