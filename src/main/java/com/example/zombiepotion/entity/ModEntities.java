/*
 * Registers the four zombified illager entity types under the zombie_potion namespace and supplies
 * each one's attribute set. The RegistryObject fields are created while the class initialises, but
 * the EntityType objects are only built when ENTITY_TYPES performs its registrations.
 * registerAttributes calls get() on each field, so it must run after that, when an
 * EntityAttributeCreationEvent arrives.
 */
package com.example.zombiepotion.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities
{
    /**
     * Declared above the RegistryObject fields because static initialisers run top to bottom.
     * Placed below them, registerMonster would see a null ENTITY_TYPES.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "zombie_potion");

    public static final RegistryObject<EntityType<ZombifiedPillager>> ZOMBIFIED_PILLAGER = registerMonster("zombified_pillager", ZombifiedPillager::new);
    public static final RegistryObject<EntityType<ZombifiedVindicator>> ZOMBIFIED_VINDICATOR = registerMonster("zombified_vindicator", ZombifiedVindicator::new);
    public static final RegistryObject<EntityType<ZombifiedEvoker>> ZOMBIFIED_EVOKER = registerMonster("zombified_evoker", ZombifiedEvoker::new);
    public static final RegistryObject<EntityType<ZombifiedWitch>> ZOMBIFIED_WITCH = registerMonster("zombified_witch", ZombifiedWitch::new);

    private ModEntities()
    {
    }

    public static void registerAttributes(EntityAttributeCreationEvent event)
    {
        // ZombifiedPillager.m_34328_() resolves to the subclass's own static method, which hides
        // Zombie's. Each type therefore gets the numbers it passes to
        // createZombifiedIllagerAttributes.
        event.put(ZOMBIFIED_PILLAGER.get(), ZombifiedPillager.m_34328_().m_22265_());
        event.put(ZOMBIFIED_VINDICATOR.get(), ZombifiedVindicator.m_34328_().m_22265_());
        event.put(ZOMBIFIED_EVOKER.get(), ZombifiedEvoker.m_34328_().m_22265_());
        event.put(ZOMBIFIED_WITCH.get(), ZombifiedWitch.m_34328_().m_22265_());
    }

    private static <T extends Mob> RegistryObject<EntityType<T>> registerMonster(String name, EntityType.EntityFactory<T> factory)
    {
        // The lambda delays building the EntityType until registration. Every type shares
        // MobCategory.MONSTER and the same builder values. The final call gets the namespaced id,
        // e.g. "zombie_potion:zombified_witch" for the name "zombified_witch".
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER)
            .m_20699_(0.6F, 1.95F)
            .m_20702_(8)
            .m_20712_(ResourceLocation.fromNamespaceAndPath("zombie_potion", name).toString()));
    }
}
