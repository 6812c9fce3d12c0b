/*
 * A zombified evoker whose attack goal summons EvokerFangs. EvokerFangsAttackGoal, at 2, needs a
 * live target and a 100-count cooldown on f_19797_, then counts down 20 calls before calling
 * performFangsAttack once. performFangsAttack lays out fangs in two rings when the target is
 * close, or in a line toward it otherwise. createFangs scans each fang's column downward for a
 * supporting block to fix the spawn height. Separately, m_8107_ calls m_5634_(1.0F) every 20
 * counts while m_21223_ is below m_21233_.
 */
package com.example.zombiepotion.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.EvokerFangs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ZombifiedEvoker extends AbstractZombifiedIllager
{
    public ZombifiedEvoker(EntityType<? extends Zombie> entityType, Level level)
    {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_34328_()
    {
        // Its first argument, 20.0, is the lowest of the four variants; the pillager passes 24.0,
        // the vindicator 26.0 and the witch 30.0.
        return createZombifiedIllagerAttributes(20.0, 0.23, 3.0, 35.0);
    }

    @Override
    protected void m_6878_()
    {
        this.f_21345_.m_25352_(2, new EvokerFangsAttackGoal());
        addZombieMovementGoals();
        addZombieTargetGoals();
    }

    @Override
    public void m_8107_()
    {
        super.m_8107_();

        // Runs only when f_46443_ is false and f_19797_ is a multiple of 20, e.g. at 0, 20 and 40.
        // Once m_21223_ reaches m_21233_, nothing is called.
        if (!this.m_9236_().f_46443_ && this.m_6084_() && this.f_19797_ % 20 == 0 && this.m_21223_() < this.m_21233_())
        {
            this.m_5634_(1.0F);
        }
    }

    @Override
    public boolean m_7301_(MobEffectInstance effectInstance)
    {
        MobEffect effect = effectInstance.m_19544_();
        // Only these two effects return true; any other instance returns false.
        return effect == MobEffects.f_19601_ || effect == MobEffects.f_19602_;
    }

    @Override
    public boolean m_5801_()
    {
        return true;
    }

    private void performFangsAttack(LivingEntity target)
    {
        // createFangs searches from the lower of the two m_20186_ values up to one above the
        // higher.
        double minY = Math.min(target.m_20186_(), this.m_20186_());
        double maxY = Math.max(target.m_20186_(), this.m_20186_()) + 1.0;
        float angle = (float)Mth.m_14136_(target.m_20189_() - this.m_20189_(), target.m_20185_() - this.m_20185_());

        // Below 9.0 the fangs form two rings around the evoker; otherwise a line of 16 runs toward
        // the target.
        if (this.m_20280_(target) < 9.0)
        {
            for (int i = 0; i < 5; i++)
            {
                // Five steps of 0.4π make one full turn, so the inner five fangs sit evenly at
                // radius 1.5 with warmup delay 0.
                float fangAngle = angle + i * (float)Math.PI * 0.4F;
                this.createFangs(this.m_20185_() + Mth.m_14089_(fangAngle) * 1.5, this.m_20189_() + Mth.m_14031_(fangAngle) * 1.5, minY, maxY, fangAngle, 0);
            }

            for (int i = 0; i < 8; i++)
            {
                // Eight fangs a quarter-π apart at radius 2.5, rotated by a fixed offset, all with
                // warmup delay 3 instead of 0.
                float fangAngle = angle + i * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                this.createFangs(this.m_20185_() + Mth.m_14089_(fangAngle) * 2.5, this.m_20189_() + Mth.m_14031_(fangAngle) * 2.5, minY, maxY, fangAngle, 3);
            }
        }
        else
        {
            for (int i = 0; i < 16; i++)
            {
                // Distances run 1.25, 2.5 … 20.0, and the warmup delay equals i, so each fang
                // further out gets a delay one greater.
                double distance = 1.25 * (i + 1);
                this.createFangs(this.m_20185_() + Mth.m_14089_(angle) * distance, this.m_20189_() + Mth.m_14031_(angle) * distance, minY, maxY, angle, i);
            }
        }
    }

    private void createFangs(double x, double z, double minY, double maxY, float angle, int warmupDelay)
    {
        // The scan starts at the top of the window and drops one block per pass.
        BlockPos blockPos = BlockPos.m_274561_(x, maxY, z);
        boolean foundGround = false;
        double yOffset = 0.0;

        do
        {
            BlockPos below = blockPos.m_7495_();
            BlockState blockState = this.m_9236_().m_8055_(below);
            // Ground is found when the block below passes m_60783_ for its UP face; blockPos is
            // then the spot resting on that block.
            if (blockState.m_60783_(this.m_9236_(), below, Direction.UP))
            {
                if (!this.m_9236_().m_46859_(blockPos))
                {
                    BlockState collisionState = this.m_9236_().m_8055_(blockPos);
                    VoxelShape shape = collisionState.m_60812_(this.m_9236_(), blockPos);
                    // When m_46859_ is false and the shape is not m_83281_, yOffset becomes the
                    // shape's m_83297_ on Y, raising the spawn above blockPos's base. Otherwise it
                    // stays 0.0.
                    if (!shape.m_83281_())
                    {
                        yOffset = shape.m_83297_(Direction.Axis.Y);
                    }
                }

                foundGround = true;
                break;
            }

            blockPos = blockPos.m_7495_();
        }
        while (blockPos.m_123342_() >= Mth.m_14107_(minY) - 1);

        if (foundGround)
        {
            this.m_9236_().m_7967_(new EvokerFangs(this.m_9236_(), x, blockPos.m_123342_() + yOffset, z, angle, warmupDelay, this));
        }
    }

    /**
     * m_8056_ arms a 20-count warmup and moves the next eligible f_19797_ 100 ahead. m_8037_
     * counts down and fires at zero, after which m_8045_ is false and m_8041_ clears m_21561_.
     * Example: started at f_19797_ 400, the fangs go off on the 20th m_8037_ call, and m_8036_ is
     * true again from 500.
     */
    private class EvokerFangsAttackGoal extends Goal
    {
        private int attackWarmupDelay;
        private int nextAttackTickCount;

        private EvokerFangsAttackGoal()
        {
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_()
        {
            LivingEntity target = ZombifiedEvoker.this.m_5448_();
            return target != null
                && target.m_6084_()
                && ZombifiedEvoker.this.f_19797_ >= this.nextAttackTickCount;
        }

        @Override
        public boolean m_8045_()
        {
            LivingEntity target = ZombifiedEvoker.this.m_5448_();
            // Turns false right after the attack fires, because the warmup is then 0, or as soon
            // as the target is gone or fails m_6084_.
            return target != null
                && target.m_6084_()
                && this.attackWarmupDelay > 0;
        }

        @Override
        public void m_8056_()
        {
            this.attackWarmupDelay = 20;
            this.nextAttackTickCount = ZombifiedEvoker.this.f_19797_ + 100;
            ZombifiedEvoker.this.m_21561_(true);
        }

        @Override
        public void m_8041_()
        {
            ZombifiedEvoker.this.m_21561_(false);
        }

        @Override
        public void m_8037_()
        {
            LivingEntity target = ZombifiedEvoker.this.m_5448_();
            if (target == null)
            {
                // Returns before the decrement, so without a target the warmup pauses instead of
                // firing.
                return;
            }

            ZombifiedEvoker.this.m_21563_().m_24960_(target, 30.0F, 30.0F);
            this.attackWarmupDelay--;
            // The counter starts at 20 and equals 0 only once before m_8045_ ends the goal, so
            // each activation attacks exactly once.
            if (this.attackWarmupDelay == 0)
            {
                ZombifiedEvoker.this.performFangsAttack(target);
            }
        }
    }
}
