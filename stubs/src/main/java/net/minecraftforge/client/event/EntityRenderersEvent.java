// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> renderers;

        /**
         * Registered providers go into the given map.
         */
        public RegisterRenderers(Map<EntityType<?>, EntityRendererProvider<?>> renderers) {
            this.renderers = renderers;
        }

        public <T extends Mob> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            renderers.put(type, provider);
        }
    }
}
