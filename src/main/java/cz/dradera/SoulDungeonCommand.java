/*
 * Defines the /soul_dungeon command. When its sender entity is a player, it calls
 * VoidDungeonGenerator.generate with that player's world and the player, then sends the player a
 * confirmation line.
 */
package cz.dradera;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class SoulDungeonCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "soul_dungeon";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/soul_dungeon";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // Any other sender returns here silently, with no dungeon and no message.
        if (!(sender.func_174793_f() instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) sender.func_174793_f();
        VoidDungeonGenerator.generate(player.field_70170_p, player);

        // Sent only after generate returns, so an exception there leaves the player without the
        // message.
        player.func_145747_a(new TextComponentString(
            TextFormatting.DARK_PURPLE + "\u2726 Void Dungeon created!"
        ));
    }

    @Override
    public int func_82362_a() {
        return 2; // permission level — jen op
    }
}
