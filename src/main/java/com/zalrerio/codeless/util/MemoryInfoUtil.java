/*
 * Reports device memory in two ways. The first goes through ActivityManager's MemoryInfo, which
 * isGoodPerformance uses to classify the device. The second parses the first line of
 * /proc/meminfo, which on Linux is the MemTotal entry. Both paths log what they find through Logs.
 */
package com.zalrerio.codeless.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

import com.yt.util.Logs;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryInfoUtil {
    private static final String TAG = "MemoryInfoUtil";

    /**
     * A null context gets a blank MemoryInfo, so totalMem and availMem are 0 and lowMemory is
     * false.
     */
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        if (context == null) {
            return new ActivityManager.MemoryInfo();
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        Logs.d("MemoryInfoUtil", "available:" + Formatter.formatFileSize(context, memoryInfo.availMem) + "====" + " total:" + Formatter.formatFileSize(context, memoryInfo.totalMem) + "====" + " lowerMemory:" + memoryInfo.lowMemory);
        return memoryInfo;
    }

    public static boolean isGoodPerformance(Context context) {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo(context);
        // threshold in GiB
        int totalSize = 7;
        // 1024L forces long arithmetic; as an int, 7 GiB = 7,516,192,768 would overflow. The
        // result is true when total memory is at least 7 GiB: an 8 GiB device leaves 1,073,741,824
        // ≥ 0, while a 6 GiB device gives a negative value.
        boolean poorPerformance = (memoryInfo.totalMem - 1024L * 1024 * 1024 * totalSize) >= 0;
        // The device must also not be in the system's low-memory state. A null context always
        // gives false here, because totalMem is 0.
        return poorPerformance && !memoryInfo.lowMemory;
    }

    public static long getTotalMemory(Context context) {
        long totalMemory = 0L;
        // The context is only checked for null. The method returns 0 for a null context or when an
        // IOException occurs.
        if (context == null) {
            return totalMemory;
        }
        FileReader fileReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            try (BufferedReader br = new BufferedReader(fileReader, 8192)) {
                String firstLine = br.readLine();
                Logs.d(TAG, "read meminfo firstLine：" + firstLine);
                String[] arr = firstLine.split("\\s+");
                for (String num : arr) {
                    Logs.d(TAG, num + "\t");
                }
                // The second whitespace token is the size in kB, multiplied by 1024 to get bytes:
                // "MemTotal: 3881536 kB" gives 3,974,692,864.
                totalMemory = Integer.parseInt(arr[1]) * 1024L;
                Logs.d(TAG, "totalMemory:" + totalMemory);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return totalMemory;
    }
}
