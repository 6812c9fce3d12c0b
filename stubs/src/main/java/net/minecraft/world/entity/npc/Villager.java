// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.gossip.GossipContainer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

/**
 * Offers stay empty here, while the game fills them with trades when first asked for.
 */
public class Villager extends AbstractVillager {
    public VillagerData villagerData = new VillagerData("none", 1);
    public int villagerXp;
    private final GossipContainer gossips = new GossipContainer();
    private final MerchantOffers offers = new MerchantOffers();

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    public VillagerData m_7141_() {
        return villagerData;
    }

    public GossipContainer m_35517_() {
        return gossips;
    }

    public MerchantOffers m_6616_() {
        return offers;
    }

    public int m_7809_() {
        return villagerXp;
    }
}
