package com.jcodecraeer.xrecyclerview;

/** The pull-to-refresh header of XRecyclerView. */
public interface BaseRefreshHeader extends BaseHeaderFooter {
    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    /** The finger moved by delta pixels (already damped). */
    void onMove(float delta);

    /** The finger was lifted; true when a refresh starts. */
    boolean releaseAction();

    void refreshComplete();
}
