// Stand-in for the game's class; not served by any registry.
package net.minecraft.core;

public enum Direction {
    UP;

    public enum Axis {
        X,
        Y,
        Z
    }
}
