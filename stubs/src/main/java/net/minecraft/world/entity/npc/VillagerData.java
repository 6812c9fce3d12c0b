// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.npc;

public record VillagerData(String profession, int level) {
}
