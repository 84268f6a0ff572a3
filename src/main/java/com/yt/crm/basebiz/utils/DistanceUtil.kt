/*
 * Computes the great-circle distance between two latitude/longitude pairs with the haversine
 * formula on a spherical Earth and returns it in metres.
 */
package com.yt.crm.basebiz.utils

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {

    /**
     * Radius in kilometres, so the central angle times this radius gives kilometres.
     */
    private val EARTH_RADIUS = 6378.137

    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }


    fun getDistance(
        lat1: Double?,
        lng1: Double?,
        lat2: Double?,
        lng2: Double?
    ): Double {
        // If any coordinate is missing, the result is 0.0 with no error, so callers see zero
        // metres.
        if (lat1 == null
            || lng1 == null
            || lat2 == null
            || lng2 == null
        ) return 0.0
        //纬度
        val radLat1 = rad(lat1)
        val radLat2 = rad(lat2)
        //经度
        val radLng1 = rad(lng1)
        val radLng2 = rad(lng2)
        //位置距离（m）
        var s = 2 * Math.asin(
            sqrt(
                sin((radLat1 - radLat2) / 2).pow(2.0) + cos(radLat1)
                        * cos(radLat2)
                        * sin((radLng1 - radLng2) / 2).pow(2.0)
            )
        )
        s *= EARTH_RADIUS
        // Rounds to four decimal kilometres before converting to metres. Example: 1.23456789 km
        // becomes 12345.6789, rounds to 12346, then 1.2346 km, and 1234.6 m is returned.
        s *= 10000.0
        s = s.roundToInt() / 10000.0
        return s * 1000
    }
}
