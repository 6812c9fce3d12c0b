// Stand-in for the game's class; not served by any registry.
package net.minecraft.core.particles;

public final class ParticleOptions {
}
