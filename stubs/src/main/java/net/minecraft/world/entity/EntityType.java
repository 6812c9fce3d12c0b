// Stand-in for the game's class; not served by any registry.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Pillager> f_20513_ = game(Pillager::new);
    public static final EntityType<Vindicator> f_20493_ = game(Vindicator::new);
    public static final EntityType<Evoker> f_20568_ = game(Evoker::new);
    public static final EntityType<Witch> f_20495_ = game(Witch::new);
    public static final EntityType<Monster> f_20511_ = game(Monster::new);
    public static final EntityType<Monster> f_20512_ = game(Monster::new);
    public static final EntityType<ZombifiedPiglin> f_20531_ = game(ZombifiedPiglin::new);
    public static final EntityType<Mob> f_20456_ = game(Mob::new);
    public static final EntityType<Monster> f_20500_ = game(Monster::new);
    public static final EntityType<ZombieVillager> f_20530_ = game(ZombieVillager::new);
    public static final EntityType<ZombieHorse> f_20502_ = game(ZombieHorse::new);
    public static final EntityType<Zombie> f_20501_ = game(Zombie::new);
    public static final EntityType<Zombie> f_20458_ = game(Zombie::new);
    public static final EntityType<Zombie> f_20562_ = game(Zombie::new);

    public final MobCategory category;
    public final float width;
    public final float height;
    public final int clientTrackingRange;
    public final String id;
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, int clientTrackingRange, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.clientTrackingRange = clientTrackingRange;
        this.id = id;
    }

    /**
     * Every type here shares the id "minecraft", the MONSTER category and the builder's 0.6 by 1.8
     * size; in the game each type has its own id and settings.
     */
    private static <T extends Entity> EntityType<T> game(EntityFactory<T> factory) {
        return Builder.m_20704_(factory, MobCategory.MONSTER).m_20712_("minecraft");
    }

    /**
     * Always builds an entity here; the game returns null when the type's feature flags are off in
     * the level.
     */
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;
        private int clientTrackingRange = 5;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> m_20702_(int clientTrackingRange) {
            this.clientTrackingRange = clientTrackingRange;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, clientTrackingRange, id);
        }
    }
}
