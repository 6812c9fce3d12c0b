// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int priority, Goal goal) {
}
