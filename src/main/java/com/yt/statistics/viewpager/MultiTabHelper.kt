/*
 * Keeps one process-wide pending destination class name, taken from an Intent's component. An
 * Activity that implements MultiTabPager can claim it once when its class name matches. The
 * pending name is cleared either on a successful check or when it is overwritten.
 */
package com.yt.statistics.viewpager

import android.app.Activity
import android.content.Intent

class MultiTabHelper {
    companion object {
        const val BUNDLE_KEY_MULTI_TAB = "multi_tab_switch"
        private var nextDestPage: String? = null
        fun getNextDestPage(): String? {
            return nextDestPage
        }

        fun setNextDestPage(nextDestPage: String?) {
            this.nextDestPage = nextDestPage
        }

        /**
         * A null intent, or one without an explicit component, clears the pending page.
         */
        fun nextTabActive(intent: Intent?) {
            val component = intent?.component
            nextDestPage = component?.className
        }

        fun checkMultiTabActive(activity: Activity?): Boolean {
            if (activity is MultiTabPager) {
                if (activity::class.java.name == nextDestPage) {
                    // Cleared on a match, so only the first matching check returns true.
                    nextDestPage = null
                    return true
                }
            }
            return false
        }
    }
}
