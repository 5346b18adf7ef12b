/*
 * Chat command "voiddungeon" that, for a player sender, calls VoidDungeonGenerator.generate with
 * the player's field_70170_p world and the player, then confirms a 51x51 dungeon in chat. Any
 * other sender only receives a message that only a player may use it.
 */
package cz.dradera;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandVoidDungeon extends CommandBase {

    @Override
    public String func_71517_b() {
        return "voiddungeon";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/voiddungeon";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        // The check comes before the cast, so a console or block sender gets the message instead
        // of a ClassCastException.
        if (!(sender instanceof EntityPlayer)) {
            sender.func_145747_a(new TextComponentString("Tento příkaz může použít pouze hráč."));
            return;
        }

        EntityPlayer player = (EntityPlayer) sender;
        VoidDungeonGenerator.generate(player.field_70170_p, player);
        player.func_145747_a(new TextComponentString("§5[Void Dungeon] §fDungeon 51x51 byl vygenerován!"));
    }

    @Override
    public int func_82362_a() {
        return 2;
    }
}
