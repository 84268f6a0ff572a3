/*
 * Adds three distinct state codes (loading, complete and no-more) to the header-footer callback
 * contract.
 */
package com.jcodecraeer.xrecyclerview;

public interface BaseLoadingFooter extends BaseHeaderFooter {

    int STATE_LOADING = 0;
    int STATE_COMPLETE = 1;
    int STATE_NOMORE = 2;
}
