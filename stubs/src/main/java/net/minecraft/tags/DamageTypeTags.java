// Stand-in for the game's class; not served by any registry.
package net.minecraft.tags;

public final class DamageTypeTags {
    public static final TagKey f_268738_ = new TagKey();

    private DamageTypeTags() {
    }
}
