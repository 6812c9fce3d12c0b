// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.animal.horse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AbstractHorse extends Mob {
    private final Map<Integer, ItemStack> slots = new HashMap<>();
    private boolean tamed;
    private UUID owner;
    private int temper;

    public AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    public boolean m_30614_() {
        return tamed;
    }

    public void m_30651_(boolean tamed) {
        this.tamed = tamed;
    }

    public UUID m_21805_() {
        return owner;
    }

    public void m_30586_(UUID owner) {
        this.owner = owner;
    }

    public int m_30624_() {
        return temper;
    }

    public void m_30649_(int temper) {
        this.temper = temper;
    }

    /**
     * Any slot number stores a stack and every set succeeds, while the game's horse maps only
     * certain slot numbers to its inventory.
     */
    public SlotAccess m_141942_(int slot) {
        return new SlotAccess() {
            @Override
            public ItemStack m_142196_() {
                return slots.getOrDefault(slot, ItemStack.f_41583_);
            }

            @Override
            public boolean m_142104_(ItemStack stack) {
                slots.put(slot, stack);
                return true;
            }
        };
    }
}
