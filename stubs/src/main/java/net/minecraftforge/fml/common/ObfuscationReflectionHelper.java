// Stand-in for Forge's ObfuscationReflectionHelper: reads and writes a field that the game keeps private, by its SRG name.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        try {
            // Only the first name is tried, exactly as given, while Forge tries each name in turn.
            return (T) field(classToAccess, fieldNames[0]).get(instance);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        try {
            field(classToAccess, fieldNames[0]).set(instance, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field field(Class<?> classToAccess, String fieldName) throws NoSuchFieldException {
        Field field = classToAccess.getDeclaredField(fieldName);
        field.setAccessible(true);
        return field;
    }
}
