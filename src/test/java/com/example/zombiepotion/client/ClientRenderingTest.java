/*
 * Renders each zombified type with the renderer factory the mod registered, then reads back the
 * renderer class, the texture path, the pose scale and the model parts' rotations and visibility.
 * mobs() builds the four mobs in a fixed order (pillager, vindicator, evoker, witch), each in its
 * own fresh server level. render() makes a new renderer on each call and keeps its PoseStack in
 * pose. The shared Context collects every held item that is drawn, in draw order, and
 * heldItemDrawnByAggression reads that record.
 */
package com.example.zombiepotion.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.zombiepotion.TestLevels;
import com.example.zombiepotion.client.renderer.ZombifiedIllagerRenderer;
import com.example.zombiepotion.client.renderer.ZombifiedPillagerRenderer;
import com.example.zombiepotion.client.renderer.ZombifiedWitchRenderer;
import com.example.zombiepotion.entity.ModEntities;
import com.example.zombiepotion.entity.ZombifiedPillager;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider.Context;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class ClientRenderingTest {
    private final Context context = new Context();
    /**
     * Replaced on each render call, so it holds the pose of the last render only.
     */
    private PoseStack pose;

    private static List<Mob> mobs() {
        // The tests address mobs by index, so this order must stay fixed.
        return Stream.of(ModEntities.ZOMBIFIED_PILLAGER, ModEntities.ZOMBIFIED_VINDICATOR, ModEntities.ZOMBIFIED_EVOKER,
                ModEntities.ZOMBIFIED_WITCH).map(type -> (Mob) TestLevels.add(TestLevels.server(), type.get(), 0, 0, 0)).toList();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private MobRenderer render(Mob mob) {
        // A new renderer per call, so model part state comes from this render only;
        // evokerSpellAndAttackPoses reuses one renderer to see parts reset.
        MobRenderer renderer = ModLoader.RENDERERS.get(mob.m_6095_()).create(context);
        renderer.render(mob, 0.0F, pose = new PoseStack(), null, 0);
        return renderer;
    }

    private static ModelPart part(MobRenderer<?, ?> renderer, String name) {
        // Looks up a named child of the model's root part; the name must exist in that model.
        return renderer.getModel().m_142109_().m_171324_(name);
    }

    private static List<Float> arms(MobRenderer<?, ?> renderer) {
        // Six floats: x, y and z rotation of the right arm, then of the left arm.
        return Stream.of("right_arm", "left_arm").map(name -> part(renderer, name))
                .flatMap(arm -> Stream.of(arm.f_104203_, arm.f_104204_, arm.f_104205_)).toList();
    }

    @Test
    void rendersEachType() {
        List<Mob> mobs = mobs();
        // The vindicator and the evoker share the generic illager renderer.
        var classes = List.of(ZombifiedPillagerRenderer.class, ZombifiedIllagerRenderer.class,
                ZombifiedIllagerRenderer.class, ZombifiedWitchRenderer.class);
        for (int i = 0; i < 4; i++) {
            Mob mob = mobs.get(i);
            // Degrees here come out in radians below: 90 gives the head's y rotation π/2, and 45
            // gives its x rotation π/4.
            mob.m_5616_(90.0F);
            mob.m_146926_(45.0F);
            mob.limbSwingAmount = 1.0F;
            MobRenderer<Mob, ?> renderer = render(mob);
            assertSame(classes.get(i), renderer.getClass());
            // Dropping 14 characters removes "zombie_potion:", so "zombie_potion:zombified_witch"
            // becomes textures/entity/zombified_witch.png, and that file must exist on the
            // classpath.
            String texture = "textures/entity/" + mob.m_6095_().id.substring(14) + ".png";
            assertEquals("zombie_potion:" + texture, renderer.m_5478_(mob).toString());
            assertNotNull(getClass().getClassLoader().getResource("assets/zombie_potion/" + texture));
            // Every type is drawn at a uniform scale of 0.9375.
            assertEquals(List.of(0.9375F, 0.9375F, 0.9375F), List.of(pose.scaleX, pose.scaleY, pose.scaleZ));
            // With limbSwingAmount 1.0 the legs swing to +0.7 and -0.7.
            assertEquals(List.of(0.7853982F, 1.5707964F, 0.7F, -0.7F), List.of(part(renderer, "head").f_104203_,
                    part(renderer, "head").f_104204_, part(renderer, "right_leg").f_104203_, part(renderer, "left_leg").f_104203_));
        }
    }

    @Test
    void heldItemDrawnByAggression() {
        List<Mob> mobs = mobs();
        mobs.get(2).m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
        mobs.get(3).m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42589_));
        // Passive pass: only the pillager and the witch draw their items, as 0 and 3 lead the
        // expected order.
        mobs.forEach(this::render);
        mobs.forEach(mob -> {
            // Aggressive pass: all four draw, in order 0 to 3.
            mob.m_21561_(true);
            render(mob);
        });
        assertEquals(Stream.of(0, 3, 0, 1, 2, 3).map(i -> mobs.get(i).m_21205_()).toList(), context.m_234598_().rendered);
    }

    @Test
    void crossedArmsSwitch() {
        for (Mob mob : mobs()) {
            for (boolean aggressive : new boolean[] {false, true}) {
                mob.m_21561_(aggressive);
                MobRenderer<?, ?> renderer = render(mob);
                // The crossed "arms" part shows only for a passive mob, and the separate arms show
                // otherwise; the pillager never crosses its arms.
                boolean crossed = !aggressive && !(mob instanceof ZombifiedPillager);
                assertEquals(List.of(crossed, !crossed, !crossed),
                        Stream.of("arms", "left_arm", "right_arm").map(name -> part(renderer, name).f_104207_).toList());
            }
        }
    }

    @Test
    void pillagerChargeAndHoldPoses() {
        ZombifiedPillager pillager = (ZombifiedPillager) mobs().get(0);
        pillager.m_6136_(true);
        // Charging pulls the right arm to -1.07 with y -0.8; holding puts both arms at -π/2 with y
        // -0.1 and 0.4.
        assertEquals(List.of(-1.0707964F, -0.8F, 0.0F, -1.5707964F, 0.3F, 0.0F), arms(render(pillager)));
        pillager.m_6136_(false);
        assertEquals(List.of(-1.5707964F, -0.1F, 0.0F, -1.5707964F, 0.4F, 0.0F), arms(render(pillager)));
    }

    @Test
    void evokerSpellAndAttackPoses() {
        List<Mob> mobs = mobs();
        mobs.forEach(mob -> mob.m_21561_(true));
        // Aggressive vindicator: right arm raised to -π/2, left to -π/4.
        assertEquals(List.of(-1.5707964F, 0.0F, 0.0F, -0.7853982F, 0.0F, 0.0F), arms(render(mobs.get(1))));
        MobRenderer<Mob, ?> renderer = render(mobs.get(2));
        // Aggressive evoker: both arms at x 0.25 and z ±3π/4.
        assertEquals(List.of(0.25F, 0.0F, 2.3561945F, 0.25F, 0.0F, -2.3561945F), arms(renderer));
        mobs.get(2).m_21561_(false);
        // Rendering the passive evoker again with the same renderer must put both z angles back to
        // 0, so the renderer resets the pose rather than keeping the last one.
        renderer.render(mobs.get(2), 0.0F, pose, null, 0);
        assertEquals(List.of(0.0F, 0.0F), List.of(arms(renderer).get(2), arms(renderer).get(5)));
    }
}
