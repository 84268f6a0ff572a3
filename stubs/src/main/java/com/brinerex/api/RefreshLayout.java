// Stand-in for the refresh-layout library's (SmartRefreshLayout) API: the refresh container interface.
package com.brinerex.api;

/** The refresh container that drives its header and footer. */
public interface RefreshLayout {
}
