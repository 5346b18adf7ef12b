// Stand-in for Forge's FMLServerStartingEvent: a server starts and takes the mod's commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public void registerServerCommand(ICommand command) {
        // Aliases are not registered, unlike Minecraft's command handler.
        server.commands.put(command.func_71517_b(), command);
    }
}
