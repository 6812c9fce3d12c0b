// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.level.Level;

/**
 * Changing profession keeps the trade offers here; the game's zombie villager drops them.
 */
public class ZombieVillager extends Zombie {
    public VillagerData villagerData;
    public Tag gossips;
    public CompoundTag tradeOffers;
    public int villagerXp;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) {
        super(type, level);
    }

    public void m_34375_(VillagerData villagerData) {
        this.villagerData = villagerData;
    }

    public void m_34391_(Tag gossips) {
        this.gossips = gossips;
    }

    public void m_34411_(CompoundTag tradeOffers) {
        this.tradeOffers = tradeOffers;
    }

    public void m_34373_(int villagerXp) {
        this.villagerXp = villagerXp;
    }
}
