/*
 * Run a lambda based on a condition or a null check. inCase evaluates the condition once and wraps
 * the result, then and otherWise read it, and nonnull passes its value on to nullable.
 */
package com.syvatro.ktx

/**
 * 当条件成立时执行
 */
fun <T> T.inCase(action: T.() -> Boolean): InCase<T> {
    return InCase(this, this.action())
}

/**
 * Returns the same wrapper so otherWise can be chained after it.
 */
fun <T> InCase<T>.then(action: T.() -> Unit): InCase<T> {
    if (this.established) {
        action(this.data)
    }
    return this
}

fun <T> InCase<T>.otherWise(action: T.() -> Unit) {
    if (!this.established) {
        action(this.data)
    }
}

fun <T> T.nonnull(action: T.() -> Unit): Nullable<T> {
    if (this != null) {
        action(this)
    }
    return Nullable(this)
}

fun <T> Nullable<T>.nullable(action: T?.() -> Unit) {
    if (this.data == null) {
        action(this.data)
    }
}
