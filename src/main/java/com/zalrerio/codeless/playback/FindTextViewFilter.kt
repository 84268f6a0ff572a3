/*
 * Accepts a view only when it is visible, is a TextView and its trimmed text equals the given text
 * exactly; startFindText uses it to pick the views to highlight.
 */
package com.zalrerio.codeless.playback

import android.view.View
import android.widget.TextView

import com.zalrerio.heatmap.utils.filter.ViewFilter

class FindTextViewFilter(private val text: String) : ViewFilter {

    override fun filter(view: View): Boolean {
        if (view.visibility == View.VISIBLE) {
            if (view is TextView) {
                return view.text.toString().trim() == text
            }
        }
        return false
    }
}
