// Stand-in for the game's class; not served by any registry.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.Queue;

public class MinecraftServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /**
     * Runs the queued tasks, as the server does each tick.
     */
    public void runAllTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }
}
