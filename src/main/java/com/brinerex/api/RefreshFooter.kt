package com.brinerex.api

interface RefreshFooter : RefreshComponent {
    /** @return true when the footer shows the no-more-data state itself */
    fun setNoMoreData(noMoreData: Boolean): Boolean
}
