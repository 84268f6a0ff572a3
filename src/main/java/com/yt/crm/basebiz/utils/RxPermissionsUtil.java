/*
 * Asks the user for one or more runtime permissions through RxPermissions and reports the combined
 * result to an optional callback. The callback gets back the same context that was passed in.
 */
package com.yt.crm.basebiz.utils;

import android.app.Activity;
import android.content.Context;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class RxPermissionsUtil {
    public static void request (final Context context, final OnPermission OnPermission, final String... permission) {
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here.
        RxPermissions permissions = new RxPermissions((Activity) context);
        permissions.request(permission)
                .subscribe(granted -> {
                    // granted is true only when every requested permission was granted; errors
                    // from the stream are only printed.
                    if (granted) {
                        if (OnPermission != null)
                            OnPermission.onPermissionGranted(context);
                    } else {
                        if (OnPermission != null)
                            OnPermission.onPermissionCancel(context);
                    }
                }, Throwable::printStackTrace);
    }

    public interface OnPermission {
        void onPermissionCancel (Context context);
        void onPermissionGranted (Context context);
    }  
}
