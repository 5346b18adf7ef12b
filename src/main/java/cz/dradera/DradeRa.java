/*
 * Forge mod entry point: pre-initialization registers a loot table location, items, entities, a
 * world generator and the proxy's setup, then puts five handler objects on the Forge event bus.
 * Each server start adds two commands.
 */
package cz.dradera;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = DradeRa.MODID, name = DradeRa.NAME, version = DradeRa.VERSION)
public class DradeRa {
    public static final String MODID = "dradera";
    public static final String NAME = "Soul Mystics";
    public static final String VERSION = "1.0.0";

    /**
     * Static so other classes can read it; it stays null until preInit assigns it.
     */
    public static ResourceLocation VOID_DUNGEON_LOOT;

    @Mod.Instance(MODID)
    public static DradeRa INSTANCE;

    @SidedProxy(
            clientSide = "cz.dradera.ClientProxy",
            serverSide = "cz.dradera.CommonProxy"
    )
    public static CommonProxy PROXY;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        VOID_DUNGEON_LOOT = LootTableList.func_186375_a(
                new ResourceLocation(MODID, "void_dungeon")
        );

        ModItems.init();
        ModEntities.init(this);
        GameRegistry.registerWorldGenerator(new VoidDungeonWorldGenerator(), 1000);
        // Forge fills PROXY from the clientSide or serverSide class name, so this call runs the
        // proxy matching the running side.
        PROXY.preInit(event);
        MinecraftForge.EVENT_BUS.register(new SoulEvents());
        MinecraftForge.EVENT_BUS.register(new SoulSwordAttackHandler());
        MinecraftForge.EVENT_BUS.register(new TimeStopHandler());
        MinecraftForge.EVENT_BUS.register(new ImmortalHeartHandler());
        MinecraftForge.EVENT_BUS.register(new EyeOfVoidHandler());
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // Registered on each server start, so every new server instance gets fresh command
        // objects.
        event.registerServerCommand(new CommandVoidDungeon());
        event.registerServerCommand(new SoulDungeonCommand());
    }
}
