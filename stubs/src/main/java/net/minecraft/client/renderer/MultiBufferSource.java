// Stand-in for the game's class; not served by any registry.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
