package com.zalrerio.ktx

import com.google.android.material.tabs.TabLayout

/** Tab listener with empty bodies: override only what is needed. */
open class SimpleTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
