// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /**
     * Gives null for an empty stack, where the game gives the air item.
     */
    public Item m_41720_() {
        return m_41619_() ? null : item;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public int getCount() {
        return count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public int m_41779_() {
        return m_41619_() ? 0 : item.getUseDuration(this);
    }

    public CompoundTag getTag() {
        return tag;
    }

    public CompoundTag getOrCreateTag() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    @Override
    public String toString() {
        return count + " " + item + (tag == null ? "" : " " + tag);
    }
}
