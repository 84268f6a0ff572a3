/*
 * Builds the table that YtJavaScriptFactory uses to route bridge calls. init scans the base APK
 * and any split APKs in parallel for com.yt.kit.webview classes whose names end in
 * $$YtJsMethodRegister. It then instantiates each one on the calling thread and lets it fill the
 * single static map. Until init or a direct register call has run, getFuncHandler returns null and
 * every call is reported as unregistered.
 */
package com.yt.kit.webview;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.ArrayMap;

import com.yt.util.Logs;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

public class YtJsRegister {
    /**
     * ArrayMap is not synchronized. getHandlerRegisterMap and getJsMethods hand out the live map
     * and its key view, not copies.
     */
    private static final Map<String, String> HANDLER_REGISTER_MAP = new ArrayMap<>();

    private static final String PACKAGE_NAME = "com.yt.kit.webview";

    public static Map<String, String> getHandlerRegisterMap() {
        return HANDLER_REGISTER_MAP;
    }

    public static Set<String> getJsMethods() {
        return HANDLER_REGISTER_MAP.keySet();
    }

    public static String getFuncHandler(String func) {
        return HANDLER_REGISTER_MAP.get(func);
    }

    public static void register(String handlerName) {
        try {
            Class<?> cls = Class.forName(handlerName);
            // newInstance needs an accessible no-argument constructor. Classes that do not
            // implement YtJsMethodRegister are skipped, and any failure is only printed.
            Object object = cls.newInstance();
            if (object instanceof YtJsMethodRegister) {
                ((YtJsMethodRegister) object).register(HANDLER_REGISTER_MAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the caller until every APK has been scanned. Any exception ends registration
     * silently.
     */
    public static void init(Context context) {
        Logs.d("YtJsRegister", "YtJsRegister.init()");
        try {
            Set<String> classNames = getFileNameByPackageName(context);
            for (String className : classNames) {
                register(className);
                Logs.d("YtJsRegister", "YtJsRegister.init()" + className);
            }
        } catch (Exception e) {
        }
    }

    private static Set<String> getFileNameByPackageName(Context context) {
        // Synchronized because the scanning tasks add names concurrently.
        final Set<String> classNames = Collections.synchronizedSet(new HashSet<String>());
        List<String> paths = getSourcePath(context);
        try {
            // One count per path, and each task counts down in its finally block, so await returns
            // even when a DexFile cannot be opened. With no paths the count is zero and an empty
            // set comes back at once.
            final CountDownLatch parserCtl = new CountDownLatch(paths.size());
            ThreadPoolExecutor threadPoolExecutor
                    = DefaultPoolExecutor.newDefaultPoolExecutor(paths.size());
            for (final String path : paths) {
                threadPoolExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            DexFile dexfile = null;

                            try {
                                dexfile = new DexFile(path);
                                Enumeration dexEntries = dexfile.entries();
                                while (dexEntries.hasMoreElements()) {
                                    String className = (String) dexEntries.nextElement();
                                    // Both the package prefix and the suffix must match, so
                                    // register classes outside com.yt.kit.webview are never found.
                                    if (className.startsWith(PACKAGE_NAME) && className.endsWith(
                                            "$$YtJsMethodRegister")) {
                                        Logs.d("className", "getFileNameByPackageName---" + className);
                                        classNames.add(className);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (dexfile != null) {
                                    try {
                                        dexfile.close();
                                    } catch (IOException closeException) {
                                        closeException.printStackTrace();
                                    }
                                }

                            }
                        } finally {
                            parserCtl.countDown();
                        }

                    }
                });
            }
            // Interruption or any other failure here is swallowed, and whatever names were
            // gathered so far are returned.
            parserCtl.await();
        } catch (Exception e) {

        }
        return classNames;
    }

    private static List<String> getSourcePath(Context context) {
        List<String> sourcePaths = new ArrayList<>();

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    0);
            sourcePaths.add(applicationInfo.sourceDir);
            // splitSourceDirs exists from API 21 and is null for an app without splits. A failed
            // package lookup leaves the list empty.
            if (Build.VERSION.SDK_INT >= 21 && applicationInfo.splitSourceDirs != null) {
                sourcePaths.addAll(Arrays.asList(applicationInfo.splitSourceDirs));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return sourcePaths;
    }
}
