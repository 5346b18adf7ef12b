// Stand-in for Minecraft 1.12.2's RegistryNamespaced: values by key.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {
    private final Map<K, V> values = new LinkedHashMap<>();

    public V func_82594_a(K key) {
        return values.get(key);
    }

    public void func_82595_a(K key, V value) {
        values.put(key, value);
    }
}
