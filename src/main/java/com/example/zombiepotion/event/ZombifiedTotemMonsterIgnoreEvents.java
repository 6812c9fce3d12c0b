/*
 * Gives a player a timed period in which monsters other than a WitherBoss may not target them,
 * except monsters the player has hit first. The remaining ticks live in the player's persistent
 * data under one key and count down on each end-phase player tick where f_46443_ is false. The
 * per-player set of monsters allowed to retaliate sits in a static in-memory map keyed by player
 * UUID. Target-change events and a per-tick sweep both drop the player as a target, and
 * clearIgnore ends the period and forgets the retaliation rights.
 */
package com.example.zombiepotion.event;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie_potion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ZombifiedTotemMonsterIgnoreEvents
{
    private static final String MONSTER_IGNORE_TICKS_TAG = "zombie_potion.monster_ignore_ticks";
    /**
     * 6000 ticks is five minutes at 20 ticks a second.
     */
    private static final int MONSTER_IGNORE_TICKS = 6000;
    private static final double TARGET_CLEAR_RADIUS = 96.0D;
    // Player UUID -> UUIDs of monsters the player has attacked and which may therefore fight back
    private static final Map<UUID, Set<UUID>> RETALIATION_ALLOWED = new HashMap<>();

    private ZombifiedTotemMonsterIgnoreEvents()
    {
    }

    public static void startIgnoringMonsters(Player player)
    {
        setIgnoreTicks(player, MONSTER_IGNORE_TICKS);
        // Resets the rights, so monsters hit during an earlier period must be hit again.
        RETALIATION_ALLOWED.remove(player.m_20148_());
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event)
    {
        Player player = event.player;
        if (event.phase != TickEvent.Phase.END || player.m_9236_().f_46443_)
        {
            return;
        }

        // A stored value of zero or less also cleans up any leftover retaliation entry.
        int ticks = getIgnoreTicks(player);
        if (ticks <= 0)
        {
            clearIgnore(player);
            return;
        }

        // The sweep runs before the decrement, so a player with 1 tick left still gets one last
        // sweep.
        clearCurrentMonsterTargets(player);

        // Starting from 6000, the 6000th tick reaches 0 and clearIgnore removes the tag instead of
        // storing 0.
        if (--ticks <= 0)
        {
            clearIgnore(player);
            return;
        }

        setIgnoreTicks(player, ticks);
    }

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event)
    {
        // Only the new target is nulled here; monsters that already target the player are handled
        // by the tick sweep.
        if (event.getNewTarget() instanceof Player player
                && isIgnoringMonsters(player)
                && event.getEntity() instanceof Monster monster
                && isAffectedMonster(monster)
                && !canRetaliate(monster, player))
        {
            event.setNewTarget(null);
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event)
    {
        Entity attacker = event.getSource().m_7639_();
        // Once the player hits a monster during the period, that monster may target them. The
        // right is only cleared wholesale, by clearIgnore, startIgnoringMonsters or logout.
        if (attacker instanceof Player player
                && isIgnoringMonsters(player)
                && event.getEntity() instanceof Monster monster
                && isAffectedMonster(monster))
        {
            allowRetaliation(player, monster);
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event)
    {
        // The remaining ticks carry over only on a non-death clone; on death both the old and the
        // new player object lose the period.
        int ticks = getIgnoreTicks(event.getOriginal());
        clearIgnore(event.getOriginal());

        if (!event.isWasDeath() && ticks > 0)
        {
            setIgnoreTicks(event.getEntity(), ticks);
        }
        else
        {
            clearIgnore(event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event)
    {
        // Only the in-memory rights are dropped here; the tick count in persistent data is left as
        // it is.
        RETALIATION_ALLOWED.remove(event.getEntity().m_20148_());
    }

    private static void clearCurrentMonsterTargets(Player player)
    {
        AABB area = player.m_20191_().m_82400_(TARGET_CLEAR_RADIUS);
        // The isAffectedMonster filter skips any WitherBoss.
        for (Monster monster : player.m_9236_().m_6443_(Monster.class, area, ZombifiedTotemMonsterIgnoreEvents::isAffectedMonster))
        {
            if (monster.m_5448_() == player && !canRetaliate(monster, player))
            {
                monster.m_6710_(null);
            }
        }
    }

    private static boolean isIgnoringMonsters(Player player)
    {
        return getIgnoreTicks(player) > 0;
    }

    private static int getIgnoreTicks(Player player)
    {
        return player.getPersistentData().m_128451_(MONSTER_IGNORE_TICKS_TAG);
    }

    private static void setIgnoreTicks(Player player, int ticks)
    {
        player.getPersistentData().m_128405_(MONSTER_IGNORE_TICKS_TAG, ticks);
    }

    private static void clearIgnore(Player player)
    {
        CompoundTag persistentData = player.getPersistentData();
        if (persistentData.m_128441_(MONSTER_IGNORE_TICKS_TAG))
        {
            persistentData.m_128473_(MONSTER_IGNORE_TICKS_TAG);
        }
        RETALIATION_ALLOWED.remove(player.m_20148_());
    }

    private static boolean isAffectedMonster(Monster monster)
    {
        return !(monster instanceof WitherBoss);
    }

    private static void allowRetaliation(Player player, Monster monster)
    {
        // Creates the player's set on first use.
        RETALIATION_ALLOWED.computeIfAbsent(player.m_20148_(), uuid -> new HashSet<>()).add(monster.m_20148_());
    }

    private static boolean canRetaliate(Monster monster, Player player)
    {
        Set<UUID> monsters = RETALIATION_ALLOWED.get(player.m_20148_());
        // A player with no map entry has no monster allowed to retaliate.
        return monsters != null && monsters.contains(monster.m_20148_());
    }
}
