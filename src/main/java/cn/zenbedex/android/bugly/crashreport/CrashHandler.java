/*
 * Decides whether a throwable belongs to the host app and, if so, writes its stack trace to a new
 * file in the crash cache directory. A throwable qualifies when the running package is the host
 * package, or when its message or any stack frame mentions the host package name. All checks read
 * AppInfo2's static state, so AppInfo2.init should run first.
 */
package cn.zenbedex.android.bugly.crashreport;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.bugly.BuglyContext;
import cn.zenbedex.android.bugly.appinfo.AppInfo2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class CrashHandler {
    public void handleException(Throwable throwable) {
        if (shouldReport(throwable)) {
            saveCrash(throwable);
        }
    }

    private boolean shouldReport(Throwable throwable) {
        // The package comparison is cheap and short-circuits the stack scan.
        return isAppMatched() || hasAppKeyInStack(throwable);
    }

    private boolean isAppMatched() {
        return AppInfo2.isSamePackage();
    }

    private void saveCrash(Throwable throwable) {
        Context context = BuglyContext.getContext();
        FileUtils2.ensureCacheDir(context);
        try {
            // The file name is built from the host package and the current time, so crashes at
            // different times go to separate files.
            File cacheFile = FileUtils2.createCacheFile(context, AppInfo2.getHostPackage());
            writeStackTrace(throwable, cacheFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void writeStackTrace(Throwable throwable, File file) throws IOException {
        // FileWriter overwrites any existing content. Closing the PrintWriter also closes the
        // buffered and file writers beneath it.
        FileWriter fw = new FileWriter(file);
        BufferedWriter bw = new BufferedWriter(fw);
        PrintWriter pw = new PrintWriter(bw);
        throwable.printStackTrace(pw);
        pw.flush();
        pw.close();
    }

    private boolean hasAppKeyInStack(Throwable throwable) {
        String msg = throwable.getMessage();
        // The text searched for is the host package name, not the app key. Example: a frame
        // "com.host.app.MainActivity.onCreate(...)" matches the host package "com.host.app".
        String appKey = AppInfo2.getHostPackage();
        if (!TextUtils.isEmpty(msg) && msg.contains(appKey)) {
            return true;
        }
        StackTraceElement[] elements = throwable.getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            StackTraceElement stackTraceElement = elements[i];
            if (stackTraceElement != null && stackTraceElement.toString().contains(appKey)) {
                return true;
            }
        }
        return false;
    }
}
