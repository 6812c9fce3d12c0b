// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class Projectile extends Entity {
    public float inaccuracy;
    private final Entity owner;

    /**
     * Starts just below the shooter's eyes.
     */
    public Projectile(Level level, @Nullable LivingEntity owner) {
        super(null, level);
        this.owner = owner;
        if (owner != null) {
            setPos(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
        }
    }

    public Entity m_19749_() {
        return owner;
    }

    /**
     * Moves along the direction at the velocity; the inaccuracy is kept as the shot's spread.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        setDeltaMovement(new Vec3(x / length * velocity, y / length * velocity, z / length * velocity));
        this.inaccuracy = inaccuracy;
    }
}
