// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
