// Stand-in for the game's class; not served by any registry.
package net.minecraft.client;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;

/**
 * The client of the integrated game, in the same JVM as its server.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Player f_91074_;
    public final GameRenderer f_91063_ = new GameRenderer();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }
}
