/*
 * Binding configuration for one view type. mFrom holds data keys and mTo holds view ids, used as
 * parallel arrays, with an optional binder and listeners, all filled in by RecyAdapter.Builder.
 */
package com.yt.mall.common.recyadapter;

import android.view.View;

public class FromTo {
    public String[] mFrom = new String[0];
    public int[] mTo = new int[0];
    public ViewHodlerFactory.ViewBinder mViewBinder;
    public RecyAdapter.OnItemClickListener mItemClilkListener;
    public View.OnClickListener mChildViewClickListener;

    /**
     * Returns empty arrays and null listeners for view types that have no entry.
     */
    public static FromTo empty() {
        FromTo fromTo = new FromTo();
        fromTo.mFrom = new String[0];
        fromTo.mTo = new int[0];
        return fromTo;
    }
}
