// Stand-in for the refresh-layout library's (SmartRefreshLayout) API: the footer interface YTFooter implements.
package com.brinerex.api;

public interface RefreshFooter extends RefreshComponent {
    /** @return true when the footer shows the no-more-data state itself */
    boolean setNoMoreData(boolean noMoreData);
}
