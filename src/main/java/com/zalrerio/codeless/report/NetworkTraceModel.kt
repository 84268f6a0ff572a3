/*
 * Pairs a string map with BehaviorNetworkEvent records; both fields carry Gson's @Expose.
 */
package com.zalrerio.codeless.report

import com.google.gson.annotations.Expose
import com.zalrerio.trace.apm.BehaviorNetworkEvent

data class NetworkTraceModel(
    @Expose var info: HashMap<String, String>?,
    @Expose var datas: MutableList<BehaviorNetworkEvent>?
)
