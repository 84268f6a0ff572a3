// Stand-in for the refresh-layout library's (SmartRefreshLayout) API: the callbacks of a header or footer.
package com.brinerex.api;

/** A header or footer of a RefreshLayout, told about drag, release, loading start and finish. */
public interface RefreshComponent {
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** @return how long (ms) the finish state stays shown */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
