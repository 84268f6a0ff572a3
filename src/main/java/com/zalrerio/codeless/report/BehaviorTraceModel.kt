/*
 * Pairs a string map with BehaviorPlaybackEvent records; both fields carry Gson's @Expose.
 */
package com.zalrerio.codeless.report

import com.google.gson.annotations.Expose
import com.zalrerio.trace.apm.BehaviorPlaybackEvent

data class BehaviorTraceModel(
    @Expose var info: HashMap<String, String>?,
    @Expose var datas: MutableList<BehaviorPlaybackEvent>?
)
