/*
 * Holds one playback event: type, request time and bootstrap time as strings, plus a JsonObject
 * payload. It implements ITraceEvent and Serializable, and it carries a table name constant in its
 * companion object.
 */
package com.zalrerio.trace.apm

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.zalrerio.codeless.define.ITraceEvent
import java.io.Serializable

class BehaviorPlaybackEvent(
        type: String?,
        requestTime: String?,
        bootstrapTime: String?,
        jsonObject: JsonObject?) : ITraceEvent, Serializable {
    @Expose(serialize = false)
    var id:Int = 0
    @Expose
    var type = type
    @Expose
    var requestTime = requestTime
    @Expose
    var bootstrapTime = bootstrapTime
    @Expose
    var data = jsonObject


    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        // The output is the default Object string followed by the four fields on a new line.
        return super.toString() + "\n{type:$type,requestTime:$requestTime" +
                ",bootstrapTime:$bootstrapTime,data:$data}"
    }

    companion object {
        /**
         * Because it is a const val, the name can be used wherever a compile-time constant is
         * required, such as annotation arguments.
         */
        const val TABLE_NAME = "behaviorEvent"
    }
}
