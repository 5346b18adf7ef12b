// Stand-in for Minecraft 1.12.2's client main: loads the mod, makes a single-player world and runs the player's typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Main {
    private static final String VERBS = "Verbs: /<command> [args], give <item id>, summon <entity id> [dx dy dz], use, attack, hurt <amount>, tick [n], look";

    /**
     * Takes a mod class name as its first argument and reads text commands from standard input,
     * unlike Minecraft's Main, which parses launch options and opens the game window.
     */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Loader.load(args[0], Side.CLIENT);
        Minecraft mc = Minecraft.launch(0L);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                run(mc, line.trim());
            } catch (RuntimeException e) {
                System.out.println(VERBS);
            }
        }
    }

    private static void run(Minecraft mc, String line) {
        String[] words = line.split(" +");
        EntityPlayerMP player = mc.serverPlayer;
        if (line.startsWith("/")) {
            mc.server.executeCommand(player, line.substring(1));
        } else if (words[0].equals("give") && words.length == 2) {
            Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(words[1]));
            player.field_71071_by.field_70462_a.set(player.field_71071_by.field_70461_c, new ItemStack(item));
            System.out.println("Gave " + item.getRegistryName());
        } else if (words[0].equals("summon") && (words.length == 2 || words.length == 5)) {
            Entity entity = EntityList.func_188429_b(new ResourceLocation(words[1]), player.field_70170_p);
            double[] offset = words.length == 5 ? new double[] { Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]) } : new double[] { 0, 0, 2 };
            entity.func_70012_b(player.field_70165_t + offset[0], player.field_70163_u + offset[1], player.field_70161_v + offset[2], 0.0F, 0.0F);
            player.field_70170_p.func_72838_d(entity);
            System.out.println("Summoned " + describe(entity));
        } else if (line.equals("use")) {
            mc.func_147121_ag();
        } else if (line.equals("attack")) {
            mc.func_147116_af();
        } else if (words[0].equals("hurt") && words.length == 2) {
            player.func_70097_a(DamageSource.field_76377_j, Float.parseFloat(words[1]));
        } else if (words[0].equals("tick") && words.length <= 2) {
            for (int i = words.length == 2 ? Integer.parseInt(words[1]) : 1; i > 0; i--) mc.runTick();
        } else if (line.equals("look")) {
            look(mc, player);
        } else {
            System.out.println(VERBS);
        }
    }

    private static void look(Minecraft mc, EntityPlayerMP player) {
        System.out.println(describe(player));
        ItemStack stack = player.func_184614_ca();
        if (stack.func_190926_b()) {
            System.out.println("Hand: empty");
        } else {
            System.out.println("Hand: " + stack + ", damage " + stack.func_77952_i() + ", tag " + stack.func_77978_p() + ", model " + ModelLoader.getModelLocation(stack));
            List<String> tooltip = new ArrayList<>();
            stack.func_77973_b().func_77624_a(stack, player.field_70170_p, tooltip, () -> false);
            for (String text : tooltip) System.out.println("  " + TextFormatting.func_110646_a(text));
        }
        for (Entity entity : player.field_70170_p.field_72996_f) {
            if (entity != player && player.func_70032_d(entity) <= 24.0F) System.out.println(describe(entity));
        }
        for (int i = 0; i < RenderGlobal.BOXES.size(); i++) {
            AxisAlignedBB box = RenderGlobal.BOXES.get(i);
            float[] colour = RenderGlobal.COLOURS.get(i);
            System.out.println("Box at " + number(box.field_72340_a + mc.field_71439_g.field_70165_t) + " " + number(box.field_72338_b + mc.field_71439_g.field_70163_u)
                    + " " + number(box.field_72339_c + mc.field_71439_g.field_70161_v) + ", colour " + colour[0] + " " + colour[1] + " " + colour[2]);
        }
    }

    private static String describe(Entity entity) {
        String text = TextFormatting.func_110646_a(entity.func_70005_c_()) + " at " + number(entity.field_70165_t) + " " + number(entity.field_70163_u) + " " + number(entity.field_70161_v);
        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            text += ", health " + number(living.func_110143_aJ()) + " of " + number(living.func_110138_aP()) + ", effects " + living.func_70651_bq();
            if (living.func_70027_ad()) text += ", burning";
        }
        if (entity instanceof EntityLiving) text += ", noAI " + ((EntityLiving) entity).func_175446_cd();
        if (entity instanceof EntityItem) text += ", stack " + ((EntityItem) entity).func_92059_d();
        return text;
    }

    private static String number(double value) {
        return String.format("%.2f", value).replaceAll("\\.?0+$", "");
    }
}
