// Stand-in for the refresh-layout library's (SmartRefreshLayout) base view of headers and footers.
package com.brinerex.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brinerex.api.RefreshComponent;
import com.brinerex.api.RefreshLayout;

/** Base view of headers and footers: every callback does nothing until a subclass overrides it. */
public abstract class InternalAbstract extends RelativeLayout implements RefreshComponent {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }
}
