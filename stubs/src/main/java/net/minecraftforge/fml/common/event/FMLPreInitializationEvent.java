// Stand-in for Forge's FMLPreInitializationEvent: the loader's first call to a mod.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
