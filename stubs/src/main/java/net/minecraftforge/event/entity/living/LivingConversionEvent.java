// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.ICancellableEvent;

public class LivingConversionEvent extends LivingEvent {
    public LivingConversionEvent(LivingEntity entity) {
        super(entity);
    }

    /**
     * Cancelling it refuses the conversion.
     */
    public static class Pre extends LivingConversionEvent implements ICancellableEvent {
        /**
         * Has no conversion timer; Forge's Pre also takes one and lets listeners set the
         * conversion delay.
         */
        private final EntityType<? extends LivingEntity> outcome;

        public Pre(LivingEntity entity, EntityType<? extends LivingEntity> outcome) {
            super(entity);
            this.outcome = outcome;
        }

        public EntityType<? extends LivingEntity> getOutcome() {
            return outcome;
        }
    }

    public static class Post extends LivingConversionEvent {
        private final LivingEntity outcome;

        public Post(LivingEntity entity, LivingEntity outcome) {
            super(entity);
            this.outcome = outcome;
        }

        public LivingEntity getOutcome() {
            return outcome;
        }
    }
}
