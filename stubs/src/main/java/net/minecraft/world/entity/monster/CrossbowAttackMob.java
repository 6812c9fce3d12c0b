// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;

public interface CrossbowAttackMob extends RangedAttackMob {
    void m_6136_(boolean chargingCrossbow);

    void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float projectileAngle);

    void m_5847_();

    LivingEntity m_5448_();

    /**
     * With a crossbow in the main hand and a target, an arrow is made, shot through m_5811_ and
     * added to the level; the attack is then reported through m_5847_.
     */
    default void m_32336_(LivingEntity shooter, float velocity) {
        LivingEntity target = m_5448_();
        ItemStack crossbow = shooter.m_21205_();
        if (target != null && crossbow.m_41720_() instanceof CrossbowItem) {
            Arrow arrow = new Arrow(shooter.m_9236_(), shooter);
            m_5811_(target, crossbow, arrow, 0.0F);
            shooter.m_9236_().m_7967_(arrow);
        }
        m_5847_();
    }

    /**
     * Aims the projectile from where it is at the target's eyes.
     */
    default void m_32322_(LivingEntity shooter, LivingEntity target, Projectile projectile, float projectileAngle, float velocity) {
        projectile.m_6686_(target.m_20185_() - projectile.m_20185_(), target.m_20188_() - projectile.m_20186_(), target.m_20189_() - projectile.m_20189_(), velocity, 0.0F);
    }
}
