// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
