/*
 * Builds the mod's tool material and four item singletons when the class is first loaded. Each
 * item gets a dradera registry name, a func_77655_b key and a creative tab, and init then
 * registers all four with Forge's item registry.
 */
package cz.dradera;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ModItems {

    /**
     * Must stay declared above SOUL_SWORD. Static fields initialise in text order, so moving it
     * below would pass null into the sword's constructor.
     */
    public static final Item.ToolMaterial SOUL_MATERIAL = EnumHelper.addToolMaterial(
        "SOUL", 4, 2000, 12.0F, 8.0F, 30
    );

    public static final Item SOUL_SWORD = new SoulSwordItem(SOUL_MATERIAL)
        .setRegistryName("dradera", "soul_sword")
        .func_77655_b("dradera.soul_sword")
        .func_77637_a(CreativeTabs.field_78037_j);

    public static final Item TIME_CRYSTAL = new TimeCrystalItem()
        .setRegistryName("dradera", "time_crystal")
        .func_77655_b("dradera.time_crystal")
        .func_77637_a(CreativeTabs.field_78026_f);

    public static final Item IMMORTAL_HEART = new ImmortalHeartItem()
        .setRegistryName("dradera", "immortal_heart")
        .func_77655_b("dradera.immortal_heart")
        .func_77637_a(CreativeTabs.field_78026_f);

    public static final Item EYE_OF_VOID = new EyeOfVoidItem()
        .setRegistryName("dradera", "eye_of_void")
        .func_77655_b("dradera.eye_of_void")
        .func_77637_a(CreativeTabs.field_78026_f);

    /**
     * Only registers the items. They were already built by the static initialisers, which run on
     * first access to this class.
     */
    public static void init() {
        ForgeRegistries.ITEMS.register(SOUL_SWORD);
        ForgeRegistries.ITEMS.register(TIME_CRYSTAL);
        ForgeRegistries.ITEMS.register(IMMORTAL_HEART);
        ForgeRegistries.ITEMS.register(EYE_OF_VOID);
    }
}
