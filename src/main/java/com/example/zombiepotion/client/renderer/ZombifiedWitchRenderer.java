package com.example.zombiepotion.client.renderer;

import com.example.zombiepotion.entity.ZombifiedWitch;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

/**
 * Renderer for ZombifiedWitch on the shared illager model. The held item is always drawn, so the
 * potion the witch drinks shows in its hand.
 */
public class ZombifiedWitchRenderer extends ZombifiedIllagerRenderer<ZombifiedWitch> {
    public ZombifiedWitchRenderer(EntityRendererProvider.Context context) {
        super(context, "zombified_witch", ModelLayers.f_171146_, false);
    }
}
