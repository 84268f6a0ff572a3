/*
 * Serializes any non-null receiver to JSON through JsonUtil; a null receiver gives null.
 */
package com.zalrerio.ktx

import com.yt.utils.JsonUtil

fun Any?.toJson(): String? {
    if (this == null) return null
    return JsonUtil.objectToJson(this)
}
