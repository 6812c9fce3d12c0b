// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public interface HeadedModel {
    ModelPart m_5585_();
}
