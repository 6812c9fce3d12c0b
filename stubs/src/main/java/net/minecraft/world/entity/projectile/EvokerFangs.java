// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * These fangs never bite; the game's fangs damage entities after the warmup.
 */
public class EvokerFangs extends Entity {
    public final int warmupDelayTicks;
    public final LivingEntity owner;

    public EvokerFangs(Level level, double x, double y, double z, float yRot, int warmupDelayTicks, LivingEntity owner) {
        super(null, level);
        setPos(x, y, z);
        m_146922_((float) Math.toDegrees(yRot));
        this.warmupDelayTicks = warmupDelayTicks;
        this.owner = owner;
    }
}
