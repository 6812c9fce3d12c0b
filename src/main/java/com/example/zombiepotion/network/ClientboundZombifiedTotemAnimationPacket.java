package com.example.zombiepotion.network;

import com.example.zombiepotion.client.ClientPacketHandlers;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells a client to show the zombified totem's activation. It carries no data.
 */
public class ClientboundZombifiedTotemAnimationPacket {
    public void encode(FriendlyByteBuf buffer) {
    }

    public static ClientboundZombifiedTotemAnimationPacket decode(FriendlyByteBuf buffer) {
        return new ClientboundZombifiedTotemAnimationPacket();
    }

    /**
     * Registered as a main-thread consumer, so it runs on the client's main thread.
     */
    public static void handle(ClientboundZombifiedTotemAnimationPacket packet, Supplier<NetworkEvent.Context> context) {
        ClientPacketHandlers.displayZombifiedTotemActivation();
        context.get().setPacketHandled(true);
    }
}
