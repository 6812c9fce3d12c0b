// Stand-in for the game's class; not served by any registry.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

public class FriendlyByteBuf {
    private final Deque<Byte> bytes = new ArrayDeque<>();

    public void writeByte(int value) {
        bytes.add((byte) value);
    }

    public byte readByte() {
        return bytes.remove();
    }
}
