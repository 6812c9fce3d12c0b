// Stand-in for the game's class; not served by any registry.
package net.minecraft.nbt;

import java.util.Map;

import com.mojang.serialization.DynamicOps;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps f_128958_ = new NbtOps();

    @Override
    public Tag createMap(Map<String, Integer> values) {
        CompoundTag tag = new CompoundTag();
        values.forEach(tag::m_128405_);
        return tag;
    }
}
