// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.event;

import java.util.function.Consumer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingConversionEvent;

public final class ForgeEventFactory {
    private ForgeEventFactory() {
    }

    /**
     * Ignores the timer, which Forge hands Pre listeners for delaying conversion.
     */
    public static boolean canLivingConvert(LivingEntity entity, EntityType<? extends LivingEntity> outcome, Consumer<Integer> timer) {
        return !MinecraftForge.EVENT_BUS.post(new LivingConversionEvent.Pre(entity, outcome));
    }

    public static void onLivingConvert(LivingEntity entity, LivingEntity outcome) {
        MinecraftForge.EVENT_BUS.post(new LivingConversionEvent.Post(entity, outcome));
    }
}
