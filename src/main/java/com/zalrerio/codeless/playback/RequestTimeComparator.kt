/*
 * Orders items by the requestTime of each item's BehaviorPlaybackEvent, from earliest to latest.
 */
package com.zalrerio.codeless.playback

import com.zalrerio.trace.apm.BehaviorPlaybackEvent

internal class RequestTimeComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Every element must be a BehaviorPlaybackEvent, because the casts throw otherwise.
        return compareValues(
            (left as BehaviorPlaybackEvent).requestTime,
            (right as BehaviorPlaybackEvent).requestTime
        )
    }
}
