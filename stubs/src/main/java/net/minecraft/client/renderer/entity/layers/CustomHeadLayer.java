// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

/**
 * Draws what is worn on the head; the stand-in's mobs wear nothing there, so it draws nothing.
 */
public class CustomHeadLayer<T extends LivingEntity, M extends HierarchicalModel<T> & HeadedModel> extends RenderLayer<T, M> {
    public CustomHeadLayer(RenderLayerParent<T, M> parent, EntityModelSet modelSet, ItemInHandRenderer itemInHandRenderer) {
        super(parent);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
