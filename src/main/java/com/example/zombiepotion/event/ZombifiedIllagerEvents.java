/*
 * Handles three separate events. A shield block against a ZombifiedVindicator holding an AxeItem
 * puts Items.f_42740_ on a longer cooldown. An illager or witch killed by a zombie-family attacker
 * may become its zombified counterpart, which cancels the death. A player holding the zombified
 * totem in either hand cancels their own death, receives effects and starts the monster-ignore
 * period in ZombifiedTotemMonsterIgnoreEvents. The two death handlers subscribe independently to
 * the same event.
 */
package com.example.zombiepotion.event;

import com.example.zombiepotion.entity.AbstractZombifiedIllager;
import com.example.zombiepotion.entity.ModEntities;
import com.example.zombiepotion.entity.ZombifiedPillager;
import com.example.zombiepotion.entity.ZombifiedVindicator;
import com.example.zombiepotion.item.ModItems;
import com.example.zombiepotion.network.ZombiePotionNetwork;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie_potion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ZombifiedIllagerEvents
{
    /**
     * At 20 ticks a second, 150 ticks is 7.5 seconds.
     */
    private static final int EXTENDED_SHIELD_COOLDOWN_TICKS = 150;
    /**
     * 2400 ticks is two minutes of the f_19612_ effect.
     */
    private static final int ZOMBIFIED_TOTEM_HUNGER_TICKS = 2400;

    private ZombifiedIllagerEvents()
    {
    }

    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event)
    {
        if (!(event.getEntity() instanceof Player player)
                || !(event.getDamageSource().m_7639_() instanceof ZombifiedVindicator attacker)
                || !(attacker.m_21205_().m_41720_() instanceof AxeItem))
        {
            return;
        }

        // Guards the execute call, which is made on the object m_20194_ returns.
        if (player.m_20194_() == null)
        {
            return;
        }

        player.m_20194_().execute(() -> {
            if (player.m_213877_())
            {
                return;
            }

            player.m_36335_().m_41524_(Items.f_42740_, EXTENDED_SHIELD_COOLDOWN_TICKS);
            player.m_5810_();
            // Entity event 30: shield disabled
            player.m_9236_().m_7605_(player, (byte) 30);
        });
    }

    @SubscribeEvent
    public static void onLivingDeathConvertIllager(LivingDeathEvent event)
    {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().f_46443_ || !(victim.m_9236_() instanceof ServerLevel serverLevel) || !(victim instanceof Mob mob))
        {
            return;
        }

        // The attacker must be one of the same four zombie types or an AbstractZombifiedIllager.
        if (!isZombifyingAttacker(event.getSource().m_7639_()))
        {
            return;
        }

        // The difficulty roll comes before the type dispatch, so a failed roll lets any mob die
        // normally.
        if (!passesZombieVillagerDifficultyChance(serverLevel, victim))
        {
            return;
        }

        EntityType<?> victimType = victim.m_6095_();
        // Stays false for any type outside the four, and also when convertIllager declines, so the
        // death goes ahead.
        boolean converted = false;

        if (victimType == EntityType.f_20513_)
        {
            converted = convertIllager(mob, ModEntities.ZOMBIFIED_PILLAGER.get(), serverLevel);
        }
        else if (victimType == EntityType.f_20493_)
        {
            converted = convertIllager(mob, ModEntities.ZOMBIFIED_VINDICATOR.get(), serverLevel);
        }
        else if (victimType == EntityType.f_20568_)
        {
            converted = convertIllager(mob, ModEntities.ZOMBIFIED_EVOKER.get(), serverLevel);
        }
        else if (victimType == EntityType.f_20495_)
        {
            converted = convertIllager(mob, ModEntities.ZOMBIFIED_WITCH.get(), serverLevel);
        }

        if (converted)
        {
            // The death is cancelled only when a replacement entity was actually produced.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onLivingDeathUseZombifiedTotem(LivingDeathEvent event)
    {
        LivingEntity entity = event.getEntity();
        // A damage source tagged f_268738_ skips the totem entirely, so that death keeps the totem
        // in hand.
        if (entity.m_9236_().f_46443_
                || !(entity instanceof Player player)
                || event.getSource().m_269533_(DamageTypeTags.f_268738_))
        {
            return;
        }

        InteractionHand hand = findZombifiedTotemHand(player);
        if (hand == null)
        {
            return;
        }

        ItemStack handStack = player.m_21120_(hand);
        // The copy is taken before shrinking, so the stat and the trigger still receive a
        // non-empty stack when the count drops from 1 to 0.
        ItemStack usedTotem = handStack.m_41777_();
        handStack.m_41774_(1);
        // The event is cancelled only after a totem has been found and consumed.
        event.setCanceled(true);

        if (player instanceof ServerPlayer serverPlayer)
        {
            serverPlayer.m_6278_(Stats.f_12982_.m_12902_(ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get()), 1);
            CriteriaTriggers.f_10551_.m_74431_(serverPlayer, usedTotem);
            ZombiePotionNetwork.sendZombifiedTotemAnimation(serverPlayer);
        }

        // Effect durations are in ticks: 900 is 45 s, 100 is 5 s, 800 is 40 s and 2400 is 2 min;
        // the first two effects use amplifier 1.
        player.m_21153_(1.0F);
        player.m_21219_();
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, ZOMBIFIED_TOTEM_HUNGER_TICKS, 0));
        // Starts the 6000-tick window during which monsters drop this player as a target.
        ZombifiedTotemMonsterIgnoreEvents.startIgnoringMonsters(player);
    }

    /**
     * HARD always passes, NORMAL passes only when the victim's m_217043_().m_188499_() is true,
     * and every other difficulty fails.
     */
    private static boolean passesZombieVillagerDifficultyChance(ServerLevel serverLevel, LivingEntity victim)
    {
        Difficulty difficulty = serverLevel.m_46791_();
        if (difficulty == Difficulty.HARD)
        {
            return true;
        }

        return difficulty == Difficulty.NORMAL && victim.m_217043_().m_188499_();
    }

    /**
     * Uses the same membership rule as isZombieFamily in MobHostilityEvents, applied to any
     * Entity.
     */
    private static boolean isZombifyingAttacker(Entity attacker)
    {
        if (attacker == null)
        {
            return false;
        }

        EntityType<?> attackerType = attacker.m_6095_();
        return attackerType == EntityType.f_20501_
                || attackerType == EntityType.f_20458_
                || attackerType == EntityType.f_20562_
                || attackerType == EntityType.f_20530_
                || attacker instanceof AbstractZombifiedIllager;
    }

    /**
     * The steps run in order: the Forge conversion veto, leaving the raid, creating the new mob
     * via m_21406_ with false, initialising it for MobSpawnType.CONVERSION, copying rotations and
     * hand gear, then firing the post-conversion event. Either early false return leaves the death
     * uncancelled.
     */
    private static <T extends AbstractZombifiedIllager> boolean convertIllager(Mob victim, EntityType<T> zombifiedType, ServerLevel serverLevel)
    {
        // The timer consumer is empty; a veto simply returns false.
        if (!ForgeEventFactory.canLivingConvert(victim, zombifiedType, timer -> {}))
        {
            return false;
        }

        // Runs before the conversion attempt, so it also happens when m_21406_ then returns null.
        removeFromRaidBeforeConversion(victim);

        T zombified = victim.m_21406_(zombifiedType, false);
        if (zombified == null)
        {
            return false;
        }

        // Runs before copyStableHandEquipment, so the copied hand items are set after this call.
        zombified.m_6518_(serverLevel, serverLevel.m_6436_(zombified.m_20183_()), MobSpawnType.CONVERSION, null, null);
        zombified.m_146922_(victim.m_146908_());
        zombified.m_146926_(victim.m_146909_());
        zombified.m_5616_(victim.m_6080_());
        zombified.m_5618_(victim.f_20883_);
        copyStableHandEquipment(victim, zombified);
        ForgeEventFactory.onLivingConvert(victim, zombified);

        if (!victim.m_20067_())
        {
            // Level event 1026: zombie infection sound
            serverLevel.m_5898_(null, 1026, zombified.m_20183_(), 0);
        }

        return true;
    }

    /**
     * Does nothing for a non-raider or when m_37885_ returns null. If m_33067_ holds, the raid's
     * m_37758_ receives the raider's m_37887_; m_37740_ is then called with false in every case.
     */
    private static void removeFromRaidBeforeConversion(Mob victim)
    {
        if (!(victim instanceof Raider raider))
        {
            return;
        }

        Raid raid = raider.m_37885_();
        if (raid == null)
        {
            return;
        }

        if (raider.m_33067_())
        {
            raid.m_37758_(raider.m_37887_());
        }

        raid.m_37740_(raider, false);
    }

    private static void copyStableHandEquipment(Mob source, AbstractZombifiedIllager target)
    {
        // Only pillager and vindicator targets receive copied gear; the other zombified types keep
        // their own.
        if (!(target instanceof ZombifiedPillager) && !(target instanceof ZombifiedVindicator))
        {
            return;
        }

        ItemStack mainHand = source.m_6844_(EquipmentSlot.MAINHAND);
        // A zombified pillager copies neither hand unless the victim's main hand is
        // Items.f_42717_.
        if (target instanceof ZombifiedPillager && !mainHand.m_150930_(Items.f_42717_))
        {
            return;
        }

        if (!mainHand.m_41619_())
        {
            // The stack is copied, so the victim and the converted mob never share one ItemStack.
            target.m_8061_(EquipmentSlot.MAINHAND, mainHand.m_41777_());
        }

        ItemStack offHand = source.m_6844_(EquipmentSlot.OFFHAND);
        if (!offHand.m_41619_())
        {
            target.m_8061_(EquipmentSlot.OFFHAND, offHand.m_41777_());
        }
    }

    private static InteractionHand findZombifiedTotemHand(Player player)
    {
        // Hands are checked in InteractionHand.values() order, so when both hands hold a totem the
        // first one wins.
        for (InteractionHand hand : InteractionHand.values())
        {
            if (player.m_21120_(hand).m_150930_(ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get()))
            {
                return hand;
            }
        }

        return null;
    }
}
