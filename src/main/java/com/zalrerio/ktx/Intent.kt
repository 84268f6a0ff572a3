/*
 * Reads extras from an Intent, falling back to query parameters of its URI, which is the intent's
 * data or else a URI string stored under a fixed extra key.
 */
package com.zalrerio.ktx

import android.content.Intent
import android.net.Uri

fun Intent.getUri(): Uri? {
    data?.let {
        return it
    }
    getStringExtra("__Nav__Raw__Uri__")?.takeIf { it.isNotBlank() }?.let {
        try {
            return Uri.parse(it)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    return null
}

fun Intent.getStringExtraKtx(key: String?): String? {
    // A real extra wins over a query parameter of the same name; a blank key returns null without
    // reading either.
    return if (key.isNullOrBlank()) {
        null
    } else {
        if (hasExtra(key)) {
            getStringExtra(key)
        } else {
            getUri()?.getQueryParameter(key)
        }
    }
}

fun Intent.getBooleanExtraKtx(key: String?, defaultValue: Boolean): Boolean {
    return if (key.isNullOrBlank()) {
        defaultValue
    } else {
        if (hasExtra(key)) {
            getBooleanExtra(key, defaultValue)
        } else {
            // A present query value of false or 0 gives false, and any other present value gives
            // true.
            getUri()?.getBooleanQueryParameter(key, defaultValue) ?: defaultValue
        }
    }
}

fun Intent.getIntExtraKtx(key: String?, defaultValue: Int): Int {
    return if (key.isNullOrBlank()) {
        defaultValue
    } else {
        if (hasExtra(key)) {
            getIntExtra(key, defaultValue)
        } else {
            // A missing key or URI, or a value like "1a" that is not an int, gives defaultValue.
            getUri()?.getQueryParameter(key)?.toIntOrNull() ?: defaultValue
        }
    }
}
