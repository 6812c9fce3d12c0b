/*
 * Turns a living entity into a zombified counterpart when the effect is applied. m_19461_ passes
 * the target to applyZombification, which adds an extra effect for players and then dispatches by
 * class or entity type to one converter. Villagers, horses and four types mapped to the mod's
 * zombified illagers convert only on a ServerLevel. They initialize the new mob, copy selected
 * state, post Forge's living-convert event and play a level event. Three further types take a
 * shorter path, and anything else is left unchanged.
 */
package com.example.zombiepotion.effect;

import com.example.zombiepotion.entity.AbstractZombifiedIllager;
import com.example.zombiepotion.entity.ModEntities;
import com.example.zombiepotion.entity.ZombifiedPillager;
import com.example.zombiepotion.entity.ZombifiedVindicator;

import java.util.UUID;

import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.Nullable;

public class ZombificationMobEffect extends MobEffect {

    public ZombificationMobEffect() {
        super(MobEffectCategory.HARMFUL, 0x2D5E2E);
    }

    @Override
    public boolean m_8093_() {
        return true;
    }

    /**
     * Source, attacker, amplifier and proximity are ignored, so every application converts the
     * target the same way whatever its strength or distance.
     */
    @Override
    public void m_19461_(@Nullable Entity source, @Nullable Entity attacker, LivingEntity entity, int amplifier, double proximity) {
        applyZombification(entity);
    }

    public static void applyZombification(LivingEntity entity) {
        // Returns early when the level's f_46443_ flag is set, so neither the player effect nor a
        // conversion happens there; the converters also require a ServerLevel.
        if (entity.m_9236_().f_46443_) {
            return;
        }

        if (entity instanceof Player player) {
            // 600 ticks is 30 seconds at 20 ticks per second; a player then matches no case in
            // zombify, so this effect is all it receives.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600));
        }

        zombify(entity);
    }

    private static void zombify(LivingEntity entity) {
        if (entity.m_213877_()) {
            return;
        }

        // Villager and Horse are tested before the generic Mob branch because both are Mob
        // subclasses; moved below it, they would reach the type chain first.
        if (entity instanceof Villager villager) {
            zombifyVillager(villager);
            return;
        }

        if (entity instanceof Horse horse) {
            zombifyHorse(horse);
            return;
        }

        if (entity instanceof Mob mob) {
            // Types are compared by identity with the registered constants; two types share the
            // fifth branch's target, and a Mob whose type matches no branch is left unchanged.
            EntityType<?> entityType = entity.m_6095_();
            if (entityType == EntityType.f_20513_) {
                zombifyIllager(mob, ModEntities.ZOMBIFIED_PILLAGER.get());
            } else if (entityType == EntityType.f_20493_) {
                zombifyIllager(mob, ModEntities.ZOMBIFIED_VINDICATOR.get());
            } else if (entityType == EntityType.f_20568_) {
                zombifyIllager(mob, ModEntities.ZOMBIFIED_EVOKER.get());
            } else if (entityType == EntityType.f_20495_) {
                zombifyIllager(mob, ModEntities.ZOMBIFIED_WITCH.get());
            } else if (entityType == EntityType.f_20511_ || entityType == EntityType.f_20512_) {
                zombifyVanillaMob(mob, EntityType.f_20531_);
            } else if (entityType == EntityType.f_20456_) {
                zombifyVanillaMob(mob, EntityType.f_20500_);
            }
        }
    }

