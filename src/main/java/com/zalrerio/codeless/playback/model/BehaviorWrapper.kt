/*
 * Pairs a view with its CoordinatorLayout behavior and offers checks on both: an exact runtime
 * class-name match for the view, and type or reflective matches for the behavior.
 */
package com.zalrerio.codeless.playback.model

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.zalrerio.codeless.playback.HomeBehaviorReflectUtil

class BehaviorWrapper(val targetView: View, val behavior: CoordinatorLayout.Behavior<*>?) {

    fun goodsDetailScrollableView(): Boolean {
        // 商品详情页的特殊处理
        return targetView::class.java.name == "cn.zalrerio.detail.widget.LockableNestedScrollView"
    }

    fun handleAppBarLayoutBehavior(): Boolean {
        return behavior is AppBarLayout.Behavior
    }

    fun handleHomeBehavior(): Boolean {
        return HomeBehaviorReflectUtil.matchHomeBehavior(behavior)
    }

    /**
     * Unchecked cast that throws unless behavior is an AppBarLayout.Behavior, so call it only
     * after handleAppBarLayoutBehavior returns true.
     */
    fun asAppBarLayoutBehavior(): AppBarLayout.Behavior {
        return behavior as AppBarLayout.Behavior
    }

}
