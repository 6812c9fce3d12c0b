// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.model.geom;

import java.util.Map;

public class EntityModelSet {
    /**
     * The three illager layers define one body: a head with its hat, the crossed arms, two legs and
     * two single arms.
     */
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        if (layer != ModelLayers.f_171146_ && layer != ModelLayers.f_171161_ && layer != ModelLayers.f_171211_) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return new ModelPart(Map.of(
                "head", new ModelPart(Map.of("hat", new ModelPart(Map.of()))),
                "arms", new ModelPart(Map.of()),
                "left_leg", new ModelPart(Map.of()),
                "right_leg", new ModelPart(Map.of()),
                "left_arm", new ModelPart(Map.of()),
                "right_arm", new ModelPart(Map.of())));
    }
}
