package com.zalrerio.ktx

/**
 * check runs once here; then and otherWise reuse the stored result.
 */
fun <T> T.inCase(check: (T) -> Boolean): InCase<T> = InCase(this, check(this))
infix fun <T> InCase<T>.then(action: (T) -> Unit): InCase<T> {
    if (established) action.invoke(data)
    return this
}

infix fun <T> InCase<T>.otherWise(action: (T) -> Unit) {
    if (!established) action.invoke(data)
}

fun <T> T.nonnull(action: (T) -> Unit): Nullable<T> {
    if (this != null) action.invoke(this)
    return Nullable(this)
}

infix fun <T> Nullable<T>.nullable(action: (T?) -> Unit) {
    // Runs only when the value is null, so action always receives null.
    if (data == null) action.invoke(data)
}

fun Boolean?.box(): Boolean = this ?: false

/** Runs the block when the receiver is null, e.g. after `?.let {}`. */
inline fun <T> T?.ifNull(block: () -> Unit) {
    if (this == null) block()
}

/** VISIBLE or GONE, like the `visible` property. */
fun android.view.View.setVisible(flag: Boolean) {
    visible = flag
}
