/*
 * Background thread that reconciles the device id with a file named unique in the app's external
 * files directory, using the same preference file and key names as EnvUtil, which must stay
 * identical. An existing file wins, and its first line overwrites the stored id. Without the file,
 * the given id is written to it.
 */
package com.yt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;

class ExternalIdSyncThread extends Thread {
    final Context context;
    final String id;

    ExternalIdSyncThread(String name, Context ctx, String id) {
        super(name);
        this.context = ctx;
        this.id = id;
    }

    @Override
    public void run() {
        File f = context.getExternalFilesDir(null);
        File unique = new File(f, "unique");
        if (unique.exists()) {
            String storedId = FileUtils.readFirstLine(unique, context);
            if (!TextUtils.isEmpty(storedId)) {
                SharedPreferences sp = context.getSharedPreferences("zalrerio_unique",
                        Context.MODE_PRIVATE);
                sp.edit().putString("device_id", storedId)
                        .putBoolean("device_id_from", true).apply();
            } else {
                context.getSharedPreferences("zalrerio_unique", Context.MODE_PRIVATE)
                        .edit().putBoolean("device_id_from", true).apply();
            }
        } else {
            // With no file and an empty id, nothing is written and the flag is left unset.
            if (!TextUtils.isEmpty(id)) {
                FileUtils.writeToFile(id, unique, false);
                context.getSharedPreferences("zalrerio_unique", Context.MODE_PRIVATE)
                        .edit().putBoolean("device_id_from", true).apply();
            }
        }

    }
}
