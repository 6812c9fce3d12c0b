// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.phys;

public class Vec3 {
    public static final Vec3 ZERO = new Vec3(0.0, 0.0, 0.0);

    public final double f_82479_;
    public final double y;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.y = y;
        this.f_82481_ = z;
    }
}
