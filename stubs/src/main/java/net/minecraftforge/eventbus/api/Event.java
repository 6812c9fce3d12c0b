// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
}
