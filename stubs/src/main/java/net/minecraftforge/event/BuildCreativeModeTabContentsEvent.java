// Stand-in for the mod loader's class; not served by any registry.
package net.minecraftforge.event;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    private final List<ItemStack> entries;

    /**
     * Accepted stacks go into the given list, the tab's contents.
     */
    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceLocation getTabKey() {
        return tabKey;
    }

    public void m_246342_(ItemStack stack) {
        entries.add(stack);
    }

    public void accept(Supplier<? extends Item> item) {
        m_246342_(new ItemStack(item.get()));
    }
}
