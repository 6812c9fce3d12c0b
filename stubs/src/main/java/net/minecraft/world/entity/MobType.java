// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

public final class MobType {
    public static final MobType f_21641_ = new MobType();
}
