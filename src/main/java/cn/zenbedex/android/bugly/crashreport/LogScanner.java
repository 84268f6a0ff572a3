/*
 * Scans a text file, such as a saved crash log, for a crash signature in two passes, each with its
 * own decoded keyword and pattern. The second pass runs only when the first finds nothing. Each
 * pass starts testing at the first line that contains its keyword and stops after a limited window
 * of lines.
 */
package cn.zenbedex.android.bugly.crashreport;

import cn.zenbedex.android.bugly.util.StreamCloser;
import cn.zenbedex.android.shell.util.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class LogScanner {
    private static final String crashKeyword = StringDecoder.decode("", "", "");
    private static final String exceptionKeyword = StringDecoder.decode("", "", "");
    private static final String tailPattern = StringDecoder.decode("", "", "");
    private static final String stackPattern = StringDecoder.decode("", "", "");

    public static boolean hasCrashSignature(File file) {
        boolean findSignature = false;
        // First pass; a hit returns true without running the second scan.
        boolean findTail = scanFileForPattern(file, StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
        if (findTail) {
            findSignature = true;
        } else {
            findSignature = scanFileForPattern(file, StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
        }
        return findSignature;
    }

    private static boolean scanFileForPattern(File file, String keyword, String pattern) {
        boolean markerFound = false;
        boolean matched = false;
        int lineCount = 0;
        InputStream in = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            in = new FileInputStream(file);
            isr = new InputStreamReader(in);
            br = new BufferedReader(isr);
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                // The keyword line itself is also tested against the pattern.
                if (!markerFound && line.contains(keyword)) {
                    markerFound = true;
                }
                if (markerFound) {
                    try {
                        // The pattern is compiled again for every tested line.
                        matched |= Pattern.compile(pattern).matcher(line).find();
                    } catch (Throwable e) {
                        // an invalid pattern counts as no match
                    }
                    lineCount++;
                    if (matched || lineCount > 30) {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // return the result found so far
        } finally {
            StreamCloser.close(in);
            StreamCloser.close(isr);
            StreamCloser.close(br);
        }
        // A missing or unreadable file returns false.
        return matched;
    }
}
