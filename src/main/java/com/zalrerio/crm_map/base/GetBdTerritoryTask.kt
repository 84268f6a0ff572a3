/*
 * Builds the request that checks whether a coordinate lies in a jurisdiction, and returns it
 * unstarted so the caller can run and observe it. Null coordinates are sent as "0".
 */
package com.zalrerio.crm_map.base

import androidx.lifecycle.LifecycleOwner
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder

object GetBdTerritoryTask {
    /**
     * The builder is cast to carry the BdTerritory type, which the caller receives as the result
     * type.
     */
    fun start(activity: LifecycleOwner, lat: String?, lng: String?): HopReqBuilder<BdTerritory> {
        return (HopReq.createCancellableReq(activity) as HopReqBuilder<BdTerritory>)
            .api("1.0.0/zalrerio.crmapp.shopMap.judgeInJurisdiction.get")
            .cacheTime(10 * 60)
            .onlyCache(true)
            .addNonNullParam("latitude", lat ?: "0")
            .addNonNullParam("longitude", lng ?: "0")
    }
}
