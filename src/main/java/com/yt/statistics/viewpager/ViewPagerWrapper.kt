/*
 * Tracks which fragment a ViewPager shows and turns page changes into slide-out and slide-in
 * notifications for InnerProxy. The init block attaches a page-change listener. registerCallback
 * must be called once the adapter is set, so that the adapter's primary-item callbacks reach
 * primaryListener. When the adapter's recorded primary position already equals the newly selected
 * position, a selection is handled at once. Otherwise it is deferred through waitPrimary until the
 * adapter reports its new primary item. Only TraceBaseFragmentPagerAdapter and
 * TraceBaseFragmentStatePagerAdapter are recognised; any other adapter yields null, -1 or false.
 */
package com.yt.statistics.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zalrerio.codeless.util.MsgLogger
import com.yt.statistics.InnerProxy

/**
 * ViewPager包装类
 * 主要用于处理其内Fragment的状态
 */
class ViewPagerWrapper constructor(
    private val innerViewPager: ViewPager,
    /**
     * 默认选中的页面位置
     */
    var defaultSelectPosition: Int = PAGER_DEFAULT_SELECT_INDEX
) {

    companion object {
        const val PAGER_DEFAULT_SELECT_INDEX: Int = 0
    }

    private val tag = "ViewPagerWrapper"

    var pagerAdapter: PagerAdapter? = null

    /*
     * 对应的标识位
     * OnPageSelect标识位
     */
    var pagerSlideChanged: Boolean = false

    /**
     * 是否需要等待primary事件
     * */
    var waitPrimary: Boolean = false

    var preSelected: Fragment? = null

    /**
     * Fires each time the adapter sets a primary item; it runs the deferred handling only when a
     * selection is pending, then clears the flag.
     */
    val primaryListener = object : PrimaryListener {
        override fun setPrimaryItem(fragment: Fragment, position: Int) {
            if (waitPrimary) {
                handleEventInternal()
                waitPrimary = false
            }
        }
    }

    private val pagerChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            pagerSlideChanged = true
            val primaryItemIndex = getPrimaryItemPosition()
            // Example: the last primary position is 0 and the user selects 2, so waitPrimary
            // becomes true and handling waits for setPrimaryItem. If both values are 2, handling
            // runs now.
            waitPrimary = primaryItemIndex != position
            if (!waitPrimary) {
                handleEventInternal()
            }
            MsgLogger.d(tag, "onPageSelected(),item=${getCurrentDisPlayPage()},position=$position")
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }


    /**
     * 对应的Fragment是否在显示
     * @param fragment 要判断的fragment
     */
    fun currentFragmentSelected(fragment: Fragment): Boolean {
        // The displayed fragment is read from the adapter and compared with ==. A null or
        // unrecognised adapter always answers false.
        return when (innerViewPager.adapter) {
            is TraceBaseFragmentPagerAdapter -> {
                (innerViewPager.adapter as TraceBaseFragmentPagerAdapter).currentDisplayFragment == fragment
            }
            is TraceBaseFragmentStatePagerAdapter -> {
                (innerViewPager.adapter as TraceBaseFragmentStatePagerAdapter).currentDisplayFragment == fragment
            }
            else -> {
                false
            }
        }
    }

    fun handleSlideOutEvent(fragment: Fragment?) {
        // A null fragment, such as preSelected before any selection, produces no event.
        if (fragment != null) {
            InnerProxy.handleViewPagerSlideOut(fragment)
            MsgLogger.d(tag, "slide out,fragment=$fragment,onStop(),time=${System.currentTimeMillis()}")
        }
    }

    fun handleSlideInEvent(fragment: Fragment?) {
        if (fragment != null) {
            InnerProxy.handleViewPagerSlideIn(fragment)
            MsgLogger.d(tag, "slide in,fragment=$fragment,onStart(),time=${System.currentTimeMillis()}")
        }
    }

    /**
     * 初始化完成后，第一个就是选中的
     */
    fun firstSelect(fragment: Fragment?) {
        // Only the first non-null baseline sticks; later calls leave preSelected unchanged.
        if (null == preSelected) {
            preSelected = fragment
        }
    }

    fun getCurrentDisPlayPage(): Fragment? {
        return when (this.innerViewPager.adapter) {
            is TraceBaseFragmentPagerAdapter -> {
                (this.innerViewPager.adapter as TraceBaseFragmentPagerAdapter).currentDisplayFragment
            }
            is TraceBaseFragmentStatePagerAdapter -> {
                (this.innerViewPager.adapter as TraceBaseFragmentStatePagerAdapter).currentDisplayFragment
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns the adapter's getOldPosition, or -1 when the adapter is null or of neither traced
     * type.
     */
    fun getPrimaryItemPosition(): Int {
        return when (this.innerViewPager.adapter) {
            is TraceBaseFragmentPagerAdapter -> {
                (this.innerViewPager.adapter as TraceBaseFragmentPagerAdapter).getOldPosition()
            }
            is TraceBaseFragmentStatePagerAdapter -> {
                (this.innerViewPager.adapter as TraceBaseFragmentStatePagerAdapter).getOldPosition()
            }
            else -> {
                -1
            }
        }
    }

    /**
     * 处理viewpager事件，将事件交给内部消化
     *
     */
    private fun handleEventInternal() {
        val page = getCurrentDisPlayPage()
        // Slide-out, slide-in and the update of preSelected happen only when the page changed.
        if (preSelected != page) {
            // The previous fragment's slide-out is always reported before the new fragment's
            // slide-in.
            handleSlideOutEvent(preSelected)
            handleSlideInEvent(page)
            preSelected = page
        }
    }

    init {
        // The listener is attached at construction, so selections are observed even before
        // registerCallback runs.
        this.innerViewPager.addOnPageChangeListener(pagerChangeListener)
    }

    fun registerCallback() {
        // Must run after the adapter is attached. With no adapter, or another adapter type,
        // nothing is registered and primaryListener never fires.
        when (this.innerViewPager.adapter) {
            is TraceBaseFragmentPagerAdapter -> {
                (this.innerViewPager.adapter as TraceBaseFragmentPagerAdapter).addPrimaryListener(this.primaryListener)
            }
            is TraceBaseFragmentStatePagerAdapter -> {
                (this.innerViewPager.adapter as TraceBaseFragmentStatePagerAdapter).addPrimaryListener(this.primaryListener)
            }
        }
    }

    /**
     * 外部tabLayout可以设置默认显示的Item
     */
    fun setDefaultSelectPage(index: Int) {
        defaultSelectPosition = index
    }

    /**
     * 判断是否需要跳过初始化的时候的第一次Layout
     */
    fun shouldSkipFirstLayout(): Boolean {
        // Example: defaultSelectPosition 2 gives true, and 0 gives false.
        return defaultSelectPosition != PAGER_DEFAULT_SELECT_INDEX
    }
}
