// Stand-in for Matisse (not served here, and its initGlobalTheme is a fork's): the entry point; results come back from the system's content picker.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    private static int globalTheme;
    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** The picker theme of later pickers (the system picker draws in its own). */
    public static void initGlobalTheme(int themeId) {
        globalTheme = themeId;
    }

    public static int getGlobalTheme() {
        return globalTheme;
    }

    Activity activity() {
        return activity.get();
    }

    Fragment fragment() {
        return fragment.get();
    }

    public SelectionCreator choose(java.util.Set<MimeType> types, boolean mediaTypeExclusive) {
        return new SelectionCreator(this).choose(types, mediaTypeExclusive);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** File paths of the picked items: a file URI's path, or the media store's path of a content URI. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        Context context = null;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception ignored) {
        }
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
            } else if (context != null) {
                try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                    if (c != null && c.moveToFirst() && c.getString(0) != null) paths.add(c.getString(0));
                } catch (Exception ignored) {
                }
            }
        }
        return paths;
    }
}
