// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

public class ProjectileWeaponItem extends Item {
    public ProjectileWeaponItem(Properties properties) {
        super(properties);
    }
}
