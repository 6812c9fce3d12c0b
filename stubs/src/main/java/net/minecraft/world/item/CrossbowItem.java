// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) {
        super(properties);
    }
}
