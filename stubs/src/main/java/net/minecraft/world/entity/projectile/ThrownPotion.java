// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * This potion never splashes, unlike the game's thrown potion.
 */
public class ThrownPotion extends Projectile {
    private ItemStack item = ItemStack.f_41583_;

    public ThrownPotion(Level level, LivingEntity shooter) {
        super(level, shooter);
    }

    public void m_37446_(ItemStack stack) {
        item = stack.m_41777_();
    }

    public ItemStack getItem() {
        return item;
    }
}
