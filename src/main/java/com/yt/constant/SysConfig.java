/*
 * Holds a global, mutable logging switch that is off until code sets it.
 */
package com.yt.constant;

public class SysConfig {
    /**
     * Mutable and static, so any change applies to the whole process.
     */
    public static boolean LOGGING_ENABLED = false;
}
