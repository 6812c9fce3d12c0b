// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.model.geom;

public final class ModelLayers {
    public static final ModelLayerLocation f_171146_ = new ModelLayerLocation();
    public static final ModelLayerLocation f_171161_ = new ModelLayerLocation();
    public static final ModelLayerLocation f_171211_ = new ModelLayerLocation();

    private ModelLayers() {
    }
}
