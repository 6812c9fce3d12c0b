// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Left inert: the stand-in keeps no record of who last hurt a mob.
 */
public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(Mob mob, Class<?>... toIgnoreDamage) {
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        return this;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
