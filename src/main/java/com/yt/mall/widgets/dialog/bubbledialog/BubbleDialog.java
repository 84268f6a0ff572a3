package com.yt.mall.widgets.dialog.bubbledialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/** A dialog on a transparent window that shows the content view a subclass adds before onCreate finishes. */
public class BubbleDialog extends AppCompatDialog {
    private View contentView;

    public BubbleDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    public void addContentView(View view) {
        contentView = view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView != null) setContentView(contentView);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
