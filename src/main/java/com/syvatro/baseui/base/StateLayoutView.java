/*
 * A concrete StateLayout that hands retry-button clicks to a listener set from outside. The layout
 * has already switched to Loading before retry runs, so with no listener set the loading overlay
 * just stays showing.
 */
package com.syvatro.baseui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StateLayoutView extends StateLayout {

    private View.OnClickListener mRetryListener;

    public StateLayoutView(Context context) {
        super(context);
    }

    public StateLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void retry(View view) {
        if (mRetryListener != null) {
            mRetryListener.onClick(view);
        }
    }

    public void setRetryListener(View.OnClickListener retryListener) {
        mRetryListener = retryListener;
    }
}
