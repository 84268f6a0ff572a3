/*
 * Reads typed values from a Gson JsonObject, returning the given default when the key is missing
 * or holds JSON null instead of throwing.
 */
package com.zalrerio.ktx

import com.google.gson.JsonObject

/**
 * 扩展函数：安全获取 String，默认值 null
 */
inline fun JsonObject.getString(key: String, defaultValue: String? = null): String? {
    val element = get(key)
    // A number primitive comes back as its text, so 5 gives "5"; this conversion is not wrapped in
    // a try.
    return if (element == null || element.isJsonNull) defaultValue else element.asString
}

/**
 * 安全获取 Int
 */
fun JsonObject.getInt(key: String, defaultValue: Int = 0): Int {
    return if (!has(key) || get(key).isJsonNull) {
        return defaultValue
    } else {
        // A numeric string such as "12" parses to 12, while "abc" or an object value throws inside
        // asInt and yields defaultValue.
        try {
            get(key).asInt
        } catch (ignored: java.lang.Exception) {
            return defaultValue
        }
    }
}

/**
 * 安全获取 Long
 */
fun JsonObject.getLong(key: String, defaultValue: Long = 0L): Long {
    return if (!has(key) || get(key).isJsonNull) {
        return defaultValue
    } else {
        try {
            get(key).asLong
        } catch (ignored: java.lang.Exception) {
            return defaultValue
        }
    }
}

/**
 * 安全获取 Double
 */
fun JsonObject.getDouble(key: String, defaultValue: Double = 0.0): Double {
    return if (!has(key) || get(key).isJsonNull) {
        return defaultValue
    } else {
        try {
            get(key).asDouble
        } catch (ignored: java.lang.Exception) {
            return defaultValue
        }
    }
}

/**
 * 安全获取 Float
 */
fun JsonObject.getFloat(key: String, defaultValue: Float = 0f): Float {
    return if (!has(key) || get(key).isJsonNull) {
        return defaultValue
    } else {
        try {
            get(key).asFloat
        } catch (ignored: java.lang.Exception) {
            return defaultValue
        }
    }
}

/**
 * 安全获取 Boolean
 */
fun JsonObject.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    return if (!has(key) || get(key).isJsonNull) {
        return defaultValue
    } else {
        try {
            get(key).asBoolean
        } catch (ignore: java.lang.Exception) {
            return defaultValue
        }
    }
}
