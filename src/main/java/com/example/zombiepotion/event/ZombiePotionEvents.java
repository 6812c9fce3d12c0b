/*
 * Turns arrows that carry the mod's zombie potion into a zombification hit. On each damage event
 * where f_46443_ is false and m_7640_ of the source is such an Arrow, a server task later passes
 * ZOMBIFICATION to m_21195_ and then calls m_19461_ on it, with the arrow's m_150173_ as both
 * source arguments.
 */
package com.example.zombiepotion.event;

import com.example.zombiepotion.effect.ModEffects;
import com.example.zombiepotion.potion.ModPotions;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie_potion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ZombiePotionEvents
{
    private ZombiePotionEvents()
    {
    }

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event)
    {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().f_46443_)
        {
            return;
        }

        if (!(event.getSource().m_7640_() instanceof Arrow arrow) || !isZombiePotionArrow(arrow))
        {
            return;
        }

        Entity cause = arrow.m_150173_();

        // Applied on the next server task, after the damage has been dealt
        target.m_20194_().execute(() -> {
            // Nothing is applied if m_213877_ is true for the target by the time the task runs.
            if (target.m_213877_())
            {
                return;
            }

            target.m_21195_(ModEffects.ZOMBIFICATION.get());
            ModEffects.ZOMBIFICATION.get().m_19461_(cause, cause, target, 0, 1.0);
        });
    }

    private static boolean isZombiePotionArrow(Arrow arrow)
    {
        // The arrow is written into a fresh CompoundTag and the potion is read back from it; the
        // check compares against the registered ZOMBIE_POTION object by reference.
        return PotionUtils.m_43577_(arrow.m_20240_(new CompoundTag())) == ModPotions.ZOMBIE_POTION.get();
    }
}
