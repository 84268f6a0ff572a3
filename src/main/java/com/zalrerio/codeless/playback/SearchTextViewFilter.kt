/*
 * Same visible-TextView exact trimmed-text match, used by findOrSearchTargetView to gather
 * candidate views for a click recorded after a text search.
 */
package com.zalrerio.codeless.playback

import android.view.View
import android.widget.TextView

import com.zalrerio.heatmap.utils.filter.ViewFilter

class SearchTextViewFilter(private val searchText: String) : ViewFilter {

    override fun filter(view: View): Boolean {
        if (view.visibility == View.VISIBLE) {
            if (view is TextView) {
                return view.text.toString().trim() == searchText
            }
        }
        return false
    }
}
