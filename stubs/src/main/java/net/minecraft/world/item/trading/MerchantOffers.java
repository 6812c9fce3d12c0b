// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.item.trading;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;

/**
 * The offers, each written as text.
 */
public class MerchantOffers extends ArrayList<String> {
    public CompoundTag m_45388_() {
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < size(); i++) {
            tag.putString("Recipe" + i, get(i));
        }
        return tag;
    }
}
