/*
 * Shows a bare ProgressBar in a transparent, non-cancelable dialog and guards showing and hiding
 * against the activity's lifecycle.
 */
package com.yt.mall.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** A non-cancelable spinner dialog over an activity. */
public class LoadingView extends Dialog {
    private final Activity activity;

    public LoadingView(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(new ProgressBar(activity));
        setCancelable(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        // Nothing is shown once the activity is finishing.
        if (!activity.isFinishing()) super.show();
    }

    public void hideDialog() {
        // Dismisses only while the dialog is showing and its activity is not destroyed.
        if (isShowing() && !activity.isDestroyed()) dismiss();
    }
}
