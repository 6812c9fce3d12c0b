// Stand-in for the game's class; not served by any registry.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
