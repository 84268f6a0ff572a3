/*
 * Maps the integer isExpand flag to a Boolean and deep-copies values through JSON.
 */
package cn.zalrerio.vm.search.util

import cn.zalrerio.vm.model.search.SearchFilterVO

import com.google.gson.reflect.TypeToken
import com.yt.utils.JsonUtil

var SearchFilterVO.isExpandable: Boolean
    get() = isExpand != 0
    set(value) {
        isExpand = if (value) 1 else 0
    }

inline fun <reified T> copy(any: T): T? =
    JsonUtil.objectToJson(any)?.let {
        JsonUtil.jsonToBean<T>(it, object : TypeToken<T>() {}.type)
    }
