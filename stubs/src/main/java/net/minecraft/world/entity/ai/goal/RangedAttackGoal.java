// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Left inert: the mob's ranged attack is called by the game directly here.
 */
public class RangedAttackGoal extends Goal {
    public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
