// Stand-in for the game's class; not served by any registry.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_12553_ = new SoundEvent();
    public static final SoundEvent f_12551_ = new SoundEvent();

    private SoundEvents() {
    }
}
