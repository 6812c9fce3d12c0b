// Stand-in for the game's class; not served by any registry.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    /**
     * The position is ignored here, unlike in the game.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance(m_46791_());
    }
}
