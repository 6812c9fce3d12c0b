/*
 * Sets up one Forge SimpleChannel for the mod and sends its only packet, the server-to-client
 * zombified totem animation. register has to run before any send, and repeat calls are ignored
 * through the registered flag. Packet ids are taken from nextPacketId in registration order, which
 * both sides must match.
 */
package com.example.zombiepotion.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ZombiePotionNetwork {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The same version string is offered and checked on client and server, so a connection is
     * accepted only when the other side also reports "1".
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("zombie_potion", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    private static int nextPacketId = 0;
    private static boolean registered = false;

    private ZombiePotionNetwork() {
    }

    public static void register() {
        if (registered) {
            return;
        }

        // nextPacketId++ gives this packet id 0. consumerMainThread runs handle on the receiving
        // side's main thread instead of the network thread.
        CHANNEL.messageBuilder(ClientboundZombifiedTotemAnimationPacket.class, nextPacketId++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ClientboundZombifiedTotemAnimationPacket::encode)
                .decoder(ClientboundZombifiedTotemAnimationPacket::decode)
                .consumerMainThread(ClientboundZombifiedTotemAnimationPacket::handle)
                .add();

        registered = true;
    }

    public static void sendZombifiedTotemAnimation(ServerPlayer player) {
        // The PLAYER target sends the packet to this one player only.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ClientboundZombifiedTotemAnimationPacket());
    }
}
