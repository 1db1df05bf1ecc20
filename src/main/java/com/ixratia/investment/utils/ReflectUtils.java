package com.ixratia.investment.utils;

import java.lang.reflect.Field;

/**
 * Sets a (possibly private, possibly inherited) field of an object by name; failures are
 * ignored.
 */
public class ReflectUtils {

    public static void setFieldValue(Object target, String fieldName, Object value) {
        if (target == null || fieldName == null) {
            return;
        }
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Exception e) {
                return;
            }
        }
    }
}
