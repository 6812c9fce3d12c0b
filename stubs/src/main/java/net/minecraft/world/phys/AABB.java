// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.phys;

public class AABB {
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double f_82292_;
    public final double maxZ;

    /**
     * Bounds are kept as given; the game's class orders each min and max pair.
     */
    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.f_82292_ = maxY;
        this.maxZ = maxZ;
    }

    public AABB m_82400_(double amount) {
        return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, f_82292_ + amount, maxZ + amount);
    }

    public boolean intersects(AABB other) {
        return minX < other.maxX && maxX > other.minX && minY < other.f_82292_ && f_82292_ > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }
}
