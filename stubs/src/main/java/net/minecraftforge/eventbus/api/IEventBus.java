// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /**
     * Adds the methods carrying @SubscribeEvent: a class's static ones, or an object's instance ones.
     */
    void register(Object target);

    /**
     * Returns true when a listener cancelled the event.
     */
    boolean post(Event event);
}
