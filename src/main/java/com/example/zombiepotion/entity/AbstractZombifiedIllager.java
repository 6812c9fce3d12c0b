/*
 * Shared base for the zombified illager mobs, built on Zombie. Each subclass's static m_34328_
 * calls createZombifiedIllagerAttributes with its own four values. Subclasses that override
 * m_6878_ register an attack goal at 2 in f_21345_ and then call addZombieMovementGoals and
 * addZombieTargetGoals, so those variants roam and pick targets the same way. The three overrides
 * here give every subclass the same results: false from m_7593_, MobType.f_21641_ from m_6336_ and
 * ItemStack.f_41583_ from m_5728_.
 */
package com.example.zombiepotion.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MoveThroughVillageGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractZombifiedIllager extends Zombie
{
    protected AbstractZombifiedIllager(EntityType<? extends Zombie> entityType, Level level)
    {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createZombifiedIllagerAttributes(
        double maxHealth,
        double movementSpeed,
        double attackDamage,
        double followRange
    )
    {
        // Starts from Zombie's own m_34328_ builder, so every attribute not set here keeps
        // Zombie's value. Each of the four arguments overwrites one attribute, in the order the
        // parameters are listed.
        return Zombie.m_34328_()
            .m_22268_(Attributes.f_22276_, maxHealth)
            .m_22268_(Attributes.f_22279_, movementSpeed)
            .m_22268_(Attributes.f_22281_, attackDamage)
            .m_22268_(Attributes.f_22277_, followRange);
    }

    @Override
    protected boolean m_7593_()
    {
        return false;
    }

    @Override
    public MobType m_6336_()
    {
        return MobType.f_21641_;
    }

    protected void addZombieMovementGoals()
    {
        // The movement goals use 6 and 7, after the attack goal that subclasses place at 2 in the
        // same f_21345_ selector.
        this.f_21345_.m_25352_(6, new MoveThroughVillageGoal(this, 1.0, true, 4, this::m_34330_));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
    }

    protected void addZombieTargetGoals()
    {
        // Target goals go into the separate f_21346_ selector. HurtByTargetGoal is at 1, given
        // ZombifiedPiglin.class through m_26044_, and ranks ahead of every
        // NearestAttackableTargetGoal.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Villagers and iron golems share 3, and only the villager goal passes false as the third
        // argument.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AbstractVillager.class, false));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        // Turtles come last at 5 and are the only targets filtered by Turtle.f_30122_.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Turtle.class, 10, true, false, Turtle.f_30122_));
    }

    @Override
    protected ItemStack m_5728_()
    {
        return ItemStack.f_41583_;
    }
}
