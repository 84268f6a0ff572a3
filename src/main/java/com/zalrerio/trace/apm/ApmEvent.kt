/*
 * Room entity and Gson-exposed model for one APM record in the apmEvent table.
 */
package com.zalrerio.trace.apm

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.zalrerio.codeless.define.ITraceEvent
import java.io.Serializable

@Entity(tableName = ApmEvent.TABLE_NAME)
class ApmEvent(
        /**
         * 埋点事件类型（固定1004）
         */
        @Expose
        var type: String?,
        /**
         * 发起请求的时间戳，毫秒数
         */
        @Expose
        var requestTime: String?,
        /**
         * 行为数据内容
         */
        @Expose
        var data: JsonObject?
) : Serializable, ITraceEvent {

    /**
     * Room assigns the id on insert while it is 0. serialize=false keeps it out of Gson output
     * when only exposed fields are written.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false)
    var id: Int = 0

    override fun toString(): String {
        return super.toString() + "\n" + "{type:${type},requestTime:${requestTime},data:${data}"
    }

    companion object {
        internal const val TABLE_NAME = "apmEvent"
        /**
         * Builds a type "1004" event stamped with the current epoch milliseconds as a decimal
         * string.
         */
        fun simple(jsonData: JsonObject?): ApmEvent{
            return ApmEvent("1004", System.currentTimeMillis().toString(), jsonData)
        }
    }
}
