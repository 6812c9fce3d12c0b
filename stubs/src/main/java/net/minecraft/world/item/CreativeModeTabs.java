// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    /**
     * Each path is the field's own name, not the game's tab name.
     */
    public static final ResourceLocation f_256839_ = ResourceLocation.fromNamespaceAndPath("minecraft", "f_256839_");
    public static final ResourceLocation f_256797_ = ResourceLocation.fromNamespaceAndPath("minecraft", "f_256797_");
    public static final ResourceLocation f_256731_ = ResourceLocation.fromNamespaceAndPath("minecraft", "f_256731_");

    private CreativeModeTabs() {
    }
}
