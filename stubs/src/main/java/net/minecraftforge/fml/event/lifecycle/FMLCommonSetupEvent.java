// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work;

    /**
     * Enqueued work goes into the given list, which the loader runs after the event.
     */
    public FMLCommonSetupEvent(List<Runnable> work) {
        this.work = work;
    }

    public void enqueueWork(Runnable task) {
        work.add(task);
    }
}
