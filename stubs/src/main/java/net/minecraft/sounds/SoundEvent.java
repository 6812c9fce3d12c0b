// Stand-in for the game's class; not served by any registry.
package net.minecraft.sounds;

public final class SoundEvent {
}
