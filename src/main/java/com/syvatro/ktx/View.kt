/*
 * View helpers for visibility, click listeners, the soft keyboard and text-change callbacks. The
 * keyboard pair both reach InputMethodManager through the view's context.
 */
package com.syvatro.ktx

import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

fun View.setVisible(visible: Boolean) {
    // Hidden views use GONE, not INVISIBLE, so they also give up their layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.click(listener: (view: View) -> Unit) {
    this.setOnClickListener {
        listener(it)
    }
}

fun View.showSoft() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideSoft() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, which is null while the view is detached.
    imm.hideSoftInputFromWindow(windowToken, 0) //隐藏键盘
}

/**
 * Each call adds another listener. A null Editable is replaced with a new empty one, so action
 * never receives null.
 */
fun TextView.afterTextChanged(action: (TextView, Editable) -> Unit) {
    val textView = this
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            action(textView, s ?: Editable.Factory.getInstance().newEditable(""))
        }
    })
}
