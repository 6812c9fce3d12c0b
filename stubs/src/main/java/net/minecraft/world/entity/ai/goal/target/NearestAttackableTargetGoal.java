// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.goal.Goal;

import org.jetbrains.annotations.Nullable;

/**
 * Takes the nearest living entity of the type within the mob's follow range as its target. The
 * stand-in has no walls, so every entity is in sight.
 */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    public final Class<T> targetType;
    public final boolean mustSee;
    public int unseenMemoryTicks = 60;
    private final Mob mob;
    private final Predicate<LivingEntity> selector;
    private LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, 10, mustSee, false, null);
    }

    /**
     * randomInterval and mustReach are ignored, so m_8036_ searches on every call; the game
     * searches on about one call in randomInterval, and mustReach there asks for a path to the
     * target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        this.selector = selector;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public NearestAttackableTargetGoal<T> m_26146_(int unseenMemoryTicks) {
        this.unseenMemoryTicks = unseenMemoryTicks;
        return this;
    }

    private double followRange() {
        return DefaultAttributes.getValue(mob.m_6095_(), Attributes.f_22277_);
    }

    @Override
    public boolean m_8036_() {
        target = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(followRange()),
                        entity -> entity != mob && entity.m_6084_() && (selector == null || selector.test(entity)))
                .stream()
                .min(Comparator.comparingDouble(mob::m_20280_))
                .orElse(null);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity current = mob.m_5448_();
        return current != null && current.m_6084_() && mob.m_20280_(current) <= followRange() * followRange();
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }
}
