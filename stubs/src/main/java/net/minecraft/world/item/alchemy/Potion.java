// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

import org.jetbrains.annotations.Nullable;

public class Potion {
    private final List<MobEffectInstance> effects;

    public Potion(@Nullable String name, MobEffectInstance... effects) {
        this.effects = List.of(effects);
    }

    public List<MobEffectInstance> getEffects() {
        return effects;
    }
}
