/*
 * Offers one null-safe emptiness check that is true for a null or empty collection.
 */
package com.zalrerio.codeless.util;

import java.util.Collection;

public class CollectionUtil {

    public static boolean nullOrEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }


}
