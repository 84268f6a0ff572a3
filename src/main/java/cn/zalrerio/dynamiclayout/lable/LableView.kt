/*
 * Entry points for views set up from Gson JSON: layout parameters, single key/value attributes,
 * and data.
 */
package cn.zalrerio.dynamiclayout.lable

import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface LableView {
    fun setLayoutJsonParams(jsonObject: JsonObject)
    fun handleSelfLayoutJsonParams(key: String, value: JsonElement)
    fun setJsonData(jsonObject: JsonObject)
}
