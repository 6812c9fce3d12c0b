// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

/**
 * The attributes each entity type was given at attribute creation.
 */
public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    private DefaultAttributes() {
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static AttributeSupplier getSupplier(EntityType<?> type) {
        return SUPPLIERS.get(type);
    }

    /**
     * The type's value, or the attribute's default for a type without attributes.
     */
    public static double getValue(EntityType<?> type, Attribute attribute) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        return supplier == null ? attribute.getDefaultValue() : supplier.getValue(attribute);
    }
}
