// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.ICancellableEvent;

/**
 * Hands dispatch on to the neoforged bus.
 */
public class EventBus implements IEventBus {
    static {
        // The bus logs through log4j, which has no backend here.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Object instance = isClass ? null : target;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            // Forge rejects a subscriber whose parameters are not a single event; here the first
            // parameter type is taken unchecked.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                // Each listener gets normal priority and no cancelled events; Forge reads both
                // from the annotation.
                bus.addListener(EventPriority.NORMAL, false, (Class<Event>) method.getParameterTypes()[0], event -> invoke(method, instance, event));
            }
        }
    }

    @Override
    public boolean post(Event event) {
        bus.post(event);
        return event instanceof ICancellableEvent cancellable && cancellable.isCanceled();
    }

    private static void invoke(Method method, Object instance, Event event) {
        try {
            method.invoke(instance, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
