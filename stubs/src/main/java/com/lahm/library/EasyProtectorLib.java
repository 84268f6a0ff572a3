// Stand-in for EasyProtector (not served here): hook-framework and emulator checks from the class path, the build properties and the sensors.
package com.lahm.library;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.lang.reflect.Field;

public class EasyProtectorLib {
    private static final String XPOSED_BRIDGE = "de.robv.android.xposed.XposedBridge";

    private static Class<?> xposedBridge() {
        try {
            return ClassLoader.getSystemClassLoader().loadClass(XPOSED_BRIDGE);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean checkIsXposedExist() {
        return xposedBridge() != null;
    }

    /** Turns the hook framework's hooks off through its switch field; true if that worked. */
    public static boolean checkXposedExistAndDisableIt() {
        Class<?> c = xposedBridge();
        if (c == null) return false;
        try {
            Field f = c.getDeclaredField("disableHooks");
            f.setAccessible(true);
            f.set(null, true);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Counts emulator signs; more than three means an emulator. The callback gets "... suspectCount = n". */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        StringBuilder info = new StringBuilder();
        int suspect = 0;
        String hw = lower(Build.HARDWARE), fp = lower(Build.FINGERPRINT), model = lower(Build.MODEL),
                product = lower(Build.PRODUCT), board = lower(Build.BOARD);
        if (hw.contains("goldfish") || hw.contains("ranchu") || hw.contains("vbox")) { suspect++; info.append("hardware = ").append(hw).append("; "); }
        if (fp.startsWith("generic") || fp.contains("vbox")) { suspect++; info.append("fingerprint = ").append(fp).append("; "); }
        if (model.contains("emulator") || model.contains("android sdk built for") || model.contains("google_sdk")) { suspect++; info.append("model = ").append(model).append("; "); }
        if (product.startsWith("sdk") || product.contains("vbox") || product.contains("nox")) { suspect++; info.append("product = ").append(product).append("; "); }
        if (board.contains("nox") || board.contains("vbox")) { suspect++; info.append("board = ").append(board).append("; "); }
        SensorManager sm = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null || sm.getDefaultSensor(Sensor.TYPE_LIGHT) == null) { suspect++; info.append("lightSensor = null; "); }
        info.append("suspectCount = ").append(suspect);
        if (callback != null) callback.findEmulator(info.toString());
        return suspect > 3;
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase();
    }
}
