// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/**
 * Strolling needs paths, which the stand-in has not: it never starts.
 */
public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(Mob mob, double speedModifier) {
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
