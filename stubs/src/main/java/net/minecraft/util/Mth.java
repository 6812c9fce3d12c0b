// Stand-in for the game's class; not served by any registry.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static double m_14136_(double y, double x) {
        return Math.atan2(y, x);
    }

    public static float m_14089_(float angle) {
        return (float) Math.cos(angle);
    }

    public static float m_14031_(float angle) {
        return (float) Math.sin(angle);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
