/*
 * Copies text or an Intent to the system clipboard and shows a centered toast only when the copy
 * path completes. Text copies go through ClipboardUtils; the Intent copy uses ClipboardManager
 * directly.
 */
package com.yt.crm.basebiz.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yt.util.ClipboardUtils;
import com.yt.util.ToastUtils;

public class CopyUtil {

    /**
     * A null context or null/empty text returns silently with no toast.
     */
    public static void copyText(Context context, String text) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardUtils.copyToClipboard(context, "text", text);
        ToastUtils.showInCenter("复制成功");
    }

    public static void copyText(Context context, CharSequence text) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardUtils.copyToClipboard(context, "text", text);
        ToastUtils.showInCenter("复制成功");
    }

    /**
     * There is no null check here: any failure, including a null context, is caught and printed,
     * and the toast is skipped.
     */
    public static void copyIntent(Context context, Intent intent) {
        try {
            ClipboardManager manager = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newIntent("Intent", intent);
            manager.setPrimaryClip(clipData);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ToastUtils.showInCenter("复制成功");
    }

}
