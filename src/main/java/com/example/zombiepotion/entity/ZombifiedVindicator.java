/*
 * A zombified vindicator that holds Items.f_42386_ from construction and again after m_213945_. It
 * keeps Zombie's m_6878_ rather than calling the shared goal helpers. After every m_7327_ against
 * a Player, if its own main-hand item is an AxeItem and m_41519_ is true for Items.f_42740_ on the
 * player's m_36335_, it calls m_41524_ for that item with 150.
 */
package com.example.zombiepotion.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ZombifiedVindicator extends AbstractZombifiedIllager
{
    public ZombifiedVindicator(EntityType<? extends Zombie> entityType, Level level)
    {
        super(entityType, level);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
    }

    public static AttributeSupplier.Builder m_34328_()
    {
        // Its third argument, 5.0, is the highest of the four variants; the others pass 3.0.
        return createZombifiedIllagerAttributes(26.0, 0.23, 5.0, 35.0);
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty)
    {
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
    }

    @Override
    public boolean m_7327_(Entity target)
    {
        // super runs first and its result is returned unchanged; the player check after it runs
        // whether or not super reported a hit.
        boolean hurt = super.m_7327_(target);

        if (target instanceof Player player
            && this.m_21205_().m_41720_() instanceof AxeItem
            && player.m_36335_().m_41519_(Items.f_42740_))
        {
            player.m_36335_().m_41524_(Items.f_42740_, 150);
        }

        return hurt;
    }
}
