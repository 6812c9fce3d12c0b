// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends HierarchicalModel<T>> {
    M getModel();
}
