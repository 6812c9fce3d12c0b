/*
 * Checks the mod's fight handlers between raiders, zombies and players. The zombified vindicator's
 * axe raises a player's shield cooldown on a hit or a block. Raiders and zombies pick each other
 * as targets, and the witch's thrown potion changes with its target. afterBlock posts a shield
 * block and runs pending server tasks before reading the cooldown, and thrownBy spawns a potion
 * from a mob and reports the potion the handlers left on it.
 */
package com.example.zombiepotion.event;

import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.zombiepotion.TestLevels;
import com.example.zombiepotion.entity.ModEntities;

import java.util.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

import org.junit.jupiter.api.Test;

class RaiderZombieFightsTest {
    private static Mob add(Level level, EntityType<? extends Mob> type) {
        return TestLevels.add(level, type, 0, 64, 0);
    }

    private static int afterBlock(Player player, Mob attacker) {
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(player, new DamageSource(attacker, attacker)));
        ((ServerLevel) player.m_9236_()).server.runAllTasks();
        // Returns 0 when the shield has no cooldown.
        return player.m_36335_().cooldowns.getOrDefault(Items.f_42740_, 0);
    }

    private static Potion thrownBy(Mob owner) {
        var thrown = new ThrownPotion(owner.m_9236_(), owner);
        thrown.m_37446_(new ItemStack(Items.f_42736_));
        owner.m_9236_().m_7967_(thrown);
        assertSame(Items.f_42736_, thrown.getItem().m_41720_());
        return PotionUtils.m_43579_(thrown.getItem());
    }

    @Test
    void axeVindicatorDisablesShields() {
        var level = TestLevels.server();
        Mob v = add(level, ModEntities.ZOMBIFIED_VINDICATOR.get());
        assertSame(Items.f_42386_, v.m_21205_().m_41720_());
        // Finalizing a CONVERSION spawn with an empty hand puts f_42386_ back.
        v.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        v.m_6518_(level, level.m_6436_(null), MobSpawnType.CONVERSION, null, null);
        assertSame(Items.f_42386_, v.m_21205_().m_41720_());
        Player p = new Player(level);
        p.m_36335_().m_41524_(Items.f_42740_, 20);
        assertTrue(v.m_7327_(p));
        // The hit raises an existing 20-tick cooldown to 150.
        assertEquals(150, p.m_36335_().cooldowns.get(Items.f_42740_));
        p.m_36335_().m_41524_(Items.f_42740_, 149);
        p.usingItem = true;
        // A block raises 149 to 150, stops the player using the item and broadcasts entity event
        // 30 once.
        assertEquals(150, afterBlock(p, v));
        assertFalse(p.usingItem);
        assertEquals(List.of(Map.entry(p, (byte) 30)), level.entityEvents);
    }

    @Test
    void shieldRules() {
        var level = TestLevels.server();
        Mob v = add(level, ModEntities.ZOMBIFIED_VINDICATOR.get());
        Mob axe = add(level, f_20493_);
        axe.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
        // A blocker that is not a player is ignored by the handler.
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(axe, new DamageSource(v, v)));
        Player p = new Player(level);
        v.m_7327_(p);
        // With no cooldown present, the hit adds none.
        assertTrue(p.m_36335_().cooldowns.isEmpty());
        p.m_36335_().m_41524_(Items.f_42740_, 20);
        // An axe held by a plain f_20493_ does not change the cooldown.
        assertEquals(20, afterBlock(p, axe));
        v.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
        v.m_7327_(p);
        // A zombified vindicator holding f_42717_ does not change it either, and no entity event
        // is sent.
        assertEquals(20, afterBlock(p, v));
        assertTrue(level.entityEvents.isEmpty());
    }

    @Test
    void raidersAndZombiesTargetEachOther() {
        var level = TestLevels.server();
        Mob z = add(level, f_20501_);
        Mob pil = add(level, f_20513_);
        Mob w = TestLevels.add(level, f_20495_, 3, 64, 0);
        z.tick();
        w.tick();
        // After one tick the zombie targets the pillager and the witch targets the zombie.
        assertEquals(List.of(pil, z), List.of(z.m_5448_(), w.m_5448_()));
        // With a zombie targeted, the witch's thrown potion becomes f_43623_.
        assertSame(Potions.f_43623_, thrownBy(w));
    }

    @Test
    void hostilityRules() {
        var level = TestLevels.server();
        List<Mob> r = List.of(add(level, f_20513_), add(level, f_20493_), add(level, f_20568_), add(level, f_20495_));
        level.m_7967_(r.get(0));
        var g = r.stream().flatMap(mob -> mob.f_21346_.getAvailableGoals().stream()).toList();
        // Each of the four raider types gets one target goal at priority 3, with mustSee
        // alternating false and true.
        assertEquals(List.of(List.of(3, false), List.of(3, true), List.of(3, false), List.of(3, true)),
                g.stream().map(w -> List.of(w.priority(), ((NearestAttackableTargetGoal<?>) w.goal()).mustSee)).toList());
        // The third goal remembers an unseen target for 300 ticks.
        assertEquals(300, ((NearestAttackableTargetGoal<?>) g.get(2).goal()).unseenMemoryTicks);
        r.get(3).m_6710_(new Player(level));
        Level client = new Level(true);
        Mob cw = add(client, f_20495_);
        cw.m_6710_(add(client, f_20501_));
        // A witch on a client level gets no target goals.
        assertEquals(0, cw.f_21346_.getAvailableGoals().size());
        // A witch aiming at a player, and the client-side witch, leave the thrown potion without
        // one.
        assertNull(thrownBy(r.get(3)));
        assertNull(thrownBy(cw));
    }
}
