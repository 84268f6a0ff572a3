package com.zalrerio.view.titleBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.yt.custom.view.IconTextView;

import cn.zalrerio.ui.R;

/** The app's toolbar: a Toolbar holding the custom bar views (icons, title, search). */
public class ZalrerioActionBar extends Toolbar {

    public ZalrerioActionBar(@NonNull Context context) {
        super(context);
    }

    public ZalrerioActionBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZalrerioActionBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The outermost right icon of the bar. */
    public IconTextView getRightBtn() {
        return findViewById(R.id.icon_bar_right1);
    }
}
