// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.network;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

    private NetworkRegistry() {
    }

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
        // The server predicate goes unused here; the mod loader checks server versions with it.
        SimpleChannel channel = new SimpleChannel(name, version.get(), clientAcceptedVersions);
        CHANNELS.put(name, channel);
        return channel;
    }
}
