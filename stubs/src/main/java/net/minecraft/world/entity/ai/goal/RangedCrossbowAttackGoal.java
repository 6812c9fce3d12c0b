// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/**
 * Left inert: the mob's crossbow attack is called by the game directly here.
 */
public class RangedCrossbowAttackGoal<T extends Mob> extends Goal {
    public RangedCrossbowAttackGoal(T mob, double speedModifier, float attackRadius) {
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
