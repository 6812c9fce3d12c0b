/*
 * Drives the four zombified mobs tick by tick in fresh server levels and checks their goals,
 * equipment, attacks and spell or drink behaviour. run ticks an entity a set number of times, all
 * lists the entities of a class in an entity's level, and player adds a player at height 64.
 * evoker builds a 43 by 43 floor of full blocks at a given height, centred on the origin, with a
 * target player and the evoker above it. drink swaps the witch's random source for one fixed roll,
 * ticks once and returns the potion in its main hand.
 */
package com.example.zombiepotion.entity;

import static com.example.zombiepotion.entity.ModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.zombiepotion.TestLevels;
import com.example.zombiepotion.potion.ModPotions;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.Test;

class ZombifiedMobsTest {
    /**
     * A full unit-cube block shape.
     */
    private static final BlockState FULL = new BlockState(new AABB(0, 0, 0, 1, 1, 1));

    private static <T extends Entity> T run(T entity, int ticks) {
        for (int i = 0; i < ticks; i++) {
            entity.tick();
        }
        return entity;
    }

    private static <T extends Entity> List<T> all(Entity in, Class<T> type) {
        return in.m_9236_().entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static Player player(Level level, double x, double z) {
        return TestLevels.add(level, (type, in) -> new Player(in), x, 64, z);
    }

    private static ZombifiedEvoker evoker(int groundY, double targetZ) {
        var level = TestLevels.server();
        for (int i = 0; i < 43 * 43; i++) {
            // i / 43 - 21 and i % 43 - 21 each run from -21 to 21, so 1849 blocks cover x and z
            // from -21 to 21.
            level.blocks.put(new BlockPos(i / 43 - 21, groundY, i % 43 - 21), FULL);
        }
        player(level, 0.5, targetZ);
        return TestLevels.add(level, ZOMBIFIED_EVOKER.get(), 0.5, 64, 0.5);
    }

    private static Potion drink(ZombifiedWitch witch, float roll) {
        witch.f_19796_ = new RandomSource() {
            public float m_188501_() {
                return roll;
            }

            public int m_188503_(int bound) {
                // Scales the roll to an index: roll 0 gives 0, and roll 1 with bound 5 gives 4,
                // the top index.
                return (int) (roll * (bound - 1));
            }
        };
        // Gives null when the witch picked nothing to drink.
        return PotionUtils.m_43579_(run(witch, 1).m_21205_());
    }

    @Test
    void pillagerShootsItsTarget() {
        var level = TestLevels.server();
        var p = ZOMBIFIED_PILLAGER.get().m_20615_(level);
        // Goal priorities for the two goal selectors, in order.
        assertEquals(List.of(List.of(2, 6, 7), List.of(1, 2, 3, 3, 5)), List.of(p.f_21345_, p.f_21346_).stream()
                .map(g -> g.getAvailableGoals().stream().map(WrappedGoal::priority).toList()).toList());
        assertSame(Items.f_42717_, p.m_21205_().m_41720_());
        p.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        // Finalizing a CONVERSION spawn with an empty hand puts f_42717_ back.
        p.m_6518_(level, level.m_6436_(null), MobSpawnType.CONVERSION, null, null);
        assertSame(Items.f_42717_, p.m_21205_().m_41720_());
        assertFalse(p.m_7593_());
        p.setPos(0, 64, 0);
        level.m_7967_(p);
        Player t = player(level, 0, 10);
        // After one tick f_20891_ is set to 50, and the shot below must bring it to 0.
        run(p, 1).f_20891_ = 50;
        p.m_6504_(t, 1);
        Arrow a = all(p, Arrow.class).get(0);
        Vec3 m = a.m_20184_();
        assertEquals(List.of(p, 0.0, 0), List.of(a.m_19749_(), m.f_82479_, p.f_20891_));
        // The target is 10 blocks along z, so the arrow has no x motion and about 1.6 along z.
        assertEquals(1.6, m.f_82481_, 1e-3);
    }

    @Test
    void pillagerRules() {
        var p = ZOMBIFIED_PILLAGER.get().m_20615_(TestLevels.server());
        assertTrue(p.m_5886_((ProjectileWeaponItem) Items.f_42717_));
        assertFalse(p.m_5886_(new ProjectileWeaponItem(new Item.Properties())));
        p.m_6136_(true);
        assertTrue(p.isChargingCrossbow());
        p.m_6136_(false);
        assertFalse(p.isChargingCrossbow());
    }

    @Test
    void evokerCastsFangLine() {
        var e = evoker(63, 6.5);
        // A half-height block at z 3: the fang that lands there, with delay 1 at z 0.5 + 1.25 × 2
        // = 3.0, sits at 64.5.
        e.m_9236_().blocks.put(new BlockPos(0, 64, 3), new BlockState(new AABB(0, 0, 0, 1, 0.5, 1)));
        e.m_21153_(10);
        // After 19 ticks m_5912_ is true and the look target is the player's z of 6.5, but no
        // fangs exist yet.
        assertTrue(run(e, 19).m_5912_());
        assertEquals(List.of(6.5, 0), List.of(e.m_21563_().wantedZ, all(e, EvokerFangs.class).size()));
        var fangs = all(run(e, 1), EvokerFangs.class);
        // The 20th tick spawns 16 fangs in a line, and health reads 11 after starting at 10.
        assertEquals(List.of(16, 11F), List.of(fangs.size(), e.m_21223_()));
        for (EvokerFangs f : fangs) {
            assertSame(e, f.owner);
            // Fang z is 0.5 + 1.25 × (delay + 1); delay 0 gives 1.75.
            assertEquals(1.25 * (f.warmupDelayTicks + 1), f.m_20189_() - 0.5, 1e-5);
            assertEquals(f.warmupDelayTicks == 1 ? 64.5 : 64, f.m_20186_());
        }
        assertFalse(run(e, 1).m_5912_());
    }

    @Test
    void evokerRules() {
        var e = evoker(63, 2.5);
        // With the target only 2 blocks away, the evoker casts rings instead of a line: 13 fangs,
        // 5 of them with delay 0.
        var fangs = all(run(e, 100), EvokerFangs.class);
        assertEquals(List.of(13, 5L), List.of(fangs.size(), fangs.stream().filter(f -> f.warmupDelayTicks == 0).count()));
        for (EvokerFangs f : fangs) {
            double r = Math.hypot(f.m_20185_() - 0.5, f.m_20189_() - 0.5);
            // Delay-0 fangs sit at radius 1.5 and the rest at delay × 2.5 / 3, so delay 3 gives
            // 2.5.
            assertEquals(f.warmupDelayTicks == 0 ? 1.5 : f.warmupDelayTicks * 2.5 / 3, r, 1e-5);
        }
        assertFalse(e.m_5912_());
        // m_5912_ is false after 100 ticks and true again on the next tick.
        assertTrue(run(e, 1).m_5912_());
        var low = evoker(61, 2.5);
        low.m_9236_().blocks.put(new BlockPos(0, 62, 2), FULL);
        fangs = all(run(low, 20), EvokerFangs.class);
        // With the floor at 61, only the extra block at (0, 62, 2) produces a fang, at y 63.
        assertEquals(List.of(63.0), fangs.stream().map(Entity::m_20186_).toList());
        // m_7301_ gives true for the first two effects and false for the third.
        assertEquals(List.of(true, true, false), List.of(MobEffects.f_19601_, MobEffects.f_19602_, MobEffects.f_19596_).stream()
                .map(effect -> e.m_7301_(new MobEffectInstance(effect, 1))).toList());
    }

    @Test
    void witchThrowsAndDrinks() {
        var level = TestLevels.server();
        // The throw below runs with the level's day flag false.
        level.day = false;
        var w = TestLevels.add(level, ZOMBIFIED_WITCH.get(), 0, 64, 0);
        Player t = player(level, 0, 4);
        t.setDeltaMovement(new Vec3(0, 0, 1));
        w.m_6504_(t, 1);
        var pot = all(w, ThrownPotion.class).get(0);
        Vec3 m = pot.m_20184_();
        assertEquals(List.of(w, Items.f_42736_, ModPotions.ZOMBIE_POTION.get(), 0.0, 8F), List.of(pot.m_19749_(),
                pot.getItem().m_41720_(), PotionUtils.m_43579_(pot.getItem()), m.f_82479_, pot.inaccuracy));
        // The target moves one block per tick along z and is 4 away, so the throw leads it to z 5:
        // vertical over forward is (eyeY - 65.1 + 0.2 × 5) / 5, at a speed of 0.75.
        assertEquals((t.m_20188_() - 65.1 + 0.2 * 5) / 5, m.y / m.f_82481_, 1e-6);
        assertEquals(0.75, Math.hypot(m.y, m.f_82481_), 1e-6);
        w.m_21153_(20);
        // At health 20 a roll of 0 picks f_43582_, plays two sounds and broadcasts entity event
        // 15.
        assertSame(Potions.f_43582_, drink(w, 0));
        assertEquals(List.of(SoundEvents.f_12553_, SoundEvents.f_12551_), level.sounds);
        assertEquals(Map.entry(w, (byte) 15), level.entityEvents.get(0));
        assertFalse(run(w, 31).m_21205_().m_41619_());
        // The potion is held for 32 ticks and gone after, leaving health at 24.
        assertTrue(run(w, 1).m_21205_().m_41619_());
        assertEquals(24, w.m_21223_());
        w.m_7822_((byte) 3);
        w.m_7822_((byte) 15);
        // Event 3 adds nothing and event 15 adds 10 particles, while after drink(w, 1) the same
        // event adds 44 more.
        assertEquals(10, level.particles.size());
        drink(w, 1);
        w.m_7822_((byte) 15);
        assertEquals(54, level.particles.size());
    }

    @Test
    void witchDrinkRules() {
        var level = TestLevels.server();
        var w = TestLevels.add(level, ZOMBIFIED_WITCH.get(), 0, 64, 0);
        Player t = player(level, 0, 12);
        w.m_21153_(1);
        w.m_6710_(t);
        // At health 1 a roll of 0.3 picks f_43612_, and the witch then throws nothing while
        // drinking.
        assertSame(Potions.f_43612_, drink(w, 0.3F));
        w.m_6504_(t, 1);
        assertEquals(0, all(w, ThrownPotion.class).size());
        // After the previous drink's 32 ticks, a roll of 0 picks f_43610_.
        assertSame(Potions.f_43610_, drink(run(w, 32), 0));
        var fire = run(w, 32).effects.get(MobEffects.f_19607_);
        assertEquals(3600, fire.duration);
        // The applied f_19607_ lasts 3600 ticks and is a new instance, not the potion's own.
        assertNotSame(Potions.f_43610_.getEffects().get(0), fire);
        assertSame(Potions.f_43582_, drink(w, 0));
        w.m_21153_(30);
        // At health 30 nothing is picked; after the effects are cleared, a target 11 away with a
        // block overhead still gives nothing until the witch is on fire.
        assertNull(drink(run(w, 32), 0));
        w.m_21219_();
        t.setPos(0, 64, 11);
        level.blocks.put(new BlockPos(0, 70, 0), FULL);
        assertNull(drink(w, 0));
        w.onFire = true;
        assertSame(Potions.f_43610_, drink(w, 0));
    }
}
