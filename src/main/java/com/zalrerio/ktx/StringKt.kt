/*
 * Extension helpers turn strings into HTML spans, a Uri, JSON-parsed objects, numbers, color ints
 * and a loaded image. The parsing helpers catch failures on malformed input and return null or a
 * caller default instead. Only toImage is asynchronous, handing its Drawable to a callback later.
 */
package com.zalrerio.ktx

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.common.image.imageloader.ImageLoader
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yt.utils.JsonUtil

/**
 * String of Html to Spanned(can be rendered)
 */
fun String.toHtml(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * Create the Uri from string
 *
 * @return the Uri parsed from an empty string if string is null
 */
fun String?.toUri(): Uri {
    return Uri.parse(this.orEmpty())
}

/**
 * The anonymous TypeToken keeps the reified T's type arguments, such as List<Foo>, when passed to
 * JsonUtil; a null receiver skips parsing and returns null.
 */
inline fun <reified T> String?.toObject(): T? {
    return if (this == null) {
        null
    } else JsonUtil.jsonToBean<T>(this, object : TypeToken<T>() {}.type)
}

/**
 * 过滤表情符号
 *
 * @return String
 */
fun CharSequence?.filterSurrogateEmoji(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }

    val sb = StringBuilder()
    for (index in this.indices) {
        val char = this[index]

        // Every surrogate char is dropped, so characters above the basic plane vanish whole: "a😀b"
        // becomes "ab".
        if (char.isSurrogate()) {
            continue
        } else {
            sb.append(char)
        }
    }

    return sb.toString()
}

/**
 * Converts this string to a JsonObject
 */
fun String.asJson(): JsonObject {
    return try {
        Gson().fromJson(this, JsonObject::class.java)
    } catch (e: Exception) {
        JsonObject()
    }
}

fun String?.toIntSafe(): Int? {
    return try {
        this?.toInt()
    } catch (e: Exception) {
        null
    }
}

fun String?.toIntSafe(defaultValue: Int): Int {
    // The trailing elvis covers a null receiver, so null and unparseable text such as "12a" both
    // give defaultValue.
    return try {
        this?.toInt()
    } catch (e: Exception) {
        defaultValue
    } ?: defaultValue
}

fun String?.toLongSafe(): Long? {
    return try {
        this?.toLong()
    } catch (e: Exception) {
        null
    }
}

fun String?.toLongSafe(defaultValue: Long): Long {
    return try {
        this?.toLong()
    } catch (e: Exception) {
        defaultValue
    } ?: defaultValue
}

/**
 * 将16进制颜色值转换为Color Int
 */
fun String?.toColor(defaultValue: Int = 0): Int {
    return try {
        if (this.isNullOrEmpty()) {
            defaultValue
        } else {
            // A missing # is added, so "FF0000" parses as "#FF0000"; input Color.parseColor
            // rejects falls to defaultValue.
            if (this.startsWith("#")) Color.parseColor(this) else Color.parseColor("#$this")
        }
    } catch (e: Exception) {
        defaultValue
    }
}

/**
 * 将url转换为drawable
 */
fun String?.toImage(context: Context, callback: (image: Drawable) -> Unit) {
    this ?: return

    if (!context.isRunning()) {
        return
    }

    ImageLoader.loadTargetDrawable(context, this, object : SimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // isRunning is checked again on completion, since the load ends after the first check;
            // if it is false, the callback is skipped.
            if (context.isRunning()) {
                callback.invoke(resource)
            }
        }
    })
}
