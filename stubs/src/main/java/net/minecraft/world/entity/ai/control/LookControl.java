// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public double wantedX;
    public double wantedY;
    public double wantedZ;

    public void m_24960_(Entity entity, float maxYawChange, float maxPitchChange) {
        wantedX = entity.m_20185_();
        wantedY = entity.m_20188_();
        wantedZ = entity.m_20189_();
    }
}
