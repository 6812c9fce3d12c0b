// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
    /**
     * Instant: heals 4 health, doubled for each amplifier level.
     */
    public static final MobEffect f_19601_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0) {
        @Override
        public boolean m_8093_() {
            return true;
        }

        @Override
        public void m_19461_(Entity source, Entity indirectSource, LivingEntity entity, int amplifier, double proximity) {
            // Proximity and the undead case are ignored here; the game scales splash healing by
            // proximity and hurts undead mobs instead.
            entity.m_5634_(4 << amplifier);
        }
    };
    public static final MobEffect f_19602_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19605_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
    public static final MobEffect f_19607_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
    public static final MobEffect f_19612_ = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0);

    private MobEffects() {
    }
}
