// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.BooleanSupplier;

import net.minecraft.world.entity.Mob;

/**
 * Walking through villages needs paths, which the stand-in has not: it never starts.
 */
public class MoveThroughVillageGoal extends Goal {
    public MoveThroughVillageGoal(Mob mob, double speedModifier, boolean onlyAtNight, int distanceToPoi, BooleanSupplier canDealWithDoors) {
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
