package cn.zalrerio.ui.widget

import android.widget.TextView

/** Two-argument form of TextView?.setVisibleWithText, used by YTNavBar and YTListItem. */
fun setVisibleWithText(view: TextView?, text: CharSequence?) = view.setVisibleWithText(text)
