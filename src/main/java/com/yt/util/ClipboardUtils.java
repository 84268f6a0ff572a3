/*
 * Writes and reads the primary clip of the system clipboard as plain text. It does nothing, or
 * returns null, when no clipboard service is available.
 */
package com.yt.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Reads and writes plain text on the system clipboard. */
public class ClipboardUtils {

    public static void copyToClipboard(Context context, CharSequence label, CharSequence text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static CharSequence readClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) return null;
        // coerceToText turns the first item into text whatever kind of data it holds, such as a
        // URI or an intent.
        return cm.getPrimaryClip().getItemAt(0).coerceToText(context);
    }
}
