// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    /**
     * Gives an empty builder, unlike the game, which sets the zombie's attributes here.
     */
    public static AttributeSupplier.Builder m_34328_() {
        return new AttributeSupplier.Builder();
    }

    @Override
    protected void registerGoals() {
        m_6878_();
    }

    /**
     * Adds no goals, unlike the game.
     */
    protected void m_6878_() {
    }

    public boolean m_34330_() {
        return false;
    }

    protected boolean m_7593_() {
        return true;
    }

    public boolean m_5801_() {
        return false;
    }

    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    protected ItemStack m_5728_() {
        return ItemStack.f_41583_;
    }

    public static class ZombieGroupData implements SpawnGroupData {
        public final boolean isBaby;
        public final boolean canSpawnJockey;

        public ZombieGroupData(boolean isBaby, boolean canSpawnJockey) {
            this.isBaby = isBaby;
            this.canSpawnJockey = canSpawnJockey;
        }
    }
}
