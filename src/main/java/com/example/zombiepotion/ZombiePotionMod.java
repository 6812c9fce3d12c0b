/*
 * Entry point that wires the mod into Forge. The constructor attaches the effect, potion, entity
 * and item registers and three listeners to the mod event bus, then registers the instance on the
 * global bus. Later, common setup starts the network and queues the brewing recipes. Building the
 * creative tabs adds zombie potion stacks, the totem and four spawn eggs to three vanilla tabs.
 */
package com.example.zombiepotion;

import com.example.zombiepotion.effect.ModEffects;
import com.example.zombiepotion.entity.ModEntities;
import com.example.zombiepotion.item.ModItems;
import com.example.zombiepotion.network.ZombiePotionNetwork;
import com.example.zombiepotion.potion.ModBrewingRecipes;
import com.example.zombiepotion.potion.ModPotions;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ZombiePotionMod.MOD_ID)
public class ZombiePotionMod {
    public static final String MOD_ID = "zombie_potion";

    public ZombiePotionMod(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        // Each register has to be attached here, during construction, so that its entries exist by
        // the time the setup and tab handlers call get() on them.
        ModEffects.MOB_EFFECTS.register(modBus);
        ModPotions.POTIONS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModItems.ITEMS.register(modBus);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::addCreative);
        modBus.addListener(ModEntities::registerAttributes);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        ZombiePotionNetwork.register();
        // Brewing recipes go through enqueueWork so they are registered on the main thread after
        // the parallel setup phase, while the network is registered directly on the setup thread.
        event.enqueueWork(ModBrewingRecipes::register);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The three tab checks are independent and compare keys by identity, so a tab matching
        // none of them receives nothing from this handler.
        if (event.getTabKey() == CreativeModeTabs.f_256839_) {
            event.m_246342_(potionStack(Items.f_42589_));
            event.m_246342_(potionStack(Items.f_42736_));
            event.m_246342_(potionStack(Items.f_42739_));
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.m_246342_(potionStack(Items.f_42738_));
            event.accept(ModItems.ZOMBIFIED_TOTEM_OF_UNDYING);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.ZOMBIFIED_PILLAGER_SPAWN_EGG);
            event.accept(ModItems.ZOMBIFIED_VINDICATOR_SPAWN_EGG);
            event.accept(ModItems.ZOMBIFIED_EVOKER_SPAWN_EGG);
            event.accept(ModItems.ZOMBIFIED_WITCH_SPAWN_EGG);
        }
    }

    /**
     * Builds a fresh one-item stack of the given item and passes it, with the registered zombie
     * potion, to PotionUtils.m_43549_, returning that call's result.
     */
    private static ItemStack potionStack(Item item) {
        return PotionUtils.m_43549_(new ItemStack(item), ModPotions.ZOMBIE_POTION.get());
    }
}
