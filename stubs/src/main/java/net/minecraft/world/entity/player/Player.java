// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) {
        super(null, level);
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    /**
     * The player's tick is wrapped in its START and END tick events.
     */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
