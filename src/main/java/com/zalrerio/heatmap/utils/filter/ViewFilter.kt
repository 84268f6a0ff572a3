/*
 * Declares a per-view predicate returning true or false for a given view.
 */
package com.zalrerio.heatmap.utils.filter

import android.view.View

interface ViewFilter {
    fun filter(view: View): Boolean
}
