// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

public final class Items {
    /**
     * The drinkable potion bottle, drunk over 32 ticks.
     */
    public static final Item f_42589_ = new Item(new Item.Properties().m_41487_(1)) {
        @Override
        public int getUseDuration(ItemStack stack) {
            return 32;
        }
    };
    public static final Item f_42736_ = new Item(new Item.Properties().m_41487_(1));
    public static final Item f_42739_ = new Item(new Item.Properties().m_41487_(1));
    public static final Item f_42738_ = new Item(new Item.Properties());
    public static final Item f_42681_ = new Item(new Item.Properties());
    /**
     * Unlike the game's crossbow and axe, neither item here has durability.
     */
    public static final Item f_42717_ = new CrossbowItem(new Item.Properties().m_41487_(1));
    public static final Item f_42386_ = new AxeItem(new Item.Properties().m_41487_(1));
    public static final Item f_42740_ = new Item(new Item.Properties().m_41487_(1));

    private Items() {
    }
}
