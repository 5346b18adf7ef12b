// Stand-in for Minecraft 1.12.2's MinecraftServer: the integrated server, its world, its commands and its console.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

public class MinecraftServer implements ICommandSender {
    public final Map<String, ICommand> commands = new HashMap<>();
    public final WorldServer[] field_71305_c;

    public MinecraftServer(long seed) {
        // Unlike the real server, the constructor at once populates the overworld's 25 by 25
        // chunks around the origin; dimensions -1 and 1 get none.
        field_71305_c = new WorldServer[] { new WorldServer(this, seed, 0), new WorldServer(this, seed, -1), new WorldServer(this, seed, 1) };
        for (int chunkX = -12; chunkX <= 12; chunkX++) {
            for (int chunkZ = -12; chunkZ <= 12; chunkZ++) {
                field_71305_c[0].populateChunk(chunkX, chunkZ);
            }
        }
    }

    public void startServer() throws Exception {
        Loader.serverStarting(this);
    }

    public void func_71217_p() {
        for (WorldServer world : field_71305_c) world.func_72835_b();
    }

    public Entity func_175576_a(UUID uuid) {
        for (WorldServer world : field_71305_c) {
            for (Entity entity : world.field_72996_f) {
                if (entity.func_110124_au().equals(uuid)) return entity;
            }
        }
        return null;
    }

    public void executeCommand(ICommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        ICommand command = commands.get(words[0]);
        if (command == null) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Unknown command. Try /help for a list of commands"));
        } else if (!command.func_184882_a(this, sender)) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "You do not have permission to use this command"));
        } else {
            command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
        }
    }

    @Override
    public void func_145747_a(ITextComponent message) {
        System.out.println("[Server] " + TextFormatting.func_110646_a(message.func_150260_c()));
    }

    @Override
    public boolean func_70003_b(int permissionLevel, String commandName) {
        // The real server allows every level here; this stub passes only levels up to 4.
        return permissionLevel <= 4;
    }
}
