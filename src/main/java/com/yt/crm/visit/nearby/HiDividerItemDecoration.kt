package com.yt.crm.visit.nearby

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The list divider of the nearby stores; its drawable is set by setDrawable. */
class HiDividerItemDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
