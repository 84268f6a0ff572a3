/*
 * Dialog that, once created, lets its window extend past the screen decorations and sizes it to
 * match the parent in both directions.
 */
package com.lansatec.lenzenginelibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/** A dialog that covers the whole screen, status bar included. */
public class FullStatusDialog extends Dialog {
    public FullStatusDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow is checked for null; without a window nothing is changed and the theme's
        // layout stands.
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
