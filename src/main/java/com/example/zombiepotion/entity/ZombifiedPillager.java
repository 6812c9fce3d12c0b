/*
 * A zombified pillager that fights through RangedCrossbowAttackGoal at 2, followed by the shared
 * movement and target goals. It puts Items.f_42717_ in the main hand both when constructed and in
 * m_213945_, and m_5886_ accepts only that item. The CrossbowAttackMob callbacks pass to the
 * interface's static helpers m_32336_ and m_32322_ with the same 1.6F. The chargingCrossbow flag
 * set through m_6136_ is exposed by isChargingCrossbow.
 */
package com.example.zombiepotion.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.RangedCrossbowAttackGoal;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public class ZombifiedPillager extends AbstractZombifiedIllager implements CrossbowAttackMob
{
    /**
     * Starts false; only m_6136_ writes it and only isChargingCrossbow reads it.
     */
    private boolean chargingCrossbow;

    public ZombifiedPillager(EntityType<? extends Zombie> entityType, Level level)
    {
        super(entityType, level);
        // Set here as well as in m_213945_, so an instance holds Items.f_42717_ even if that
        // method is never called.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
    }

    public static AttributeSupplier.Builder m_34328_()
    {
        return createZombifiedIllagerAttributes(24.0, 0.23, 3.0, 35.0);
    }

    @Override
    protected void m_6878_()
    {
        // The goal receives 1.0 and 8.0F and works through the CrossbowAttackMob methods this
        // class implements.
        this.f_21345_.m_25352_(2, new RangedCrossbowAttackGoal<>(this, 1.0, 8.0F));
        addZombieMovementGoals();
        addZombieTargetGoals();
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty)
    {
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
    }

    @Override
    public boolean m_5886_(ProjectileWeaponItem weapon)
    {
        return weapon == Items.f_42717_;
    }

    @Override
    public void m_6136_(boolean chargingCrossbow)
    {
        this.chargingCrossbow = chargingCrossbow;
    }

    public boolean isChargingCrossbow()
    {
        return this.chargingCrossbow;
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor)
    {
        // Both shooting paths pass 1.6F; change them together to keep them consistent.
        m_32336_(this, 1.6F);
    }

    @Override
    public void m_5811_(LivingEntity target, ItemStack crossbow, Projectile projectile, float projectileAngle)
    {
        m_32322_(this, target, projectile, projectileAngle, 1.6F);
    }

    @Override
    public void m_5847_()
    {
        this.f_20891_ = 0;
    }
}
