/*
 * Poses the zombified pillager model each frame with the same head, reset and limb-swing steps as
 * the shared illager model. It keeps the two separate arms shown and never uses the combined arms
 * part. Parts are looked up by name once and rewritten in place on every call. The arm pose is
 * picked by priority: charging first, then holding a crossbow, then m_5912_().
 */
package com.example.zombiepotion.client.model;

import com.example.zombiepotion.entity.ZombifiedPillager;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.CrossbowItem;

public class ZombifiedPillagerModel<T extends ZombifiedPillager> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart arms;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public ZombifiedPillagerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.hat = this.head.m_171324_("hat");
        // The hat child's f_104207_ is set to false once here, and nothing later in this class
        // writes it.
        this.hat.f_104207_ = false;
        this.arms = root.m_171324_("arms");
        this.leftLeg = root.m_171324_("left_leg");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftArm = root.m_171324_("left_arm");
        this.rightArm = root.m_171324_("right_arm");
    }

    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.head.f_104204_ = netHeadYaw * 0.017453292F;
        this.head.f_104203_ = headPitch * 0.017453292F;
        // The reset and the limb step together cover all five arm fields, since both limb paths
        // write f_104203_; without the reset, values from an earlier pose would carry over.
        this.resetArmPositions();
        if (this.f_102609_) {
            this.rightArm.f_104203_ = -0.62831855F;
            this.leftArm.f_104203_ = -0.62831855F;
            this.rightLeg.f_104203_ = -1.4137167F;
            this.rightLeg.f_104204_ = 0.31415927F;
            this.rightLeg.f_104205_ = 0.07853982F;
            this.leftLeg.f_104203_ = -1.4137167F;
            this.leftLeg.f_104204_ = -0.31415927F;
            this.leftLeg.f_104205_ = -0.07853982F;
        } else {
            // cos(x + pi) equals -cos(x), so the right arm and left leg swing one way while the
            // left arm and right leg swing the other; with limbSwingAmount 0, all four become 0.
            this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
            this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.rightLeg.f_104204_ = 0.0F;
            this.rightLeg.f_104205_ = 0.0F;
            this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
            this.leftLeg.f_104204_ = 0.0F;
            this.leftLeg.f_104205_ = 0.0F;
        }

        // A charging pillager takes priority over one whose m_21093_ matches the CrossbowItem
        // predicate. With neither, only the m_5912_() pose remains, and unlike the shared illager
        // model it has no m_21205_() check.
        if (entity.isChargingCrossbow()) {
            AnimationUtils.m_102086_(this.rightArm, this.leftArm, entity, true);
        } else if (entity.m_21093_(stack -> stack.m_41720_() instanceof CrossbowItem)) {
            AnimationUtils.m_102097_(this.rightArm, this.leftArm, this.head, true);
        } else if (entity.m_5912_()) {
            AnimationUtils.m_102102_(this.leftArm, this.rightArm, true, this.f_102608_, ageInTicks);
        }

        // These flags do not depend on the branch taken above: arms is always false and both
        // separate arms are always true.
        this.arms.f_104207_ = false;
        this.leftArm.f_104207_ = true;
        this.rightArm.f_104207_ = true;
    }

    private void resetArmPositions() {
        this.rightArm.f_104200_ = -5.0F;
        this.rightArm.f_104202_ = 0.0F;
        this.rightArm.f_104204_ = 0.0F;
        this.rightArm.f_104205_ = 0.0F;
        this.leftArm.f_104200_ = 5.0F;
        this.leftArm.f_104202_ = 0.0F;
        this.leftArm.f_104204_ = 0.0F;
        this.leftArm.f_104205_ = 0.0F;
    }

    private ModelPart getArm(HumanoidArm arm) {
        return arm == HumanoidArm.LEFT ? this.leftArm : this.rightArm;
    }

    public ModelPart m_5585_() {
        return this.head;
    }

    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        this.getArm(arm).m_104299_(poseStack);
    }
}