    private static void zombifyVillager(Villager villager) {
        if (!(villager.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        boolean isBaby = villager.m_6162_();
        ZombieVillager zombieVillager = villager.m_21406_(EntityType.f_20530_, false);
        if (zombieVillager == null) {
            return;
        }

        SpawnGroupData spawnData = new Zombie.ZombieGroupData(false, true);
        zombieVillager.m_6518_(serverLevel, serverLevel.m_6436_(zombieVillager.m_20183_()), MobSpawnType.CONVERSION, spawnData, null);
        zombieVillager.m_6863_(isBaby);
        // Values copied from the villager here are written after m_6518_, so they replace anything
        // initialization set; copyGossips first turns the gossip data into an NBT tag via NbtOps.
        zombieVillager.m_34375_(villager.m_7141_());
        zombieVillager.m_34391_(copyGossips(villager));
        zombieVillager.m_34411_(villager.m_6616_().m_45388_());
        zombieVillager.m_34373_(villager.m_7809_());

        ForgeEventFactory.onLivingConvert(villager, zombieVillager);
        if (!zombieVillager.m_20067_()) {
            // 1026: zombie infection sound level event
            serverLevel.m_5898_(null, 1026, zombieVillager.m_20183_(), 0);
        }
    }

    private static <T extends AbstractZombifiedIllager> void zombifyIllager(Mob illager, EntityType<T> zombifiedType) {
        if (!(illager.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Runs while the illager is still its original entity, before m_21406_ swaps it for the
        // zombified type.
        removeFromRaidBeforeConversion(illager);

        T zombified = illager.m_21406_(zombifiedType, false);
        if (zombified == null) {
            return;
        }

        zombified.m_6518_(serverLevel, serverLevel.m_6436_(zombified.m_20183_()), MobSpawnType.CONVERSION, null, null);
        copyRotation(illager, zombified);
        copyStableHandEquipment(illager, zombified);

        ForgeEventFactory.onLivingConvert(illager, zombified);
        playConversionEvent(serverLevel, zombified);
    }

    private static void zombifyHorse(Horse horse) {
        if (!(horse.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Tamed state, owner, temper and the saddle-slot stack are read before m_21406_ and
        // written onto the zombie horse after m_6518_, so initialization cannot overwrite them.
        boolean tamed = horse.m_30614_();
        UUID ownerUuid = horse.m_21805_();
        int temper = horse.m_30624_();
        // slot 400 is the horse's saddle slot
        ItemStack saddle = horse.m_141942_(400).m_142196_().m_41777_();
        ZombieHorse zombieHorse = horse.m_21406_(EntityType.f_20502_, false);
        if (zombieHorse == null) {
            return;
        }

        zombieHorse.m_6518_(serverLevel, serverLevel.m_6436_(zombieHorse.m_20183_()), MobSpawnType.CONVERSION, null, null);
        copyRotation(horse, zombieHorse);
        zombieHorse.m_30651_(tamed);
        zombieHorse.m_30586_(ownerUuid);
        zombieHorse.m_30649_(temper);
        if (!saddle.m_41619_()) {
            zombieHorse.m_141942_(400).m_142104_(saddle);
        }

        ForgeEventFactory.onLivingConvert(horse, zombieHorse);
        playConversionEvent(serverLevel, zombieHorse);
    }

    private static <T extends Mob> void zombifyVanillaMob(Mob source, EntityType<T> zombifiedType) {
        // Unlike the other converters, this path has no ServerLevel check and no m_6518_ step, and
        // it passes true rather than false to m_21406_.
        T zombified = source.m_21406_(zombifiedType, true);
        if (zombified == null) {
            return;
        }

        // 200 ticks is 10 seconds; amplifier 0 is the lowest level.
        zombified.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
        ForgeEventFactory.onLivingConvert(source, zombified);
    }

    private static void removeFromRaidBeforeConversion(Mob entity) {
        if (!(entity instanceof Raider raider)) {
            return;
        }

        Raid raid = raider.m_37885_();
        if (raid == null) {
            return;
        }

        // Non-raiders and raiders with no raid return above; for the rest, when m_33067_() holds,
        // m_37887_() is passed to m_37758_ before m_37740_ is called with false.
        if (raider.m_33067_()) {
            raid.m_37758_(raider.m_37887_());
        }
        raid.m_37740_(raider, false);
    }

    private static void copyRotation(LivingEntity source, LivingEntity target) {
        target.m_146922_(source.m_146908_());
        target.m_146926_(source.m_146909_());
        target.m_5616_(source.m_6080_());
        target.m_5618_(source.f_20883_);
    }

    private static void copyStableHandEquipment(Mob source, AbstractZombifiedIllager target) {
        ItemStack mainHand = source.m_21205_();
        // A ZombifiedPillager keeps its main-hand item only if it is Items.f_42717_; any other
        // item becomes ItemStack.f_41583_ before the m_41619_ check below.
        if (target instanceof ZombifiedPillager && !mainHand.m_150930_(Items.f_42717_)) {
            mainHand = ItemStack.f_41583_;
        }

        if (!mainHand.m_41619_()) {
            target.m_8061_(EquipmentSlot.MAINHAND, mainHand.m_41777_());
        }

        // Only a ZombifiedVindicator also receives the source's off-hand item, under the same
        // m_41619_ check.
        if (target instanceof ZombifiedVindicator) {
            ItemStack offHand = source.m_21206_();
            if (!offHand.m_41619_()) {
                target.m_8061_(EquipmentSlot.OFFHAND, offHand.m_41777_());
            }
        }
    }

    private static void playConversionEvent(ServerLevel serverLevel, LivingEntity converted) {
        // Shared by the illager and horse converters, while the villager converter repeats this
        // check inline; when m_20067_() is true, no level event is sent.
        if (!converted.m_20067_()) {
            // 1026: zombie infection sound level event
            serverLevel.m_5898_(null, 1026, converted.m_20183_(), 0);
        }
    }

    private static Tag copyGossips(Villager villager) {
        return villager.m_35517_().m_262795_(NbtOps.f_128958_);
    }
}
