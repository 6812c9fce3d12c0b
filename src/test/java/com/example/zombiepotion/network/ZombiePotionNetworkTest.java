/*
 * Checks that sendZombifiedTotemAnimation shows the zombified totem on the client's renderer when
 * a client player is set, and shows nothing when none is. Both cases share the Minecraft
 * singleton, so reset clears its player and activation item after each test.
 */
package com.example.zombiepotion.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.zombiepotion.TestLevels;
import com.example.zombiepotion.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ZombiePotionNetworkTest {
    private final ServerPlayer player = new ServerPlayer(TestLevels.server());
    private final Minecraft client = Minecraft.m_91087_();

    @AfterEach
    void reset() {
        client.f_91074_ = null;
        client.f_91063_.itemActivationItem = null;
    }

    @Test
    void packetShowsTotemOnClient() {
        client.f_91074_ = player;
        ZombiePotionNetwork.sendZombifiedTotemAnimation(player);
        assertSame(ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get(), client.f_91063_.itemActivationItem.m_41720_());
        ResourceLocation main = ResourceLocation.fromNamespaceAndPath("zombie_potion", "main");
        // The packet travels over the channel zombie_potion:main, registered with protocol version
        // "1".
        assertEquals("1", NetworkRegistry.CHANNELS.get(main).networkProtocolVersion);
    }

    @Test
    void noClientPlayerShowsNothing() {
        // f_91074_ stays null here, so the activation item stays unset.
        ZombiePotionNetwork.sendZombifiedTotemAnimation(player);
        assertNull(client.f_91063_.itemActivationItem);
    }
}
