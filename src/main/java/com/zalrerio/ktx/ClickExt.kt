/*
 * Attach click listeners to a view; the Java-listener variant wraps the caller's listener so each
 * click also reaches PluginAgent.
 */
package com.zalrerio.ktx

import android.view.View

import com.zalrerio.codeless.agent.PluginAgent

fun View.bindSimpleClickListener(callback: (View) -> Unit) = apply { setOnClickListener(SimpleViewClickListener(callback)) }

fun View.bindJavaClickListener(clickListener: View.OnClickListener) {
    setOnClickListener(object: View.OnClickListener{
        override fun onClick(v: View) {
            // PluginAgent gets the view first, then the caller's listener runs.
            PluginAgent.onClick(v)
            clickListener.onClick(v)
        }
    })
}
