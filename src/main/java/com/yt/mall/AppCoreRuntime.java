/*
 * Keeps the Application as a process-wide static Context. init stores only the first application
 * it receives and ignores every later call.
 */
package com.yt.mall;

import android.app.Application;
import android.content.Context;

public class AppCoreRuntime {
    public static Context context;
    public static Application application;

    public static void init(Application application) {
        if (AppCoreRuntime.context == null) {
            AppCoreRuntime.context = application;
            AppCoreRuntime.application = application;
        }
    }
}
