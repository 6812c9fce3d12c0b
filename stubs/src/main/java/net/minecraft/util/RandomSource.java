// Stand-in for the game's class; not served by any registry.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    public RandomSource() {
    }

    public RandomSource(long seed) {
        super(seed);
    }

    public float m_188501_() {
        return nextFloat();
    }

    public int m_188503_(int bound) {
        return nextInt(bound);
    }

    public double m_188583_() {
        return nextGaussian();
    }

    public boolean m_188499_() {
        return nextBoolean();
    }
}
