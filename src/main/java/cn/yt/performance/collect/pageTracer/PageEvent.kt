/*
 * One named, timed page step with a mutable start and end. Equality and hash use only the name, so
 * events with the same name match whatever their times.
 */
package cn.yt.performance.collect.pageTracer

data class PageEvent(
        var startTime: Long = 0,
        var endTime: Long = 0,
        var name: String = "",
        var remark: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PageEvent
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
