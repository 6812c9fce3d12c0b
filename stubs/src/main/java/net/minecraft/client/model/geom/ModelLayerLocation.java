// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.model.geom;

public final class ModelLayerLocation {
}
