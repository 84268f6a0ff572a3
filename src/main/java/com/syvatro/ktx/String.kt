/*
 * Converters from String to styled HTML text, to a JSON-parsed object and to a Uri.
 */
package com.syvatro.ktx

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.yt.utils.JsonUtil

/**
 * String转Html
 */
fun String.toHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
else Html.fromHtml(this)

/**
 * Any exception thrown while parsing is caught and returned as null.
 */
inline fun <reified T> String.toObject(): T? {
    return try {
        return JsonUtil.jsonToBean(this, T::class.java)
    } catch (e: Exception) {
        null
    }
}

/**
 * A null receiver is parsed as an empty string, so null gives a Uri instead of an error.
 */
fun String?.toUri(): Uri {
    return Uri.parse(this ?: "")
}
