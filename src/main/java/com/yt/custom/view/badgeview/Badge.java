/*
 * A fluent badge API. Every setter returns the badge, so calls chain, and bindTarget attaches it
 * to a view. The listener reports drag progress with one of the STATE constants.
 */
package com.yt.custom.view.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

/** A count or text badge drawn over a target view. */
public interface Badge {
    /**
     * Values passed as dragState: drag began, moving within range, moving beyond range, released
     * and restored, released beyond range.
     */
    int STATE_START = 1;
    int STATE_DRAGGING = 2;
    int STATE_DRAGGING_OUT_OF_RANGE = 3;
    int STATE_CANCELED = 4;
    int STATE_SUCCEED = 5;

    interface OnDragStateChangedListener {
        void onDragStateChanged(int dragState, Badge badge, View targetView);
    }

    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeText(String badgeText);

    Badge setBadgeTextColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeBackground(Drawable drawable);

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge setOnDragStateChangedListener(OnDragStateChangedListener listener);

    Badge bindTarget(View view);
}
