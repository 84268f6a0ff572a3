/*
 * Holds one outcome of RedPillVerifyManager.verify: whether the event passed, the warning JSON
 * (present only on failure) and the event's requestTime.
 */
package com.yt.statistics.check

import com.google.gson.JsonObject

data class VerifyResult(
    val success: Boolean,
    val result: JsonObject?,
    val requestTime: String
) {

    override fun toString(): String {
        // super here is Any.toString, so the text is the class name and hash code followed by the
        // JSON-like block.
        return super.toString().plus(
            "VerifyResult{" +
                    "\"success\":" + success +
                    ",\"result\":" + result?.toString() +
                    ",\"requestTime\":" + requestTime +
                    "}"
        )
    }

    /**
     * Empty string when verification produced no warning object.
     */
    fun getContentString(): String {
        var contentString = ""
        if (result != null) {
            contentString = result.toString()
        }
        return contentString
    }

    fun getSimpleInfo(): String {
        if (result == null) {
            return ""
        } else {
            // JsonElement.toString keeps JSON quotes, so a string value appears quoted, and a
            // missing key yields the text "null".
            val utrp = result["utrp"].toString()
            val uttl = result["uttl"].toString()
            val missedExtFields = result["missedExtFields"].toString()
            val overExtFields = result["overExtFields"].toString()
            return "埋点扩展字段丢失：{utrp:".plus(utrp).plus(",uttl:").plus(uttl)
                .plus(",missedExtFields:").plus(missedExtFields)
                .plus(",overExtFields=").plus(overExtFields).plus("}")
        }
    }
}
