/*
 * Registers the renderers for the four zombified mob types. The annotation subscribes the static
 * handler to the mod bus on the client dist only, so it is not subscribed on a dedicated server.
 */
package com.example.zombiepotion.client;

import com.example.zombiepotion.ZombiePotionMod;
import com.example.zombiepotion.client.renderer.ZombifiedIllagerRenderer;
import com.example.zombiepotion.client.renderer.ZombifiedPillagerRenderer;
import com.example.zombiepotion.client.renderer.ZombifiedWitchRenderer;
import com.example.zombiepotion.entity.ModEntities;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZombiePotionMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    private ClientModEvents() {
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.ZOMBIFIED_PILLAGER.get(), ZombifiedPillagerRenderer::new);
        // The vindicator and evoker share ZombifiedIllagerRenderer and differ only in the name
        // string and ModelLayers field they pass, with true as the last argument for both.
        event.registerEntityRenderer(ModEntities.ZOMBIFIED_VINDICATOR.get(), context ->
                new ZombifiedIllagerRenderer<>(context, "zombified_vindicator", ModelLayers.f_171211_, true));
        event.registerEntityRenderer(ModEntities.ZOMBIFIED_EVOKER.get(), context ->
                new ZombifiedIllagerRenderer<>(context, "zombified_evoker", ModelLayers.f_171146_, true));
        event.registerEntityRenderer(ModEntities.ZOMBIFIED_WITCH.get(), ZombifiedWitchRenderer::new);
    }
}
