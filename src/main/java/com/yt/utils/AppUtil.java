/*
 * Reads this package's version data from the package manager through AppCoreRuntime.context, which
 * must be set before any call. It also starts the system package installer for an APK file.
 */
package com.yt.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.yt.mall.AppCoreRuntime;

import java.io.File;

/** The app's version info and APK install, from the runtime context. */
public class AppUtil {

    private static PackageInfo packageInfo() {
        Context context = AppCoreRuntime.context;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked exception into an unchecked one, so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        // A package without a versionName yields an empty string instead of null.
        return name == null ? "" : name;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    /** Opens the system installer for the APK, through the FileProvider of the given authority on N and later. */
    public static void installApk(File apk, String authorities) {
        Context context = AppCoreRuntime.context;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From N on, handing a file URI to another app raises FileUriExposedException, so a
            // content URI is used. The authority must match a declared FileProvider whose paths
            // cover the file, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, authorities, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
