// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class BlockState {
    public static final BlockState AIR = new BlockState(null);

    private final AABB shape;

    /**
     * The shape is the collision box within the block, from 0 to 1 on each axis; null when nothing
     * collides.
     */
    public BlockState(@Nullable AABB shape) {
        this.shape = shape;
    }

    /**
     * A face is sturdy when the shape fills the whole square of that face.
     */
    public boolean m_60783_(Level level, BlockPos pos, Direction face) {
        return shape != null && shape.f_82292_ >= 1.0 && shape.minX <= 0.0 && shape.maxX >= 1.0 && shape.minZ <= 0.0 && shape.maxZ >= 1.0;
    }

    public VoxelShape m_60812_(Level level, BlockPos pos) {
        return new VoxelShape(shape);
    }
}
