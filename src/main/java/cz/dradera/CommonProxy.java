package cz.dradera;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {

    /**
     * Empty on the shared side. ClientProxy overrides this and calls super first.
     */
    public void preInit(FMLPreInitializationEvent event) {
        // Client renderery se registruji v ClientProxy.preInit()
    }
}
