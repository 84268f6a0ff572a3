/*
 * Pairs a string map with a list of ApmEvent records, both marked @Expose.
 */
package com.zalrerio.codeless.report

import com.google.gson.annotations.Expose
import com.zalrerio.trace.apm.ApmEvent

data class ApmTraceModel(@Expose var info: HashMap<String, String>?,
                         @Expose var datas: MutableList<ApmEvent>?)
