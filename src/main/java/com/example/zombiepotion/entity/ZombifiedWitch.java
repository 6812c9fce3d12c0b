/*
 * A zombified witch that throws potions carrying ModPotions.ZOMBIE_POTION and drinks potions
 * itself. On the server side m_8107_ first calls handleDrinking. While usingTime is positive, each
 * call counts it down and then applies the held potion through finishDrinkingPotion. Otherwise
 * pickPotionToDrink may choose a potion, and startDrinkingPotion puts it in the main hand and sets
 * usingTime. m_6504_ throws nothing while a drink is in progress, and DRINKING_PARTICLE_EVENT
 * travels through m_7605_ to m_7822_.
 */
package com.example.zombiepotion.entity;

import com.example.zombiepotion.potion.ModPotions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ZombifiedWitch extends AbstractZombifiedIllager implements RangedAttackMob
{
    /**
     * Sent as a byte through m_7605_ and matched in m_7822_; every other id is passed to
     * super.m_7822_.
     */
    private static final int DRINKING_PARTICLE_EVENT = 15;
    /**
     * Ticks left on the current drink. Above 0 means drinking, and handleDrinking lowers it by one
     * per call.
     */
    private int usingTime;

    public ZombifiedWitch(EntityType<? extends Zombie> entityType, Level level)
    {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder m_34328_()
    {
        return createZombifiedIllagerAttributes(30.0, 0.23, 3.0, 35.0);
    }

    @Override
    protected void m_6878_()
    {
        // RangedAttackGoal receives 1.0, 60 and 10.0F and calls m_6504_ to throw.
        this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 60, 10.0F));
        addZombieMovementGoals();
        addZombieTargetGoals();
    }

    @Override
    public void m_8107_()
    {
        // Skipped when f_46443_ is true or m_6084_ is false. Each passing call makes one roll with
        // 0.00075F odds to broadcast the particle event, and the drinking step runs before
        // super.m_8107_.
        if (!this.m_9236_().f_46443_ && this.m_6084_())
        {
            this.handleDrinking();
            if (this.f_19796_.m_188501_() < 0.00075F)
            {
                this.m_9236_().m_7605_(this, (byte)DRINKING_PARTICLE_EVENT);
            }
        }

        super.m_8107_();
    }

    @Override
    public void m_7822_(byte eventId)
    {
        if (eventId == DRINKING_PARTICLE_EVENT)
        {
            for (int i = 0; i < this.f_19796_.m_188503_(35) + 10; i++)
            {
                // Each particle sits at the mob's x and z and 0.5 above the bounding box's
                // f_82292_, with each coordinate shifted by m_188583_() times 0.13.
                this.m_9236_().m_7106_(
                    ParticleTypes.f_123771_,
                    this.m_20185_() + this.f_19796_.m_188583_() * 0.13,
                    this.m_20191_().f_82292_ + 0.5 + this.f_19796_.m_188583_() * 0.13,
                    this.m_20189_() + this.f_19796_.m_188583_() * 0.13,
                    0.0,
                    0.0,
                    0.0
                );
            }
        }
        else
        {
            super.m_7822_(eventId);
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor)
    {
        if (this.isDrinkingPotion())
        {
            return;
        }

        Vec3 targetMovement = target.m_20184_();
        // The aim leads the target by adding its current m_20184_ to x and z, and points 1.1 below
        // its m_20188_.
        double x = target.m_20185_() + targetMovement.f_82479_ - this.m_20185_();
        double y = target.m_20188_() - 1.1 - this.m_20186_();
        double z = target.m_20189_() + targetMovement.f_82481_ - this.m_20189_();
        // horizontalDistance times 0.2 raises the aim for longer throws: for x 6 and z 8 the
        // distance is 10.0, which adds 2.0 to y.
        double horizontalDistance = Math.sqrt(x * x + z * z);
        ThrownPotion potion = new ThrownPotion(this.m_9236_(), this);

        // Every thrown item is Items.f_42736_ carrying ModPotions.ZOMBIE_POTION, whatever the
        // target.
        potion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), ModPotions.ZOMBIE_POTION.get()));
        potion.m_146926_(potion.m_146909_() + 20.0F);
        potion.m_6686_(x, y + horizontalDistance * 0.2, z, 0.75F, 8.0F);

        if (!this.m_20067_())
        {
            this.m_9236_().m_6263_(
                null,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                SoundEvents.f_12553_,
                this.m_5720_(),
                1.0F,
                0.8F + this.f_19796_.m_188501_() * 0.4F
            );
        }

        // Added to the level last, after its item, rotation and motion are set.
        this.m_9236_().m_7967_(potion);
    }

    private void handleDrinking()
    {
        if (this.isDrinkingPotion())
        {
            // Pre-decrement: with usingTime 1, this call reaches 0 and finishes the drink. The
            // return also stops a new potion being picked on the same call.
            if (--this.usingTime <= 0)
            {
                this.finishDrinkingPotion();
            }

            return;
        }

        Potion potion = this.pickPotionToDrink();
        if (potion != null)
        {
            this.startDrinkingPotion(potion);
        }
    }

    private Potion pickPotionToDrink()
    {
        // Each check makes its own m_188501_ roll, and the first one that passes wins, so later
        // checks run only when earlier ones fail. Null means no drink on this call.
        if (this.f_19796_.m_188501_() < 0.25F && (this.m_6060_() || this.isSunBurnThreat()) && !this.m_21023_(MobEffects.f_19607_))
        {
            return Potions.f_43610_;
        }

        if (this.f_19796_.m_188501_() < 0.08F && this.m_21223_() < this.m_21233_())
        {
            return Potions.f_43582_;
        }

        // The third choice needs a target whose m_20280_ to the witch exceeds 121.0, and the witch
        // must not already have f_19596_.
        if (this.f_19796_.m_188501_() < 0.5F
            && this.m_5448_() != null
            && !this.m_21023_(MobEffects.f_19596_)
            && this.m_5448_().m_20280_(this) > 121.0)
        {
            return Potions.f_43612_;
        }

        return null;
    }

    private void startDrinkingPotion(Potion potion)
    {
        this.m_8061_(EquipmentSlot.MAINHAND, PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion));
        // usingTime comes from the new stack's m_41779_, so the drink lasts as long as that item
        // reports.
        this.usingTime = this.m_21205_().m_41779_();

        if (!this.m_20067_())
        {
            this.m_9236_().m_6263_(
                null,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                SoundEvents.f_12551_,
                this.m_5720_(),
                1.0F,
                0.8F + this.f_19796_.m_188501_() * 0.4F
            );
        }
    }

    private void finishDrinkingPotion()
    {
        // The stack is read before the hand is cleared; clearing first would lose the potion and
        // its effects.
        ItemStack potionStack = this.m_21205_();
        this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);

        // Only an Items.f_42589_ stack, the item startDrinkingPotion builds, gives effects;
        // anything else in the hand is just cleared.
        if (potionStack.m_150930_(Items.f_42589_))
        {
            for (MobEffectInstance effectInstance : PotionUtils.m_43547_(potionStack))
            {
                MobEffect effect = effectInstance.m_19544_();
                // Effects for which m_8093_ is true apply once through m_19461_ with m_19564_();
                // the rest are added as copies of their instance.
                if (effect.m_8093_())
                {
                    effect.m_19461_(this, this, this, effectInstance.m_19564_(), 1.0);
                }
                else
                {
                    this.m_7292_(new MobEffectInstance(effectInstance));
                }
            }
        }
    }

    private boolean isDrinkingPotion()
    {
        return this.usingTime > 0;
    }

    private boolean isSunBurnThreat()
    {
        // Returns false unless m_46461_ is true and both f_46443_ and m_20071_ are false. It then
        // also needs m_213856_ above 0.5F and m_45527_ true at the block built from m_20185_,
        // m_20188_ and m_20189_.
        if (this.m_9236_().m_46461_() && !this.m_9236_().f_46443_ && !this.m_20071_())
        {
            return this.m_213856_() > 0.5F && this.m_9236_().m_45527_(BlockPos.m_274561_(this.m_20185_(), this.m_20188_(), this.m_20189_()));
        }

        return false;
    }
}
