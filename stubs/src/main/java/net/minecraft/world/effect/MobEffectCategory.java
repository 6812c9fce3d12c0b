// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL
}
