/*
 * Collects request settings for HopReqSuspend through chained calls that each return the builder.
 * Values from addParam, addParams, setParams and jsonReqBody go into the data JsonObject, which
 * HopReqSuspend later merges into params through HopReqParams. addReqParam, by contrast, writes
 * straight into params. fetch captures the full HttpRes<T> type and runs the request.
 */
package com.yt.kit_rxhttp.http.req

import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.yt.kit_rxhttp.http.api.HttpApiType
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.simple_network_lib.retrofit.config.PageModel
import java.util.TreeMap

class HopReqSuspendBuilder : BaseReqBuilder<HopReqSuspendBuilder>() {

    /**
     * json 模式下data
     */
    internal var data: JsonObject? = null
    internal var pageModel: PageModel? = null

    internal var refPage: String?=null

    /**
     * 添加参数
     */
    override fun addParam(key: String?, value: String?): HopReqSuspendBuilder {
        if (TextUtils.isEmpty(key)) {
            return this
        }
        if (data == null) {
            data = JsonObject()
        }
        data!!.addProperty(key, value)
        return this
    }

    override fun addNonNullParam(key: String?, value: String?): HopReqSuspendBuilder {
        return if (TextUtils.isEmpty(key) || value == null) {
            this
        } else addParam(key, value)
    }

    /**
     * 添加参数
     */
    fun addParam(key: String?, value: Any?): HopReqSuspendBuilder {
        if (TextUtils.isEmpty(key)) {
            return this
        }
        if (data == null) {
            data = JsonObject()
        }
        if (value is String) {
            data!!.addProperty(key, value)
        } else if (value is Int) {
            data!!.addProperty(key, value)
        } else if (value is Boolean) {
            data!!.addProperty(key, value)
        } else if (value is Double) {
            data!!.addProperty(key, value)
        } else if (value is Long) {
            data!!.addProperty(key, value)
        } else if (value is Number) {
            data!!.addProperty(key, value)
        } else if (value is JsonArray) {
            data!!.add(key, value)
        } else if (value is JsonObject) {
            data!!.add(key, value)
        }
        return this
    }

    fun addNonNullParam(key: String?, value: Any?): HopReqSuspendBuilder {
        return if (TextUtils.isEmpty(key) || value == null) {
            this
        } else addParam(key, value)
    }

    /**
     * 添加post参数
     */
    fun addReqParam(key: String?, value: String?): HopReqSuspendBuilder {
        if (TextUtils.isEmpty(key)) {
            return this
        }
        if (params == null) {
            params = TreeMap()
        }
        // key!! cannot fail, because the isEmpty check above has already rejected a null key.
        params!![key!!] = value
        return this
    }

    fun addNonNullReqParam(key: String?, value: String?): HopReqSuspendBuilder {
        return if (!TextUtils.isEmpty(key) && value != null) {
            addReqParam(key, value)
        } else {
            this
        }
    }

    /**
     * Json格式参数
     *
     * @param jsonReqBody
     */
    override fun jsonReqBody(jsonReqBody: JsonObject): HopReqSuspendBuilder {
        // Replaces any fields added earlier instead of merging with them, and switches the request
        // type to TYPE_POST.
        data = jsonReqBody
        this.type = HttpApiType.TYPE_POST
        return this
    }

    override fun setParams(params: TreeMap<String, String>): HopReqSuspendBuilder {
        // Clearing data first makes this a replacement, unlike addParams, which keeps earlier
        // entries and overwrites only matching keys.
        data = null
        for ((key, value) in params) {
            addParam(key, value)
        }
        return this
    }

    override fun addParams(params: TreeMap<String, String>): HopReqSuspendBuilder {
        for ((key, value) in params) {
            addParam(key, value)
        }
        return this
    }

    fun setPageModel(pageModel: PageModel?): HopReqSuspendBuilder {
        this.pageModel = pageModel
        return this
    }

    fun setRefPage(refPage: String?): HopReqSuspendBuilder {
        this.refPage = refPage
        return this
    }



    /**
     * Being inline with a reified T lets the TypeToken capture the concrete HttpRes<T>, which Gson
     * needs in order to build T.
     */
    suspend inline fun <reified T> fetch():Result<HttpRes<T>> {
        val type = object : TypeToken<HttpRes<T>>(){}.type
        return HopReqSuspend(this).fetch(type)
    }

}
