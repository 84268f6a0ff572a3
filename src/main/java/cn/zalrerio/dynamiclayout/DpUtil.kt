package cn.zalrerio.dynamiclayout

import android.content.res.Resources

/** dp to px with the system display metrics. */
fun toDp(value: Number): Float = value.toFloat() * Resources.getSystem().displayMetrics.density
