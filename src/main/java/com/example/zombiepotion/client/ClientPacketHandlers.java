/*
 * Client-side helper for the zombified totem: it fetches the Minecraft instance and passes a new
 * totem stack to f_91063_.m_109113_.
 */
package com.example.zombiepotion.client;

import com.example.zombiepotion.item.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public final class ClientPacketHandlers {
    private ClientPacketHandlers() {
    }

    public static void displayZombifiedTotemActivation() {
        Minecraft minecraft = Minecraft.m_91087_();
        // When f_91074_ is null the call returns early and does nothing.
        if (minecraft.f_91074_ == null) {
            return;
        }
        minecraft.f_91063_.m_109113_(new ItemStack(ModItems.ZOMBIFIED_TOTEM_OF_UNDYING.get()));
    }
}
