package com.yt.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Small file helpers. */
public class FileUtils {

    /** The file's first line, or null when it can't be read. */
    public static String readFirstLine(File file, Context context) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeToFile(String content, File file, boolean append) {
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file or a folder with all its content, ignoring failures. */
    public static void deleteFileOrFolderSilently(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) for (File child : children) deleteFileOrFolderSilently(child);
        file.delete();
    }

    /** A byte count as B/KB/MB/GB text with the given number of decimals. */
    public static String formatByteSizeAsString(long size, int scale) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
