// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends HierarchicalModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;

    public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer itemInHandRenderer) {
        super(parent);
        this.itemInHandRenderer = itemInHandRenderer;
    }

    /**
     * Each held stack is drawn at the hand that the model gives: the main hand right, the off hand
     * left.
     */
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (HumanoidArm arm : HumanoidArm.values()) {
            ItemStack stack = arm == HumanoidArm.RIGHT ? entity.m_21205_() : entity.m_21206_();
            if (!stack.m_41619_()) {
                parent.getModel().m_6002_(arm, poseStack);
                itemInHandRenderer.renderItem(entity, stack);
            }
        }
    }
}
