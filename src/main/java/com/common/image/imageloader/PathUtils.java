/*
 * Resolves a named subdirectory of the app's internal cache directory without creating it.
 */
package com.common.image.imageloader;

import android.content.Context;

import java.io.File;

public class PathUtils {
    public static File getDiskCacheDir(Context context, String uniqueName) {
        return new File(context.getCacheDir(), uniqueName);
    }
}
