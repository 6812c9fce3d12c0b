// Stand-in for the game's class; not served by any registry.
package net.minecraft.core;

import net.minecraft.util.Mth;

public record BlockPos(int x, int y, int z) {
    /**
     * The block that holds the point.
     */
    public static BlockPos m_274561_(double x, double y, double z) {
        return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z));
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }

    public int m_123342_() {
        return y;
    }
}
