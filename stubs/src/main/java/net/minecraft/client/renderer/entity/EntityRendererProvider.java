// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.Mob;

@FunctionalInterface
public interface EntityRendererProvider<T extends Mob> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Each context builds its own model set and hand renderer, whereas the game's context is
         * given them.
         */
        private final EntityModelSet modelSet = new EntityModelSet();
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();

        public ModelPart m_174023_(ModelLayerLocation layer) {
            return modelSet.bakeLayer(layer);
        }

        public EntityModelSet m_174027_() {
            return modelSet;
        }

        public ItemInHandRenderer m_234598_() {
            return itemInHandRenderer;
        }
    }
}
