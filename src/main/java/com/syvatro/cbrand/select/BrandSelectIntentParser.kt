/*
 * Reads a typed value for a key from an Intent. Intent extras are checked first, then the query
 * parameters of the Intent's data URI, and the caller's default is used when neither has the key.
 * An extra hides a query parameter of the same name.
 */
package com.syvatro.cbrand.select

import android.content.Intent
import android.net.Uri

object BrandSelectIntentParser {

    @JvmStatic
    fun parseBoolean(intent: Intent?, key: String, defaultValue: Boolean): Boolean {
        // A null intent gives the default without looking anywhere else.
        if (intent == null) return defaultValue

        // If the extra exists but holds another type, getBooleanExtra returns the default, and the
        // URI is not consulted.
        if (intent.hasExtra(key)) {
            return intent.getBooleanExtra(key, defaultValue)
        }

        val data = intent.data
        val params = data?.queryParameterNames
        // getBooleanQueryParameter treats "false" or "0" (any case) as false and any other value
        // as true, so "?k=yes" gives true.
        if (params != null && params.contains(key)) {
            return data.getBooleanQueryParameter(key, defaultValue)
        }
        return defaultValue
    }

    @JvmStatic
    fun parseString(intent: Intent?, key: String, defaultValue: String): String {
        if (intent == null) return defaultValue

        if (intent.hasExtra(key)) {
            // An extra stored as null falls back to the default.
            return intent.getStringExtra(key) ?: defaultValue
        }

        val data = intent.data
        val params = data?.queryParameterNames
        if (params != null && params.contains(key)) {
            // The value is decoded, and "?k=" gives an empty string rather than the default.
            return data.getQueryParameter(key) ?: defaultValue
        }
        return defaultValue
    }

    @JvmStatic
    fun parseLong(intent: Intent?, key: String, defaultValue: Long): Long {
        if (intent == null) return defaultValue

        if (intent.hasExtra(key)) {
            return intent.getLongExtra(key, defaultValue)
        }

        val data = intent.data
        val params = data?.queryParameterNames
        if (params != null && params.contains(key)) {
            // A non-numeric or empty value yields the default.
            return data.getQueryParameter(key)?.toLongOrNull() ?: defaultValue
        }
        return defaultValue
    }
}
