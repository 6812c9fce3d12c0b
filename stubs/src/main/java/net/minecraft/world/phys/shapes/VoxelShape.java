// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

/**
 * A collision shape made of one box, or of nothing when the box is null.
 */
public class VoxelShape {
    private final AABB box;

    public VoxelShape(@Nullable AABB box) {
        this.box = box;
    }

    public boolean m_83281_() {
        return box == null;
    }

    public double m_83297_(Direction.Axis axis) {
        return switch (axis) {
            case X -> box.maxX;
            case Y -> box.f_82292_;
            case Z -> box.maxZ;
        };
    }
}
