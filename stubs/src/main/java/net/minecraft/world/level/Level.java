// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

import org.jetbrains.annotations.Nullable;

/**
 * A client-side or server-side level. Level events, entity events, sounds and particles are
 * recorded, in order, for a run to read.
 */
public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    public final List<Map.Entry<Entity, Byte>> entityEvents = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean day = true;

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    /**
     * The join event is posted but a cancel is ignored, so the entity is always added, where
     * Forge's level leaves out an entity whose join event was canceled.
     */
    public boolean m_7967_(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        return entities.stream()
                .filter(type::isInstance)
                .map(type::cast)
                .filter(entity -> !entity.m_213877_() && entity.m_20191_().intersects(area) && filter.test(entity))
                .toList();
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos) == BlockState.AIR;
    }

    public boolean m_46461_() {
        return day;
    }

    /**
     * True when no block stands above the position.
     */
    public boolean m_45527_(BlockPos pos) {
        // Only positions are checked, so a stored air state above also counts as cover here,
        // though the game's air lets the sky through.
        return blocks.keySet().stream().noneMatch(block -> block.x() == pos.x() && block.z() == pos.z() && block.y() > pos.y());
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {
        levelEvents.add(type);
    }

    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(Map.entry(entity, event));
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(particle);
    }
}
