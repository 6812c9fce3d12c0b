// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

import org.jetbrains.annotations.Nullable;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public int f_20891_;
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;
    private boolean aggressive;
    private boolean baby;

    public Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    protected void registerGoals() {
    }

    public LivingEntity m_5448_() {
        return target;
    }

    /**
     * Posts the change of target, and takes the target that the listeners leave.
     */
    public void m_6710_(@Nullable LivingEntity target) {
        LivingChangeTargetEvent event = new LivingChangeTargetEvent(this, target);
        MinecraftForge.EVENT_BUS.post(event);
        this.target = event.getNewTarget();
    }

    public boolean m_5912_() {
        return aggressive;
    }

    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    public LookControl m_21563_() {
        return lookControl;
    }

    public boolean m_6162_() {
        return baby;
    }

    public void m_6863_(boolean baby) {
        this.baby = baby;
    }

    public boolean m_5886_(ProjectileWeaponItem weapon) {
        return false;
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
    }

    public SpawnGroupData m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        m_213945_(f_19796_, difficulty);
        return spawnData;
    }

    /**
     * Hurts the target by this mob's attack damage.
     */
    public boolean m_7327_(Entity target) {
        float damage = (float) DefaultAttributes.getValue(m_6095_(), Attributes.f_22281_);
        return target instanceof LivingEntity living && living.hurt(new DamageSource(this, this), damage);
    }

    /**
     * On the server the target selector, then the goal selector, take one step.
     */
    @Override
    public void m_8107_() {
        if (!m_9236_().f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
        }
    }

    /**
     * Replaces this mob by a new one of the type at its place, with its rotation, age and silence,
     * and a copy of its equipment when asked. Null when this mob is already removed.
     */
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        if (m_213877_()) {
            return null;
        }
        T converted = type.m_20615_(m_9236_());
        converted.setPos(m_20185_(), m_20186_(), m_20189_());
        converted.m_146922_(m_146908_());
        converted.m_146926_(m_146909_());
        converted.m_6863_(m_6162_());
        converted.setSilent(m_20067_());
        if (keepEquipment) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack stack = m_6844_(slot);
                if (!stack.m_41619_()) {
                    converted.m_8061_(slot, stack.m_41777_());
                }
            }
        }
        m_9236_().m_7967_(converted);
        discard();
        return converted;
    }
}
