// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    public float f_20883_;
    public float limbSwing;
    public float limbSwingAmount;
    public float attackAnim;
    public boolean usingItem;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float yHeadRot;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.health = m_21233_();
    }

    public float m_21233_() {
        // Reads the type's registered default, so modifiers have no effect here; the game reads
        // the entity's own attribute instance.
        return (float) DefaultAttributes.getValue(m_6095_(), Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /**
     * No heal event is posted here, while Forge lets listeners change or cancel the amount.
     */
    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /**
     * Posts the attack and damage events, takes the health and, at 0, posts the death event: the
     * entity is removed unless a listener cancels it.
     */
    public boolean hurt(DamageSource source, float amount) {
        // Cancelled attack or damage events and their amounts are ignored here; in Forge a
        // cancelled attack stops the hit, and armor and invulnerability also shape the loss.
        if (m_9236_().f_46443_ || !m_6084_()) {
            return false;
        }
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source));
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(this, source));
        m_21153_(health - amount);
        if (health <= 0.0F && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            discard();
        }
        return true;
    }

    public boolean m_7301_(MobEffectInstance effect) {
        return true;
    }

    /**
     * Replaces any instance of the same effect; the game merges it with a running one, keeping the
     * stronger or longer.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        if (!m_7301_(effect)) {
            return false;
        }
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public boolean m_21219_() {
        boolean hadEffects = !effects.isEmpty();
        effects.clear();
        return hadEffects;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
    }

    public boolean m_21093_(Predicate<ItemStack> predicate) {
        return predicate.test(m_21205_()) || predicate.test(m_21206_());
    }

    public void m_5810_() {
        usingItem = false;
    }

    public float m_6080_() {
        return yHeadRot;
    }

    public void m_5616_(float yHeadRot) {
        this.yHeadRot = yHeadRot;
    }

    public void m_5618_(float yBodyRot) {
        this.f_20883_ = yBodyRot;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    /**
     * One AI step; the base has nothing to do.
     */
    public void m_8107_() {
    }

    @Override
    public void tick() {
        super.tick();
        m_8107_();
    }
}
