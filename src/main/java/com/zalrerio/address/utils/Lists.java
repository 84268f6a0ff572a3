/*
 * Treats null and empty lists alike; notEmpty is the exact negation of isEmpty.
 */
package com.zalrerio.address.utils;

import java.util.List;

/** Null-safe emptiness checks for lists. */
public final class Lists {
    private Lists() {
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean notEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
