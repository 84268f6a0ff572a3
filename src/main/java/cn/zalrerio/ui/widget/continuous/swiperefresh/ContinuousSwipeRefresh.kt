/*
 * Lets the swipe-to-refresh gesture start only when the child cannot scroll further up. It first
 * asks SwipeRefreshLayout itself. If that says no, it runs its own check on the private scroll
 * target, which also recognizes ContinuousNestedScrollLayout by its current scroll offset.
 */
package cn.zalrerio.ui.widget.continuous.swiperefresh

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView

import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zalrerio.ui.widget.continuous.nestedscroll.ContinuousNestedScrollLayout

class ContinuousSwipeRefresh(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {
    override fun canChildScrollUp(): Boolean {
        // The fallback runs only when the superclass reports no upward scroll, so it can add true
        // results but never overturn one.
        return if (super.canChildScrollUp()) {
            true
        } else {
            // The scroll target is private in SwipeRefreshLayout, so it is read reflectively
            val mTargetField = SwipeRefreshLayout::class.java.getDeclaredField("mTarget")
            mTargetField.isAccessible = true
            val mTarget = mTargetField[this] as? View
            defaultCanScrollUp(mTarget)
        }
    }

    private fun defaultCanScrollUp(mTarget: View?): Boolean {
        return if (mTarget == null) {
            false
        } else if (mTarget is ContinuousNestedScrollLayout) {
            // The nested layout counts as scrollable whenever its scroll is positive; at exactly 0
            // the refresh gesture may begin.
            mTarget.currentScroll > 0
        } else {
            var ret = false
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                if (mTarget is AbsListView) {
                    val absListView = mTarget
                    // An empty list counts as at the top. Otherwise a first visible position above
                    // 0 means it can scroll up. So does a first child whose top sits above the top
                    // padding, e.g. top 4 with padding 10.
                    return if (absListView.childCount <= 0) {
                        false
                    } else if (absListView.firstVisiblePosition > 0) {
                        true
                    } else {
                        val firstVisibleChildView = absListView.getChildAt(0)
                        firstVisibleChildView.top < absListView.paddingTop
                    }
                } else return if (!ViewCompat.canScrollVertically(mTarget, -1)) {
                    // -1 asks about upward scrolling; when that is refused, a positive scrollY
                    // still counts as scrollable.
                    mTarget.scrollY > 0
                } else {
                    true
                }
            } else {
                ret = ViewCompat.canScrollVertically(mTarget, -1)
            }
            ret
        }
    }

}
