// Stand-in for Minecraft 1.12.2's NBTBase: a tag of the item data format.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    static byte idOf(Object value) {
        if (value instanceof NBTBase) return ((NBTBase) value).func_74732_a();
        return (byte) (value instanceof Short ? 2 : 3);
    }

    static String text(Object value) {
        return value instanceof Short ? value + "s" : String.valueOf(value);
    }
}
