// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class Arrow extends Projectile {
    public Potion potion;

    public Arrow(Level level, @Nullable LivingEntity shooter) {
        super(level, shooter);
    }

    public Entity m_150173_() {
        return m_19749_();
    }

    /**
     * Saves the arrow's potion under "Potion" as its registry id.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        if (potion != null) {
            tag.putString("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
        }
        return tag;
    }
}
