/*
 * Treats a null collection the same as an empty one.
 */
package com.yt.util;

import java.util.Collection;

/** Collection checks. */
public class ArrayUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
