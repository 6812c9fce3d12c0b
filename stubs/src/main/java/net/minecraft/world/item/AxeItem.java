// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties properties) {
        super(properties);
    }
}
