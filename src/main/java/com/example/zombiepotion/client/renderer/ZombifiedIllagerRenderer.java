/*
 * Draws the mod's zombified illagers through one shared renderer. Each instance gets its own
 * texture and model layer, adds a custom-head layer and a held-item layer, and scales the pose to
 * 15/16. The onlyRenderHeldItemWhenAggressive flag is fixed at construction. The held-item layer
 * reads it on every frame to decide whether to draw.
 */
package com.example.zombiepotion.client.renderer;

import com.example.zombiepotion.client.model.ZombifiedIllagerModel;
import com.example.zombiepotion.entity.AbstractZombifiedIllager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;

public class ZombifiedIllagerRenderer<T extends AbstractZombifiedIllager> extends MobRenderer<T, ZombifiedIllagerModel<T>> {
    private final ResourceLocation texture;
    private final boolean onlyRenderHeldItemWhenAggressive;

    public ZombifiedIllagerRenderer(EntityRendererProvider.Context context, String textureName, ModelLayerLocation modelLayer, boolean onlyRenderHeldItemWhenAggressive) {
        super(context, new ZombifiedIllagerModel<>(context.m_174023_(modelLayer)), 0.5F);
        // The path is built once per renderer; for example, textureName "zombified_evoker" gives
        // zombie_potion:textures/entity/zombified_evoker.png.
        this.texture = ResourceLocation.fromNamespaceAndPath("zombie_potion", "textures/entity/" + textureName + ".png");
        this.onlyRenderHeldItemWhenAggressive = onlyRenderHeldItemWhenAggressive;
        this.m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
        // This held-item layer draws nothing unless the flag is false or entity.m_5912_() returns
        // true; otherwise it defers unchanged to the standard layer.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
                if (!ZombifiedIllagerRenderer.this.onlyRenderHeldItemWhenAggressive || entity.m_5912_()) {
                    super.m_6494_(poseStack, buffer, packedLight, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return texture;
    }

    @Override
    protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
        // 0.9375 is 15/16, applied equally to all three axes so the model keeps its proportions.
        poseStack.m_85841_(0.9375F, 0.9375F, 0.9375F);
    }
}
