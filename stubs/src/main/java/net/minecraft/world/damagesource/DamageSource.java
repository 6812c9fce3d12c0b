// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final Entity directEntity;
    private final Entity causingEntity;
    private final Set<TagKey> tags;

    public DamageSource(@Nullable Entity directEntity, @Nullable Entity causingEntity, TagKey... tags) {
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.tags = Set.of(tags);
    }

    public Entity m_7640_() {
        return directEntity;
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    /**
     * Tags are held on the source itself here, while the game's test asks the source's damage
     * type.
     */
    public boolean m_269533_(TagKey tag) {
        return tags.contains(tag);
    }
}
