/*
 * Poses the shared zombified illager model each frame. Head angles come from the look inputs, the
 * arm fields are reset, the limbs swing or take a fixed pose, and then one arm pose is chosen from
 * the entity's type and state. Parts are looked up by name once in the constructor and rewritten
 * in place on every call, so each call must set every field it depends on. The chosen pose also
 * decides whether the combined arms part or the two separate arms get f_104207_ set to true.
 */
package com.example.zombiepotion.client.model;

import com.example.zombiepotion.entity.AbstractZombifiedIllager;
import com.example.zombiepotion.entity.ZombifiedEvoker;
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

public class ZombifiedIllagerModel<T extends AbstractZombifiedIllager> extends HierarchicalModel<T> implements ArmedModel, HeadedModel {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart hat;
    private final ModelPart arms;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;
    private final ModelPart rightArm;
    private final ModelPart leftArm;

    public ZombifiedIllagerModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.hat = this.head.m_171324_("hat");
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
        // 0.017453292 is pi/180, turning the yaw and pitch inputs from degrees into radians; a yaw
        // of 90 gives about 1.5708.
        this.head.f_104204_ = netHeadYaw * 0.017453292F;
        this.head.f_104203_ = headPitch * 0.017453292F;
        // The reset writes each arm's f_104200_, f_104202_, f_104204_ and f_104205_, and
        // animateMovement writes f_104203_ on both of its paths. Without the reset, a value from
        // an earlier call, such as the evoker's 3pi/4 f_104205_, would carry over.
        this.resetArmPositions();
        this.animateMovement(limbSwing, limbSwingAmount);
        // Non-pillager illagers keep their arms crossed unless they are aggressive
        boolean crossedArms = !(entity instanceof ZombifiedPillager) && !entity.m_5912_();
        // Charging is checked before merely holding a crossbow. A pillager with neither falls
        // through to the final m_5912_() branch, not the evoker one.
        if (entity instanceof ZombifiedPillager pillager && pillager.isChargingCrossbow()) {
            crossedArms = false;
            AnimationUtils.m_102086_(this.rightArm, this.leftArm, entity, true);
        } else if (entity instanceof ZombifiedPillager && entity.m_21093_(stack -> stack.m_41720_() instanceof CrossbowItem)) {
            crossedArms = false;
            AnimationUtils.m_102097_(this.rightArm, this.leftArm, this.head, true);
        } else if (entity instanceof ZombifiedEvoker && entity.m_5912_()) {
            crossedArms = false;
            this.animateSpellcastingArms(ageInTicks);
        } else if (entity.m_5912_()) {
            crossedArms = false;
            // When m_21205_().m_41619_() is true the arms get m_102102_ with left before right;
            // otherwise m_102091_ takes right before left, plus the entity.
            if (entity.m_21205_().m_41619_()) {
                AnimationUtils.m_102102_(this.leftArm, this.rightArm, true, this.f_102608_, ageInTicks);
            } else {
                AnimationUtils.m_102091_(this.rightArm, this.leftArm, entity, this.f_102608_, ageInTicks);
            }
        }

        this.arms.f_104207_ = crossedArms;
        this.leftArm.f_104207_ = !crossedArms;
        this.rightArm.f_104207_ = !crossedArms;
    }

    private void animateMovement(float limbSwing, float limbSwingAmount) {
        if (this.f_102609_) {
            // While f_102609_ is set, fixed angles replace the swing: both arms get -pi/5 and both
            // legs -0.45pi, with f_104204_ of pi/10 and f_104205_ of pi/40, mirrored in sign
            // between the legs.
            this.rightArm.f_104203_ = -0.62831855F;
            this.leftArm.f_104203_ = -0.62831855F;
            this.rightLeg.f_104203_ = -1.4137167F;
            this.rightLeg.f_104204_ = 0.31415927F;
            this.rightLeg.f_104205_ = 0.07853982F;
            this.leftLeg.f_104203_ = -1.4137167F;
            this.leftLeg.f_104204_ = -0.31415927F;
            this.leftLeg.f_104205_ = -0.07853982F;
        } else {
            // Adding pi flips the cosine's sign. With cos(limbSwing*0.6662) = 1 and
            // limbSwingAmount 1, the right arm gets -1.0, the left arm 1.0, the right leg 0.7 and
            // the left leg -0.7.
            this.rightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 2.0F * limbSwingAmount * 0.5F;
            this.leftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
            this.rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
            this.rightLeg.f_104204_ = 0.0F;
            this.rightLeg.f_104205_ = 0.0F;
            this.leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount * 0.5F;
            this.leftLeg.f_104204_ = 0.0F;
            this.leftLeg.f_104205_ = 0.0F;
        }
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

    private void animateSpellcastingArms(float ageInTicks) {
        this.rightArm.f_104202_ = 0.0F;
        this.rightArm.f_104200_ = -5.0F;
        this.leftArm.f_104202_ = 0.0F;
        this.leftArm.f_104200_ = 5.0F;
        // Both arms share one cosine of ageInTicks scaled by 0.25, so their f_104203_ moves
        // together between -0.25 and 0.25, while f_104205_ holds them at plus and minus 3pi/4.
        this.rightArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
        this.leftArm.f_104203_ = Mth.m_14089_(ageInTicks * 0.6662F) * 0.25F;
        this.rightArm.f_104205_ = 2.3561945F;
        this.leftArm.f_104205_ = -2.3561945F;
        this.rightArm.f_104204_ = 0.0F;
        this.leftArm.f_104204_ = 0.0F;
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
