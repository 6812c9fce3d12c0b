// Stand-in for the game's class; not served by any registry.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD
}
