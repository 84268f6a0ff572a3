/*
 * File helpers for the crash cache. A subdirectory of the app's cache dir holds one file per saved
 * crash, named from a decoded prefix, the application id with a decoded replacement applied, a
 * timestamp and a decoded suffix. createCacheFile and listCacheFiles build the same prefix, so
 * listing finds the files created for a given id. Two readers return file text: one reads the
 * whole file, the other reads line by line and stops near 60 KB. Both return whatever they read
 * before any error.
 */
package cn.zenbedex.android.bugly.crashreport;

import android.content.Context;

import cn.zenbedex.android.bugly.util.StreamCloser;
import cn.zenbedex.android.shell.util.StringDecoder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtils2 {
    private static final String cacheFilePrefix = StringDecoder.decode("", "", "");
    private static final String cacheFileMarker = StringDecoder.decode("", "", "");
    private static final String cacheDirName = StringDecoder.decode("", "", "");

    /**
     * The path is the cache dir, then the decoded pieces around the adjusted id, then the
     * millisecond timestamp. Two calls with the same id in the same millisecond get the same file.
     */
    public static File createCacheFile(Context context, String applicationId) throws IOException {
        String cacheDir = getCacheDirPath(context);
        long timeNow = System.currentTimeMillis();
        String fileName = cacheDir + File.separator + StringDecoder.decode("", "", "") + applicationId.replace(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", "")) + StringDecoder.decode("", "", "") + timeNow + StringDecoder.decode("", "", "");
        File file = new File(fileName);
        // The result of createNewFile is not checked; an existing file is returned as is and is
        // overwritten when CrashHandler writes to it.
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    public static String getCacheDirPath(Context context) {
        // Only builds the path; ensureCacheDir is what creates the directory.
        return context.getCacheDir().getAbsolutePath() + File.separator + StringDecoder.decode("", "", "");
    }

    public static String readFileContent(File file) {
        InputStream in = null;
        BufferedInputStream bin = null;
        StringBuilder builder = new StringBuilder();
        try {
            in = new FileInputStream(file);
            bin = new BufferedInputStream(in);
            // Reads in 1024-byte chunks until read returns -1.
            byte[] tmp = new byte[1024];
            while (true) {
                int len = bin.read(tmp);
                if (len == -1) {
                    break;
                }
                builder.append(new String(tmp, 0, len));
            }
        } catch (Throwable e) {
            // return what has been read so far
        } finally {
            StreamCloser.close(in);
            StreamCloser.close(bin);
        }
        return builder.toString();
    }

    /**
     * Returns an empty list when the directory is missing or cannot be listed. Subdirectories are
     * skipped even when their names match.
     */
    public static ArrayList listCacheFiles(String cacheDir, String applicationId) {
        ArrayList<File> resultList = new ArrayList();
        File dir = new File(cacheDir);
        if (dir.exists()) {
            File[] files = dir.listFiles();
            if (files != null) {
                int length = files.length;
                for (int i = 0; i < length; i++) {
                    File file = files[i];
                    // Same prefix as in createCacheFile without the timestamp part, so every file
                    // saved for this id matches.
                    boolean isMatchAppPrefix = file.getName().startsWith(StringDecoder.decode("", "", "") + applicationId.replace(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", "")));
                    if (file.isFile() && isMatchAppPrefix) {
                        resultList.add(file);
                    }
                }
            }
        }
        return resultList;
    }

    public static boolean isCacheFileName(String fileName) {
        // Checks only the decoded suffix.
        return fileName.endsWith(StringDecoder.decode("", "", ""));
    }

    public static String readFileTruncated(File file) {
        InputStream in = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        StringBuilder builder = new StringBuilder();
        try {
            in = new FileInputStream(file);
            isr = new InputStreamReader(in);
            br = new BufferedReader(isr);
            while (true) {
                // readLine strips line endings, so a decoded separator is appended after each line
                // instead.
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append(StringDecoder.decode("", "", ""));
                // The check runs after appending, so the result can exceed 60 * 1024 = 61440
                // characters by up to one line plus its separator.
                if (builder.length() > 60 * 1024) {
                    break;
                }
            }
        } catch (Throwable e) {
            // return what has been read so far
        } finally {
            StreamCloser.close(in);
            StreamCloser.close(isr);
            StreamCloser.close(br);
        }
        return builder.toString();
    }

    public static void ensureCacheDir(Context context) {
        String cacheDirPath = getCacheDirPath(context);
        File dir = new File(cacheDirPath);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories; its result is not checked.
            dir.mkdirs();
        }
    }
}
