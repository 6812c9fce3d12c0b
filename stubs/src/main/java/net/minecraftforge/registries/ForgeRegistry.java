// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * Starts with the game's own entries: each public static field of the holder class whose type
     * is the entry type, under "minecraft:" and the field's name.
     */
    @SuppressWarnings("unchecked")
    ForgeRegistry(Class<?> gameEntries, Class<?> entryType) {
        try {
            for (Field field : gameEntries.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && entryType.isAssignableFrom(field.getType())) {
                    register(ResourceLocation.fromNamespaceAndPath("minecraft", field.getName()), (T) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id);
        }
    }

    public T getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() {
        return entries.keySet();
    }
}
