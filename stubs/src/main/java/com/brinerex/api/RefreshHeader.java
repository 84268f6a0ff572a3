// Stand-in for the refresh-layout library's (SmartRefreshLayout) API: the header interface YTHeader implements.
package com.brinerex.api;

public interface RefreshHeader extends RefreshComponent {
}
