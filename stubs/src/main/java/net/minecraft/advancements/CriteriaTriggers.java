// Stand-in for the game's class; not served by any registry.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.UsedTotemTrigger;

public final class CriteriaTriggers {
    public static final UsedTotemTrigger f_10551_ = new UsedTotemTrigger();

    private CriteriaTriggers() {
    }
}
