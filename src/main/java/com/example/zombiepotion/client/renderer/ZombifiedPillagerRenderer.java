/*
 * Draws the zombified pillager with a fixed texture and the ModelLayers.f_171161_ model layer. It
 * adds custom-head and held-item layers and the same 15/16 pose scale as the shared illager
 * renderer, but its held item is always drawn.
 */
package com.example.zombiepotion.client.renderer;

import com.example.zombiepotion.client.model.ZombifiedPillagerModel;
import com.example.zombiepotion.entity.ZombifiedPillager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombifiedPillagerRenderer extends MobRenderer<ZombifiedPillager, ZombifiedPillagerModel<ZombifiedPillager>> {

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("zombie_potion", "textures/entity/zombified_pillager.png");

    public ZombifiedPillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new ZombifiedPillagerModel<>(context.m_174023_(ModelLayers.f_171161_)), 0.5F);

        this.m_115326_(new CustomHeadLayer<>(this, context.m_174027_(),context.m_234598_()));
        // The plain ItemInHandLayer has no gate, so the held item renders on every frame whatever
        // the entity's state.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(ZombifiedPillager entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(ZombifiedPillager entity, PoseStack poseStack, float partialTickTime) {
        // Same 0.9375 factor on each axis as ZombifiedIllagerRenderer, so both renderers draw at
        // matching sizes.
        poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
    }
}
