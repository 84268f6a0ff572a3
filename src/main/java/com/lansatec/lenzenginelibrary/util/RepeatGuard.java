/*
 * Debounces repeated calls with static timestamps shared by every caller in the process.
 * isWithinInterval tracks any call, while isRepeatKey and isRepeatKeyWithin separately track the
 * last key and its time.
 */
package com.lansatec.lenzenginelibrary.util;

public class RepeatGuard {

    private static long lastTapTime = 0L;
    private static long defaultIntervalMillis = 500;

    /**
     * 判断距上次调用是否在指定毫秒数内
     *
     * @return true: 是; false: 否
     */
    public static boolean isWithinInterval(long interval) {
        long currentTapTime = System.currentTimeMillis();
        // The stored time advances only when a call is let through, so a steady stream of calls
        // within interval of the last accepted one keeps returning true.
        if ((currentTapTime - lastTapTime) <= interval) {
            return true;
        }
        lastTapTime = System.currentTimeMillis();
        return false;
    }

    private static int lastKey = -1;
    private static long lastCallTime = 0L;

    public static boolean isRepeatKey(int key) {
        return isRepeatKeyWithin(key, defaultIntervalMillis);
    }

    /**
     * 判断是否在指定毫秒数内，是否为相同按键重复调用
     * @param key 键名
     * @param intervalMillis 间隔毫秒数
     * @return true: 重复调用; false: 否
     */
    public static boolean isRepeatKeyWithin(int key, long intervalMillis) {
        long currentCallTime = System.currentTimeMillis();
        // The first call never counts as a repeat, because lastCallTime starts at 0. With 500 ms,
        // key 7 at t and key 7 again at t+300 is a repeat and leaves the state unchanged, while a
        // key 3 in between resets it.
        boolean isRepeatCall = (lastKey == key) && (lastCallTime > 0) && (currentCallTime - lastCallTime < intervalMillis);
        if (isRepeatCall) {
            return true;
        }
        lastCallTime = currentCallTime;
        lastKey = key;
        return false;
    }

}
