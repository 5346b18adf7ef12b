// Stand-in for Minecraft 1.12.2's ItemSword: a sword of a tool material.
package net.minecraft.item;

public class ItemSword extends Item {
    private final Item.ToolMaterial material;
    public final float field_150934_a;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.field_150934_a = 3.0F + material.func_78000_c();
        func_77625_d(1);
        func_77656_e(material.func_77997_a());
    }

    public String func_150932_j() {
        return material.toString();
    }
}
