// Stand-in for the game's class; not served by any registry.
package net.minecraft.world;

public class DifficultyInstance {
    public final Difficulty difficulty;

    public DifficultyInstance(Difficulty difficulty) {
        this.difficulty = difficulty;
    }
}
