package cn.zalrerio.dynamiclayout

/** dp to px, as an extension: 6.toDp(). */
fun Number.toDp(): Float = toDp(this)
