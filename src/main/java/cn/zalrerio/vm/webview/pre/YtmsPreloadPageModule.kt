/*
 * Collects the distinct api requests to preload for one page. addApi appends a request unless an
 * equal one (same api, type and parameters) already exists, removeApi deletes the first match, and
 * hasRequest reports whether any remain.
 */
package cn.zalrerio.vm.webview.pre

import com.google.gson.JsonObject

import java.io.Serializable

class YtmsPreloadPageModule: Serializable {

    var requests= mutableListOf<YtmsPreloadApiModule>()
    var page:String? = null

    class YtmsPreloadApiModule : Serializable {
        var api: String? = null
        var type: String? = null
        var parameters: JsonObject? = null

        fun sameRequest(api: String, originMaps: JsonObject?, type: String?): Boolean {
            // Parameters match when both are null or the JsonObjects are equal. JsonObject
            // equality compares members, so a null and an empty object differ.
            return (this.api == api && this.type == type && (this.parameters == null && originMaps == null || this.parameters != null && this.parameters == originMaps))
        }

    }

    fun addApi(api: String?, originMaps: JsonObject?, type: String?) {
        if (api == null) {
            return
        }
        val apis = requests
        val size = apis.size
        // This is a linear scan, so adding n distinct requests costs O(n²) comparisons, and a
        // duplicate returns early without changing the list.
        for (index in 0 until size) {
            val preloadApiModule =  apis[index]
            if (preloadApiModule.sameRequest(api, originMaps, type)) {
                return
            }
        }
        val request = YtmsPreloadApiModule()
        request.api = api
        request.type = type
        request.parameters = originMaps
        apis.add(request)
    }

    fun removeApi(api: String?, originMaps: JsonObject?, type: String?) {
        val apis = requests
        if (api != null) {
            val size = apis.size
            for (index in 0 until size) {
                val preloadApiModule =  apis[index]
                if (preloadApiModule.sameRequest(api, originMaps, type)) {
                    // Returning right after removeAt keeps the loop from indexing past the end of
                    // the shrunk list.
                    apis.removeAt(index)
                    return
                }
            }
        }
    }

    fun hasRequest() :Boolean= requests.isNotEmpty()
}
