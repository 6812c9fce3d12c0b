/*
 * Sets up cross-faction hostility and witch potion choice when an entity joins a level whose
 * m_5776_ check is false. Pillagers, vindicators, evokers and witches get a goal that targets
 * zombie-family mobs, and zombie-family mobs get a goal that targets raider-family mobs. A weak
 * set records each Mob that has already received a goal, so joining again never stacks a second
 * goal. A thrown potion whose thrower is a Witch aiming at a zombie-family mob has its contents
 * replaced.
 */
package com.example.zombiepotion.event;

import com.example.zombiepotion.entity.AbstractZombifiedIllager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "zombie_potion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class MobHostilityEvents
{
    /**
     * Priority slot passed to m_25352_ for every goal this class adds, both the zombie-targeting
     * and the raider-targeting kind.
     */
    private static final int VILLAGER_TARGET_PRIORITY = 3;
    /**
     * Weak keys let an entry drop out once the mob is no longer reachable anywhere else, so the
     * set does not hold dead mobs alive.
     */
    private static final Set<Mob> HOSTILITY_GOALS_ADDED = Collections.newSetFromMap(new WeakHashMap<>());

    private MobHostilityEvents()
    {
    }

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event)
    {
        if (event.getLevel().m_5776_())
        {
            return;
        }

        // Potions return here before the Mob check, so they never enter the goal set.
        if (event.getEntity() instanceof ThrownPotion thrownPotion)
        {
            preferHealingPotionAgainstZombie(thrownPotion);
            return;
        }

        // The add doubles as the membership test: it is false for a mob already in the set, which
        // skips the goal setup.
        if (!(event.getEntity() instanceof Mob mob) || !HOSTILITY_GOALS_ADDED.add(mob))
        {
            return;
        }

        // The checks run in order; the raider-target branch is reached only when none of the four
        // illager or witch checks matched.
        if (mob instanceof Pillager)
        {
            addZombieTarget(mob, false, false);
        }
        else if (mob instanceof Vindicator)
        {
            addZombieTarget(mob, true, false);
        }
        else if (mob instanceof Evoker)
        {
            addZombieTarget(mob, false, true);
        }
        else if (mob instanceof Witch)
        {
            addZombieTarget(mob, true, false);
        }
        else if (isZombieFamily(mob))
        {
            addRaiderTarget(mob);
        }
    }

    private static void addZombieTarget(Mob mob, boolean mustSee, boolean useEvokerMemory)
    {
        // Candidates must be instances of Zombie and also pass isZombieFamily, so the predicate
        // only narrows the class filter and never widens it.
        NearestAttackableTargetGoal<Zombie> goal = new NearestAttackableTargetGoal<>(
                mob,
                Zombie.class,
                10,
                mustSee,
                false,
                MobHostilityEvents::isZombieFamily
        );
        if (useEvokerMemory)
        {
            // Keep tracking an unseen target for a while
            goal.m_26146_(300);
        }
        mob.f_21346_.m_25352_(VILLAGER_TARGET_PRIORITY, goal);
    }

    private static void addRaiderTarget(Mob mob)
    {
        // Raider.class limits candidates, and isRaiderFamily further limits them to the four exact
        // types it lists.
        mob.f_21346_.m_25352_(
                VILLAGER_TARGET_PRIORITY,
                new NearestAttackableTargetGoal<>(mob, Raider.class, 10, false, false, MobHostilityEvents::isRaiderFamily)
        );
    }

    private static void preferHealingPotionAgainstZombie(ThrownPotion thrownPotion)
    {
        // The null guard in isZombieFamily covers a witch whose m_5448_ gives null, leaving its
        // potion unchanged.
        if (thrownPotion.m_19749_() instanceof Witch witch && isZombieFamily(witch.m_5448_()))
        {
            thrownPotion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), Potions.f_43623_));
        }
    }

    /**
     * Compares exact types rather than using instanceof, so subclasses of these four types do not
     * match.
     */
    private static boolean isRaiderFamily(LivingEntity entity)
    {
        if (entity == null)
        {
            return false;
        }

        EntityType<?> type = entity.m_6095_();
        return type == EntityType.f_20513_
                || type == EntityType.f_20493_
                || type == EntityType.f_20568_
                || type == EntityType.f_20495_;
    }

    /**
     * Four exact types plus any AbstractZombifiedIllager; used by the zombie-target predicate, the
     * raider branch and the witch potion check.
     */
    private static boolean isZombieFamily(LivingEntity entity)
    {
        if (entity == null)
        {
            return false;
        }

        EntityType<?> type = entity.m_6095_();
        return type == EntityType.f_20501_
                || type == EntityType.f_20458_
                || type == EntityType.f_20562_
                || type == EntityType.f_20530_
                || entity instanceof AbstractZombifiedIllager;
    }
}
