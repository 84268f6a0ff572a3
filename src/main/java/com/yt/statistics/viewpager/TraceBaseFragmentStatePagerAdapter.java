/*
 * State-saving pager adapter that remembers the fragment last made primary and reports each change
 * of primary position to one optional listener. The pager calls setPrimaryItem repeatedly for the
 * same page, so the listener and log run only when the position differs from the last one. The
 * superclass call always follows.
 */
package com.yt.statistics.viewpager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.yt.util.Logs;

/***
 * 本类方便管理ViewPager相关操作</p>
 * 主要是为了方便定位某个Fragment所在在ViewPager中的位置</p>
 * 默认情况下，ViewPager ->内部自动管理其所包含的Page</p>
 * 当 切换到 某个Fragment时，会自动触发setPrimaryItem()方法
 */

public abstract class TraceBaseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * 监听器
     */
    private PrimaryListener primaryListener;

    /**
     * Starts at -1 so the first call, even for position 0, counts as a change.
     */
    private int oldPosition = -1;
    private Fragment currentFragment;

    public TraceBaseFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (oldPosition != position) {
            currentFragment = (Fragment) object;
            oldPosition = position;
            if (primaryListener != null) {
                primaryListener.setPrimaryItem(currentFragment, position);
            }
            Logs.e("ViewPagerWrapper", " setPrimaryItem() ,obj=" + object);
        }
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentDisplayFragment() {
        return currentFragment;
    }

    public int getOldPosition() {
        return oldPosition;
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void addPrimaryListener(PrimaryListener li) {
        primaryListener = li;
    }
}
