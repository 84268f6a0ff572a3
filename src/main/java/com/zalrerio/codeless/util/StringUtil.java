/*
 * Null-or-empty check for strings; whitespace-only strings count as non-empty.
 */
package com.zalrerio.codeless.util;

public class StringUtil {

    public static boolean empty(String string){
        return null == string || "".equals(string);
    }
}
