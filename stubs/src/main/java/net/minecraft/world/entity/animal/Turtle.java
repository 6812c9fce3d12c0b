// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.animal;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Turtle extends Mob {
    /**
     * Turtles that may be hunted: the grown ones.
     */
    public static final Predicate<LivingEntity> f_30122_ = entity -> entity instanceof Turtle turtle && !turtle.m_6162_();

    public Turtle(EntityType<? extends Turtle> type, Level level) {
        super(type, level);
    }
}
