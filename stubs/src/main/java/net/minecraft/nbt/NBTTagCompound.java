// Stand-in for Minecraft 1.12.2's NBTTagCompound: named ints, shorts and tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Keeps insertion order and boxed ints and shorts, where Minecraft keeps NBT tag objects in a
     * hash map.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public byte func_74732_a() {
        return 10;
    }

    public boolean func_150297_b(String key, int type) {
        Object value = values.get(key);
        if (value == null) return false;
        byte id = idOf(value);
        return id == type || (type == 99 && id < 7);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public short func_74765_d(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).shortValue() : 0;
    }

    public void func_74777_a(String key, short value) {
        values.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value) {
        // A null tag is stored here; Minecraft throws IllegalArgumentException for it.
        values.put(key, value);
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object value = values.get(key);
        if (value instanceof NBTTagList && (((NBTTagList) value).func_74745_c() == 0 || ((NBTTagList) value).type() == type)) {
            return (NBTTagList) value;
        }
        return new NBTTagList();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (text.length() > 1) text.append(',');
            text.append(entry.getKey()).append(':').append(text(entry.getValue()));
        }
        return text.append('}').toString();
    }
}
