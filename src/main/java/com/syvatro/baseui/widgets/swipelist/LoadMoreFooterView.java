package com.syvatro.baseui.widgets.swipelist;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatro.baseui.R;

/**
 * Load-more footer row of RecySwipeRefreshLayout: a spinner and "加载中...".
 */
public class LoadMoreFooterView extends LinearLayout {

    /** The platform's indeterminate spinner; the only progress style this footer draws. */
    public static final int SYS_PROGRESS = -1;

    private final ProgressBar progressBar;

    public LoadMoreFooterView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, size / 2, 0, size / 2);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(ContextCompat.getColor(context, R.color.gray_9b9b9b));
        text.setPadding(size / 2, 0, 0, 0);
        addView(text);
    }

    /** SYS_PROGRESS shows the spinner; any other style leaves only the text. */
    public void setProgressStyle(int style) {
        progressBar.setVisibility(style == SYS_PROGRESS ? VISIBLE : GONE);
    }
}
