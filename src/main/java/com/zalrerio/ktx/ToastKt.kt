/*
 * Context extensions build a Toast from text or a string resource, show it at once and return it
 * so callers can keep it; the centered variant also sets center gravity.
 */
package com.zalrerio.ktx

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, message, duration).apply {
        show()
    }
}

fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, resId, duration).apply {
        show()
    }
}

fun Context.showToastInCenter(message: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
    return Toast.makeText(this, message, duration).apply {
        show()
        setGravity(Gravity.CENTER, 0, 0)
    }
}
