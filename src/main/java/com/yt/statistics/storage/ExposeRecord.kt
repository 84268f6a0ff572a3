/*
 * Pairs a page identifier with a mutable count of page starts.
 */
package com.yt.statistics.storage

data class ExposeRecord(var pageId: String, var pageStartCount: Int)
