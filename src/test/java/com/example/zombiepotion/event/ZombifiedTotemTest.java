/*
 * Checks how the zombified totem saves a dying player and how monsters then leave that player
 * alone. Each case goes through dies, which fills both hands, makes the player the client's player
 * and deals 50 damage, so a save shows up on the same renderer the assertions read. The client
 * player and the shown activation item live on one shared Minecraft instance, so reset clears both
 * after every test to keep the cases apart. The ignore counter is read from the player's
 * persistent data under TICKS.
 */
package com.example.zombiepotion.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.zombiepotion.TestLevels;
import com.example.zombiepotion.item.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ZombifiedTotemTest {
    /**
     * Key of the ignore counter in persistent data; a missing key reads as 0.
     */
    private static final String TICKS = "zombie_potion.monster_ignore_ticks";
    private final ServerLevel level = TestLevels.server();
    private final Item totem = ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get();
    /**
     * The Minecraft singleton hands every test the same renderer, which is why reset clears its
     * activation item.
     */
    private final GameRenderer screen = Minecraft.m_91087_().f_91063_;

    @AfterEach
    void reset() {
        Minecraft.m_91087_().f_91074_ = null;
        screen.itemActivationItem = null;
    }

    /**
     * The main hand is set before the off hand. The generic return lets callers keep a
     * ServerPlayer for its stats and usedTotems. The source has no entity and carries only the
     * given damage tags.
     */
    private <P extends Player> P dies(P player, ItemStack main, ItemStack off, TagKey... tags) {
        player.m_8061_(EquipmentSlot.MAINHAND, main);
        player.m_8061_(EquipmentSlot.OFFHAND, off);
        Minecraft.m_91087_().f_91074_ = player;
        player.hurt(new DamageSource(null, null, tags), 50);
        return player;
    }

    @Test
    void totemSavesServerPlayer() {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200));
        // With totems in both hands, only the main-hand one is used up, so the off hand still
        // holds one afterward.
        dies(player, new ItemStack(totem), new ItemStack(totem));
        assertTrue(player.m_6084_());
        assertEquals(1.0F, player.m_21223_());
        assertTrue(player.m_21205_().m_41619_());
        assertEquals(1, player.m_21206_().getCount());
        // Exactly one use is counted in the stat keyed by the totem item, and one stack reaches
        // the used-totem criterion.
        assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(totem)));
        assertEquals(List.of(totem), player.usedTotems.stream().map(ItemStack::m_41720_).toList());
        assertSame(totem, screen.itemActivationItem.m_41720_());
        // The effect given before death is gone. Exactly these four effect, duration and amplifier
        // triples remain, in the map's iteration order.
        assertEquals(List.of(List.of(MobEffects.f_19605_, 900, 1), List.of(MobEffects.f_19617_, 100, 1),
                List.of(MobEffects.f_19607_, 800, 0), List.of(MobEffects.f_19612_, 2400, 0)),
                player.effects.values().stream().map(e -> List.of(e.effect, e.duration, e.amplifier)).toList());
        // Saving starts the ignore counter at 6000 ticks.
        assertEquals(6000, player.getPersistentData().m_128451_(TICKS));
    }

    @Test
    void totemRules() {
        // A plain Player, not a ServerPlayer, is still saved and its off-hand totem used, but
        // nothing is shown on screen.
        Player plain = dies(new Player(level), ItemStack.f_41583_, new ItemStack(totem));
        assertTrue(plain.m_6084_());
        assertTrue(plain.m_21206_().m_41619_());
        assertNull(screen.itemActivationItem);
        // With empty hands the 50 damage leaves the player with m_213877_ true.
        assertTrue(dies(new Player(level), ItemStack.f_41583_, ItemStack.f_41583_).m_213877_());
        // With tag f_268738_ on the source the totem does not save: m_213877_ is true, the totem
        // stays in hand and no stat is recorded.
        ServerPlayer bypassed = dies(new ServerPlayer(level), new ItemStack(totem), ItemStack.f_41583_, DamageTypeTags.f_268738_);
        assertTrue(bypassed.m_213877_());
        assertEquals(1, bypassed.m_21205_().getCount());
        assertTrue(bypassed.stats.isEmpty());
    }

    @Test
    void monstersIgnoreSavedPlayer() {
        ServerPlayer player = new ServerPlayer(level);
        // Added with 90, 0, 0, this zombie still loses its target, while in ignoreRules the one
        // added with 100, 0, 0 keeps it.
        Zombie zombie = TestLevels.add(level, Zombie::new, 90, 0, 0);
        zombie.m_6710_(player);
        dies(player, new ItemStack(totem), ItemStack.f_41583_);
        // A single tick both clears the zombie's target and counts 6000 down to 5999.
        player.tick();
        assertNull(zombie.m_5448_());
        assertEquals(5999, player.getPersistentData().m_128451_(TICKS));
        // Setting the target again while the counter runs still leaves none.
        zombie.m_6710_(player);
        assertNull(zombie.m_5448_());
    }

    @Test
    void ignoreRules() {
        ServerPlayer player = new ServerPlayer(level);
        List<Mob> mobs = List.of(TestLevels.add(level, WitherBoss::new, 0, 0, 0), TestLevels.add(level, Zombie::new, 100, 0, 0),
                TestLevels.add(level, Zombie::new, 5, 0, 0));
        Mob hit = mobs.get(2);
        mobs.forEach(mob -> mob.m_6710_(player));
        // A counter of 2 is started directly, with no totem used.
        player.getPersistentData().m_128405_(TICKS, 2);
        // The player hits the third mob. After the next tick, retargeting that mob keeps the
        // player, and the other two keep it too.
        hit.hurt(new DamageSource(player, player), 1);
        player.tick();
        hit.m_6710_(player);
        mobs.forEach(mob -> assertSame(player, mob.m_5448_()));
        // After the logout event and one more tick, the hit mob loses its target and the counter
        // key is removed entirely, not just set to 0.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
        player.tick();
        assertNull(hit.m_5448_());
        assertFalse(player.getPersistentData().m_128441_(TICKS));

        // A clone made with death false keeps the counter of 300. With death true the clone reads
        // 0, the value a missing key gives.
        for (boolean death : new boolean[] {false, true}) {
            Player original = new Player(level);
            Player clone = new Player(level);
            original.getPersistentData().m_128405_(TICKS, 300);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, original, death));
            assertEquals(death ? 0 : 300, clone.getPersistentData().m_128451_(TICKS));
        }
    }
}
