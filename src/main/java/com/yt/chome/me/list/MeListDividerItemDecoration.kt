package com.yt.chome.me.list

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.DividerItemDecoration

/** 1px light-grey dividers between the rows of a "me" module list. */
class MeListDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {
    init {
        setDrawable(GradientDrawable().apply {
            setColor(0xFFEEEEEE.toInt())
            setSize(1, 1)
        })
    }
}
