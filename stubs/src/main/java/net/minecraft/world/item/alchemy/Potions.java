// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class Potions {
    public static final Potion f_43586_ = new Potion(null);
    public static final Potion f_43600_ = new Potion(null);
    public static final Potion f_43610_ = new Potion(null, new MobEffectInstance(MobEffects.f_19607_, 3600));
    public static final Potion f_43582_ = new Potion(null, new MobEffectInstance(MobEffects.f_19601_, 1));
    public static final Potion f_43612_ = new Potion(null, new MobEffectInstance(MobEffects.f_19596_, 3600));
    public static final Potion f_43623_ = new Potion(null, new MobEffectInstance(MobEffects.f_19601_, 1));

    private Potions() {
    }
}
