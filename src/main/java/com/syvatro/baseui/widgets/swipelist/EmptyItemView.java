/*
 * Built entirely in code as a centred vertical stack of an image and two text views, each hidden
 * until a setter gives it content. The root carries full-width RecyclerView layout params, so it
 * can be returned directly as a list row.
 */
package com.syvatro.baseui.widgets.swipelist;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatro.baseui.R;

/**
 * Empty-list row of RecySwipeRefreshLayout: an icon, a title and a message, each shown once set.
 */
public class EmptyItemView extends LinearLayout {

    private final ImageView ivIcon;
    private final TextView tvTitle;
    private final TextView tvMessage;

    public EmptyItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 48 dp of top and bottom padding, converted with the screen density, for example 144 px
        // at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ivIcon = new ImageView(context);
        ivIcon.setVisibility(GONE);
        addView(ivIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvTitle = addText(context, 16, R.color.color_444);
        tvMessage = addText(context, 13, R.color.gray_9b9b9b);
    }

    private TextView addText(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(ContextCompat.getColor(context, color));
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each text sits a quarter of the top padding below the previous view, 36 px when the
        // padding is 144 px; this relies on setPadding having run first.
        lp.topMargin = getPaddingTop() / 4;
        addView(tv, lp);
        return tv;
    }

    public void setIcon(@DrawableRes int iconId) {
        ivIcon.setImageResource(iconId);
        // An id of 0 hides the icon instead of leaving an empty view.
        ivIcon.setVisibility(iconId == 0 ? GONE : VISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
        // Null or empty text hides the view, so the row collapses to only the parts that were set.
        tvTitle.setVisibility(title == null || title.isEmpty() ? GONE : VISIBLE);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
        tvMessage.setVisibility(message == null || message.isEmpty() ? GONE : VISIBLE);
    }
}
