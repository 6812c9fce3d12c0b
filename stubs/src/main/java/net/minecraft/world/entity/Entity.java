// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class Entity {
    public int f_19797_;
    public RandomSource f_19796_ = new RandomSource();
    public boolean onFire;
    public boolean inWater;
    public boolean passenger;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;
    private boolean silent;

    /**
     * The type is null for entities that the game makes without one (players, projectiles).
     */
    public Entity(@Nullable EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public MinecraftServer m_20194_() {
        return level instanceof ServerLevel serverLevel ? serverLevel.server : null;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + height() * 0.85;
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public AABB m_20191_() {
        double halfWidth = (type == null ? 0.6F : type.width) / 2.0;
        return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height(), z + halfWidth);
    }

    private double height() {
        return type == null ? 1.8F : type.height;
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public boolean m_20067_() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * A plain flag here; the game works this out from the remaining fire ticks.
     */
    public boolean m_6060_() {
        return onFire;
    }

    public boolean m_20071_() {
        return inWater;
    }

    /**
     * Full daylight counts as 1, night as 0.
     */
    public float m_213856_() {
        // Only day or night here; the game reads the light at the entity's block, which gives
        // values between 0 and 1.
        return level.m_46461_() ? 1.0F : 0.0F;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_7822_(byte event) {
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void discard() {
        removed = true;
        level.entities.remove(this);
    }

    /**
     * Only counts the tick; the game's tick also runs the base tick, which handles fire, water and
     * portals.
     */
    public void tick() {
        f_19797_++;
    }
}
