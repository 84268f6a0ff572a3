/*
 * Looks up a value by name on any object through reflection. Declared fields of the class and its
 * superclasses are tried first, then public get and is methods. The returned ValueEntity pairs the
 * value with the matching member's annotations. When nothing matches, the entity comes back with
 * its fields unset.
 */
package com.yt.mall.common.recyadapter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reads a named value from a row object: its field of that name, else its getX()/isX() method, with the member's annotations. */
public class RetrieveHandler {

    public static ValueEntity getValueAndAnnotaitonFromKey(String key, Object data) {
        ValueEntity entity = new ValueEntity();
        // The walk stops before Object. Private fields of superclasses are reached, and the
        // nearest class's field wins.
        for (Class<?> c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(key);
                field.setAccessible(true);
                entity.value = field.get(data);
                entity.annotations = field.getAnnotations();
                return entity;
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Example: key "price" tries getPrice() and then isPrice().
        String name = Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (String prefix : new String[]{"get", "is"}) {
            try {
                // getMethod finds only public methods, including inherited ones.
                Method method = data.getClass().getMethod(prefix + name);
                entity.value = method.invoke(data);
                entity.annotations = method.getAnnotations();
                return entity;
            } catch (NoSuchMethodException ignored) {
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return entity;
    }
}
