package com.brinerex.api

/** The refresh container that drives its header and footer. */
interface RefreshLayout
