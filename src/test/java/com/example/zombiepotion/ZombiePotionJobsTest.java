/*
 * Exercises the mod's gameplay in a fresh server level per test: creative tab contents, the two
 * brewing routes, what the zombification effect does to villagers, horses, raiders, players and
 * other mobs, zombie-potion arrows, and raiders turning when a zombie kills them. Two static event
 * listeners share state with every test. One records each conversion's outcome in POSTED. The
 * other cancels the next conversion's Pre event whenever refuseOnce is set. The helpers build
 * stacks, damage sources and armed mobs, and mobs() flattens the level into one list that the
 * assertions compare whole.
 */
package com.example.zombiepotion;

import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.item.alchemy.Potions.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.zombiepotion.effect.ModEffects;
import com.example.zombiepotion.entity.*;
import com.example.zombiepotion.item.ModItems;
import com.example.zombiepotion.potion.ModPotions;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ZombiePotionJobsTest {
    /**
     * Filled by the Post listener and never cleared, so it keeps outcomes from earlier tests in
     * the run; the assertions on it use only contains checks.
     */
    static final List<LivingEntity> POSTED = new ArrayList<>();
    /**
     * Read and reset by the Pre listener, so setting it refuses exactly one conversion: the next
     * Pre event posted.
     */
    static boolean refuseOnce;
    /**
     * An instance field, so with JUnit's default of one instance per test method each test gets
     * its own level, and TestLevels.server() loads the mod first.
     */
    final Level level = TestLevels.server();
    final Potion zombiePotion = ModPotions.ZOMBIE_POTION.get();
    final Item totem = ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get();

    static {
        // Registered once, when the class loads, so both listeners stay on the bus for every test
        // in the run.
        MinecraftForge.EVENT_BUS.addListener((LivingConversionEvent.Post event) -> POSTED.add(event.getOutcome()));
        MinecraftForge.EVENT_BUS.addListener((LivingConversionEvent.Pre event) -> {
            // The cancel takes the flag's value before it is cleared; with refuseOnce false the
            // event passes untouched.
            event.setCanceled(refuseOnce);
            refuseOnce = false;
        });
    }

    /**
     * Each stack becomes two elements, its item and then its potion, so the expected lists
     * alternate them; stacks with no potion, such as the spawn eggs, give null in the second
     * place.
     */
    static List<Object> tab(ResourceLocation key) {
        return ModLoader.TAB_CONTENTS.get(key).stream().flatMap(s -> Stream.of(s.m_41720_(), PotionUtils.m_43579_(s))).toList();
    }

    /**
     * The potion is put on the bottle stack before the lookup; a pairing with no recipe comes back
     * as a stack that otherBrewsGiveNothing requires to satisfy m_41619_.
     */
    static ItemStack brew(Item bottle, Potion potion, Item ingredient) {
        return BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(bottle), potion), new ItemStack(ingredient));
    }

    /**
     * Calls the effect's m_19461_ directly, with no source entities, amplifier 0 and factor 1.0,
     * so the result does not wait for an effect instance to tick.
     */
    static void zombify(LivingEntity... entities) {
        for (LivingEntity entity : entities) {
            ModEffects.ZOMBIFICATION.get().m_19461_(null, null, entity, 0, 1.0);
        }
    }

    /**
     * The arrow carries the potion and has no owner, and the source's second entity is null, so
     * only the arrow's potion can make the handler act.
     */
    static DamageSource arrow(Level level, Potion potion) {
        Arrow arrow = new Arrow(level, null);
        arrow.potion = potion;
        return new DamageSource(arrow, null);
    }

    /**
     * The killer is both entities of the source; Forge's post returns true only when a listener
     * cancels the event, so true here means the death was stopped.
     */
    static boolean kill(Mob victim, Entity killer) {
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer, killer)));
    }

    <T extends Mob> T armed(EntityType<T> type, Item main) {
        T mob = TestLevels.add(level, type, 0, 0, 0);
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(main));
        mob.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(f_42740_));
        mob.m_5616_(30);
        return mob;
    }

    /**
     * Gives four elements per entity: class, main-hand item, off-hand item and the m_6080_ value.
     * Every entity still in the level shows up, which is why the horse test removes its zombie
     * horse before calling this.
     */
    List<Object> mobs() {
        return level.entities.stream().map(Mob.class::cast)
                .flatMap(e -> Stream.of(e.getClass(), e.m_21205_().m_41720_(), e.m_21206_().m_41720_(), e.m_6080_())).toList();
    }

    @Test
    void tabsHoldPotionsThenItems() {
        // The first tab lists three items, each carrying the zombie potion; the next one holds
        // f_42738_ with the potion, then the totem with none.
        assertEquals(List.of(f_42589_, zombiePotion, f_42736_, zombiePotion, f_42739_, zombiePotion), tab(CreativeModeTabs.f_256839_));
        assertEquals(Arrays.asList(f_42738_, zombiePotion, totem, null), tab(CreativeModeTabs.f_256797_));
        assertEquals(Arrays.asList(ModItems.ZOMBIFIED_PILLAGER_SPAWN_EGG.get(), null, ModItems.ZOMBIFIED_VINDICATOR_SPAWN_EGG.get(), null,
                ModItems.ZOMBIFIED_EVOKER_SPAWN_EGG.get(), null, ModItems.ZOMBIFIED_WITCH_SPAWN_EGG.get(), null), tab(CreativeModeTabs.f_256731_));
        List<ItemStack> other = new ArrayList<>();
        // A tab the mod does not fill stays empty, so the mod adds only to the three tabs checked
        // above.
        ModLoader.modBus.post(new BuildCreativeModeTabContentsEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "other"), other));
        assertTrue(other.isEmpty());
    }

    @Test
    void bothRoutesBrewTheZombiePotion() {
        // Route one is an f_43586_ potion with f_42681_, route two an f_43600_ potion with the
        // totem; both keep the f_42589_ item and change only its potion.
        assertTrue(Stream.of(brew(f_42589_, f_43586_, f_42681_), brew(f_42589_, f_43600_, totem))
                .allMatch(out -> out.m_150930_(f_42589_) && PotionUtils.m_43579_(out) == zombiePotion));
    }

    @Test
    void otherBrewsGiveNothing() {
        // Switching the item to f_42736_, or swapping the ingredients between the two base
        // potions, gives nothing.
        assertTrue(Stream.of(brew(f_42736_, f_43586_, f_42681_), brew(f_42736_, f_43600_, totem), brew(f_42589_, f_43586_, totem),
                brew(f_42589_, f_43600_, f_42681_)).allMatch(ItemStack::m_41619_));
    }

    @Test
    void effectTurnsVillager() {
        Villager villager = TestLevels.add(level, Villager::new, 0, 0, 0);
        // Experience, a gossip entry and a trade offer, each set so that it can be traced through
        // the conversion.
        villager.villagerXp = 7;
        villager.m_35517_().gossips.put("a", 3);
        villager.m_6616_().add("x");
        zombify(villager);
        // The zombie is at index 0, so the villager has left the level and the zombie has taken
        // its place.
        var zombie = (ZombieVillager) level.entities.get(0);
        // The offer turns up as "Recipe0" in the zombie's tag, and 1026 is recorded once as a
        // level event.
        assertEquals(List.of(villager.villagerData, 3, "x", 7, List.of(1026)), List.of(zombie.villagerData,
                ((CompoundTag) zombie.gossips).m_128451_("a"), zombie.tradeOffers.getString("Recipe0"), zombie.villagerXp, level.levelEvents));
    }

    @Test
    void effectTurnsHorseAndRaiders() {
        Horse horse = TestLevels.add(level, Horse::new, 0, 0, 0);
        ItemStack saddle = new ItemStack(f_42681_);
        // The saddle stack goes into slot 400 and is read back later from the zombie's slot 400.
        horse.m_141942_(400).m_142104_(saddle);
        horse.m_30651_(true);
        horse.m_30586_(horse.m_20148_());
        horse.m_30649_(5);
        zombify(horse);
        // Removing the zombie horse leaves only the raiders created below in the level for zombify
        // and mobs().
        var zombie = (ZombieHorse) level.entities.remove(0);
        ItemStack copy = zombie.m_141942_(400).m_142196_();
        // The m_30651_ flag, the owner UUID and the value 5 carry over, and the saddle is a new
        // stack of the same item rather than the same instance.
        assertEquals(List.of(true, horse.m_20148_(), 5, true), List.of(zombie.m_30614_(), zombie.m_21805_(), zombie.m_30624_(),
                copy != saddle && copy.m_150930_(f_42681_)));
        Raid raid = new Raid();
        // The witch is never added to the level, so zombify below skips it and it stays in the
        // raid.
        Witch witch = new Witch(f_20495_, level);
        raid.joinRaid(1, armed(f_20513_, f_42681_), true);
        raid.joinRaid(2, witch, true);
        raid.joinRaid(2, armed(f_20493_, f_42681_), false);
        // Only the pillager and the vindicator are in the level. Both convert and leave the raid,
        // and wave 1 loses its leader, so only wave 2, led by the witch, remains.
        zombify(level.entities.toArray(new Mob[0]));
        assertEquals(List.of(Set.of(witch), Map.of(2, witch)), List.of(raid.raiders, raid.leaders));
        // The zombified pillager ends with f_42717_ and an empty off hand whatever it held, while
        // the vindicator keeps both hands; both keep 30.
        assertEquals(Arrays.asList(ZombifiedPillager.class, f_42717_, null, 30F, ZombifiedVindicator.class, f_42681_, f_42740_, 30F), mobs());
        assertTrue(POSTED.contains(zombie) && POSTED.containsAll(level.entities));
        // One 1026 event per conversion: the horse, the pillager and the vindicator.
        assertEquals(List.of(1026, 1026, 1026), level.levelEvents);
    }

    @Test
    void effectHungersPlayersAndTurnsOtherMobs() {
        Player player = new Player(level);
        Player removed = new Player(level);
        // Discarded before zombify, yet it still takes the effect below.
        removed.discard();
        Player onClient = new Player(new Level(true));
        Raid raid = new Raid();
        Witch removedRaider = new Witch(f_20495_, level);
        raid.joinRaid(1, removedRaider, false);
        // A discarded raider is not converted and stays in raid.raiders.
        removedRaider.discard();
        zombify(player, removed, onClient, removedRaider);
        // Each server-side player, removed or not, gets only f_19612_ for 600 ticks; the
        // client-side player gets nothing.
        assertEquals(List.of(600, 1, 600, 1, 0, Set.of(removedRaider)), List.of(player.effects.get(MobEffects.f_19612_).duration,
                player.effects.size(), removed.effects.get(MobEffects.f_19612_).duration, removed.effects.size(),
                onClient.effects.size(), raid.raiders));
        // The first two types become f_20531_, the third becomes f_20500_ with f_19604_ for 200
        // ticks, and the f_20501_ entry is still of type f_20501_.
        for (EntityType<? extends Mob> type : List.of(f_20511_, f_20512_, f_20456_, f_20501_)) {
            zombify(TestLevels.add(level, type, 0, 0, 0));
        }
        assertEquals(List.of(f_20531_, f_20531_, f_20500_, f_20501_), level.entities.stream().map(Entity::m_6095_).toList());
        assertEquals(200, ((Mob) level.entities.get(2)).effects.get(MobEffects.f_19604_).duration);
    }

    @Test
    void zombiePotionArrowZombifiesOnNextTask() {
        Villager villager = TestLevels.add(level, Villager::new, 0, 0, 0);
        villager.m_7292_(new MobEffectInstance(ModEffects.ZOMBIFICATION.get(), 20));
        // The villager already has the effect, yet the zombie-potion arrow's hit alone leaves the
        // level unchanged.
        villager.hurt(arrow(level, zombiePotion), 1);
        assertEquals(List.of(villager), level.entities);
        // The conversion runs as a server task. Afterwards the villager's effects are empty and a
        // zombie villager is at index 0.
        villager.m_20194_().runAllTasks();
        assertTrue(villager.effects.isEmpty() && level.entities.get(0) instanceof ZombieVillager);
    }

    @Test
    void otherArrowsSourcesOrSidesDoNothing() {
        Level client = new Level(true);
        Villager villager = TestLevels.add(level, Villager::new, 0, 0, 0);
        Villager onClient = TestLevels.add(client, Villager::new, 0, 0, 0);
        // Three cases follow: an arrow with f_43610_, a source that is not an arrow, and a
        // zombie-potion arrow posted straight on a client level.
        villager.hurt(arrow(level, f_43610_), 1);
        villager.hurt(new DamageSource(villager, villager), 1);
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(onClient, arrow(client, zombiePotion)));
        villager.m_20194_().runAllTasks();
        assertEquals(List.of(List.of(villager), List.of(onClient)), List.of(level.entities, client.entities));
    }

    @Test
    void raidersKilledByZombiesConvert() {
        // On HARD, with a zombified witch as the killer, which is created but never added to the
        // level, every raider death below is cancelled.
        level.difficulty = Difficulty.HARD;
        Mob killer = ModEntities.ZOMBIFIED_WITCH.get().m_20615_(level);
        for (Mob mob : List.of(armed(f_20513_, f_42717_), armed(f_20513_, f_42681_), armed(f_20493_, f_42681_), armed(f_20568_, f_42681_))) {
            assertTrue(kill(mob, killer));
        }
        // A pillager holding f_42717_ keeps its off-hand item, while one holding f_42681_ is given
        // f_42717_ and loses it; f_20568_ turns into a ZombifiedEvoker with empty hands.
        assertEquals(Arrays.asList(ZombifiedPillager.class, f_42717_, f_42740_, 30F, ZombifiedPillager.class, f_42717_, null, 30F,
                ZombifiedVindicator.class, f_42681_, f_42740_, 30F, ZombifiedEvoker.class, null, null, 30F), mobs());
        // One 1026 event for each of the four conversions.
        assertEquals(List.of(1026, 1026, 1026, 1026), level.levelEvents);
    }

    @Test
    void deathGoesOnOtherwise() {
        Zombie zombie = new Zombie(f_20562_, level);
        Mob vindicator = armed(f_20493_, f_42681_);
        Villager villager = TestLevels.add(level, Villager::new, 0, 0, 0);
        // Seed -1 gives a false first boolean, seed 0 a true one.
        vindicator.f_19796_ = new RandomSource(-1);
        // HARD with a false roll: the death goes on.
        assertFalse(kill(vindicator, zombie));
        level.difficulty = Difficulty.EASY;
        vindicator.f_19796_ = new RandomSource(0);
        // EASY with a true roll: the death still goes on.
        assertFalse(kill(vindicator, zombie));
        level.difficulty = Difficulty.HARD;
        // The refusal is used up by the first kill; the plain Monster killer and the villager
        // victim then fail on their own.
        refuseOnce = true;
        assertFalse(kill(vindicator, zombie) || kill(vindicator, new Monster(f_20511_, level)) || kill(villager, zombie));
        // No entity was removed or added by the refused or failed attempts.
        assertEquals(List.of(vindicator, villager), level.entities);
        level.difficulty = Difficulty.NORMAL;
        // The seed is set again so that this kill's first boolean is true; NORMAL with that roll
        // converts.
        vindicator.f_19796_ = new RandomSource(0);
        assertTrue(kill(vindicator, zombie));
    }
}
