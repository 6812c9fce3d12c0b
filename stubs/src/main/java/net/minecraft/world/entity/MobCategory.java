// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER
}
