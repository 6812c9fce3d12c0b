package com.example.zombiepotion;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/**
 * The loaded mod and fresh levels to run it in.
 */
public final class TestLevels {
    private TestLevels() {
    }

    public static ServerLevel server() {
        ModLoader.load();
        return new ServerLevel(new MinecraftServer());
    }

    public static <T extends Entity> T add(Level level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.setPos(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    /**
     * For the game's classes whose type the mod does not name.
     */
    public static <T extends Entity> T add(Level level, EntityType.EntityFactory<T> factory, double x, double y, double z) {
        return add(level, EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20712_("test"), x, y, z);
    }
}
