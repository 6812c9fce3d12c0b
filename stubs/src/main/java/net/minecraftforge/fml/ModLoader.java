// Stand-in for the mod loader; not served by any registry. Loads the mod as the host does.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    /**
     * The mod's bus, null until the mod is loaded.
     */
    public static IEventBus modBus;
    private static String modId;
    /**
     * The registries in the order the game posts their registry events.
     */
    private static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.MOB_EFFECTS, ForgeRegistries.POTIONS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS);
    public static final Map<ResourceLocation, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();

    private ModLoader() {
    }

    /**
     * Loads the mod once per JVM, in the host's order: the @Mod class is built on a fresh mod bus,
     * the subscribers are registered (client ones too, as this is an integrated client), then the
     * registry events, attribute creation, common setup and its work, the creative tabs and the
     * renderers.
     */
    public static synchronized void load() {
        if (modBus != null) {
            return;
        }
        try {
            URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
            // Only the first modId is read, so a mods.toml listing several mods loads just one,
            // where Forge loads each.
            Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
            if (!id.find()) {
                throw new IllegalStateException("No modId in " + modsToml);
            }
            modId = id.group(1);
            List<Class<?>> classes = modClasses(Path.of(modsToml.toURI()).getParent().getParent());
            modBus = new EventBus();
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    type.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(modBus));
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(modId)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            // Only these four registries get a RegisterEvent; Forge posts one for every registry.
            for (ForgeRegistry<?> registry : REGISTRIES) {
                modBus.post(new RegisterEvent(registry));
            }
            modBus.post(new EntityAttributeCreationEvent());
            List<Runnable> work = new ArrayList<>();
            modBus.post(new FMLCommonSetupEvent(work));
            work.forEach(Runnable::run);
            for (Field tab : CreativeModeTabs.class.getFields()) {
                ResourceLocation key = (ResourceLocation) tab.get(null);
                TAB_CONTENTS.put(key, new ArrayList<>());
                // Every tab is filled once, up front; Forge posts this event each time a tab's
                // display items are built.
                modBus.post(new BuildCreativeModeTabContentsEvent(key, TAB_CONTENTS.get(key)));
            }
            modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("The mod could not be loaded", e);
        }
    }

    /**
     * The mod's compiled classes, found under com/example/zombiepotion beside its mods.toml, not
     * initialised.
     */
    private static List<Class<?>> modClasses(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        // Forge scans every class in the mod file; only this package is searched here.
        try (Stream<Path> files = Files.walk(root.resolve("com/example/zombiepotion"))) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }

    /**
     * Loads the mod and prints what the game now holds from it.
     */
    public static void main(String[] args) throws IllegalAccessException {
        load();
        for (ForgeRegistry<?> registry : REGISTRIES) {
            registry.getKeys().stream().filter(key -> key.namespace().equals(modId)).forEach(key -> System.out.println("registered " + key));
        }
        for (ResourceLocation key : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            AttributeSupplier supplier = DefaultAttributes.getSupplier(ForgeRegistries.ENTITY_TYPES.getValue(key));
            if (supplier != null) {
                StringBuilder line = new StringBuilder("attributes " + key + ":");
                for (Field attribute : Attributes.class.getFields()) {
                    line.append(' ').append(attribute.getName()).append('=').append(supplier.getValue((Attribute) attribute.get(null)));
                }
                System.out.println(line);
            }
        }
        TAB_CONTENTS.forEach((tab, contents) -> System.out.println("tab " + tab + ": " + contents));
        System.out.println("brewing recipes: " + BrewingRecipeRegistry.getRecipes().size());
        NetworkRegistry.CHANNELS.values().forEach(channel -> System.out.println("channel " + channel.name + " version " + channel.networkProtocolVersion + ", messages: " + channel.messageCount()));
        RENDERERS.keySet().forEach(type -> System.out.println("renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type)));
    }
}
