// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * Arm poses shared by the models.
 */
public final class AnimationUtils {
    private static final float FORWARD = -(float) Math.PI / 2.0F;

    private AnimationUtils() {
    }

    /**
     * Charging a crossbow: the holding arm points forward, the other pulls back across the body.
     */
    public static void m_102086_(ModelPart rightArm, ModelPart leftArm, LivingEntity entity, boolean rightHanded) {
        ModelPart holding = rightHanded ? leftArm : rightArm;
        ModelPart pulling = rightHanded ? rightArm : leftArm;
        holding.f_104203_ = FORWARD;
        holding.f_104204_ = rightHanded ? 0.3F : -0.3F;
        pulling.f_104203_ = FORWARD + 0.5F;
        pulling.f_104204_ = rightHanded ? -0.8F : 0.8F;
    }

    /**
     * Holding a loaded crossbow: both arms aim where the head looks.
     */
    public static void m_102097_(ModelPart rightArm, ModelPart leftArm, ModelPart head, boolean rightHanded) {
        rightArm.f_104203_ = head.f_104203_ + FORWARD;
        leftArm.f_104203_ = head.f_104203_ + FORWARD;
        rightArm.f_104204_ = head.f_104204_ + (rightHanded ? -0.1F : 0.4F);
        leftArm.f_104204_ = head.f_104204_ + (rightHanded ? 0.4F : -0.1F);
    }

    /**
     * Both arms reach forward, rising as the attack goes on and swaying with age.
     */
    public static void m_102102_(ModelPart leftArm, ModelPart rightArm, boolean aggressive, float attackTime, float ageInTicks) {
        float reach = FORWARD - (aggressive ? 0.3F : 0.0F) + attackTime * 0.6F + Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
        rightArm.f_104203_ = reach;
        leftArm.f_104203_ = reach;
    }

    /**
     * The weapon arm swings down through the attack while the other arm stays forward.
     */
    public static void m_102091_(ModelPart rightArm, ModelPart leftArm, Mob mob, float attackTime, float ageInTicks) {
        rightArm.f_104203_ = FORWARD * (1.0F - attackTime) + Mth.m_14031_(ageInTicks * 0.067F) * 0.05F;
        leftArm.f_104203_ = FORWARD * 0.5F;
    }
}
