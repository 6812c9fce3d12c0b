// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> {
    public float f_102608_;
    public boolean f_102609_;

    public abstract ModelPart m_142109_();

    public abstract void m_6973_(E entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
