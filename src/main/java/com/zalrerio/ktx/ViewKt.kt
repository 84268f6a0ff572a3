/*
 * View, TextView, TabLayout and RecyclerView extensions wrap visibility, listener registration,
 * soft-keyboard calls and a scroll offset estimate. Listener helpers adapt lambdas onto
 * SimpleViewClickListener, SimpleTextWatcher and SimpleTabSelectedListener, while the keyboard
 * helpers use the InputMethodManager fetched from the view's context.
 */
package com.zalrerio.ktx

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * 设置View显示或隐藏
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(flag) {
        // Hiding uses GONE rather than INVISIBLE, so the view gives up its layout space; the
        // getter reports false for both.
        visibility = if (flag) View.VISIBLE else View.GONE
    }

/** dp to px with the system display metrics. */
fun Number.toDp(): Float = toFloat() * Resources.getSystem().displayMetrics.density

/**
 * View的单击事件
 */
fun View.click(listener: (View) -> Unit) {
    setOnClickListener(SimpleViewClickListener(listener))
}

fun View.showSoft() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

val RecyclerView.scrollYDistance: Int//是RecyclerView滑过的Y轴的距离
    get() {
        val layoutManager = layoutManager as LinearLayoutManager//这里使用的是LinearLayoutManager(Vertical)，所以可以通过这个方法得到第一个可见的item的下标
        val position = layoutManager.findFirstVisibleItemPosition()//得到第一个可见的项目(也可以说是条目)
        // With 100px items, position 3 and a top of -40, the result is 100*3+40 = 340; if no view
        // is found for the position, it is 0.
        val view = layoutManager.findViewByPosition(position)//通过下标拿到item
        return if (view != null) view.height * position - view.top else 0//按各项等高计算：前面各项的高度之和加上第一个可见项已滑出的部分
    }

/**
 * 隐藏软键盘
 */
fun View.hideSoft() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * After editing text changed
 *
 * @param action callback
 */
inline fun TextView.afterTextChanged(crossinline action: (view: TextView, s: Editable) -> Unit) {
    val textView = this
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is replaced by a new empty one, so action always receives a non-null
            // value.
            action.invoke(textView, s ?: Editable.Factory.getInstance().newEditable(""))
        }
    })
}

inline fun TabLayout.onTabSelected(crossinline action: (tab: TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : SimpleTabSelectedListener() {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are ignored, so action only ever sees a real tab.
            tab?.let {
                action.invoke(it)
            }
        }
    })
}
