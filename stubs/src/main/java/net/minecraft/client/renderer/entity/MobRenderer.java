// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends HierarchicalModel<T>> implements RenderLayerParent<T, M> {
    protected final M model;
    private final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        // The context and shadow radius are dropped here.
        this.model = model;
    }

    @Override
    public M getModel() {
        return model;
    }

    protected final boolean m_115326_(RenderLayer<T, M> layer) {
        return layers.add(layer);
    }

    public abstract ResourceLocation m_5478_(T entity);

    protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
    }

    /**
     * Scales through the hook, poses the model from the entity's limb swing, age, head yaw and
     * pitch, then renders each layer.
     */
    public void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Unlike the game's renderer, which blends ticks by partialTick, this reads current values
        // unblended and draws only the layers.
        float ageInTicks = entity.f_19797_ + partialTick;
        float netHeadYaw = entity.m_6080_() - entity.f_20883_;
        float headPitch = entity.m_146909_();
        model.f_102608_ = entity.attackAnim;
        model.f_102609_ = entity.passenger;
        m_7546_(entity, poseStack, partialTick);
        model.m_6973_(entity, entity.limbSwing, entity.limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        for (RenderLayer<T, M> layer : layers) {
            layer.m_6494_(poseStack, buffer, packedLight, entity, entity.limbSwing, entity.limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
