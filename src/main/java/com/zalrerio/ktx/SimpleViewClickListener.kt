/*
 * Runs a lambda as a click listener, first reporting each click to PluginAgent.onClick.
 */
package com.zalrerio.ktx

import android.view.View
import com.zalrerio.codeless.agent.PluginAgent

class SimpleViewClickListener(callback: (View) -> Unit) : View.OnClickListener {
    val doSomeThing: (View) -> Unit = callback

    override fun onClick(v: View) {
        PluginAgent.onClick(v)
        doSomeThing.invoke(v)
    }
}
