/*
 * Builds request builders for the shop map's recommended-visit screen, one to count
 * recommendations per area and one to page through the recommended shops. Both are created as
 * cancellable requests bound to the given lifecycle owner. They are returned unexecuted, so the
 * caller sends them and handles the results.
 */
package com.zalrerio.crm_map.recommand

import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonArray
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder

class RecommendVisitPresenter(private val mView: LifecycleOwner) {

    //获取标签
    fun fetchTags(areaId: String): HopReqBuilder<List<DataRecommendTag>> {
        return (HopReq.createCancellableReq(mView) as HopReqBuilder<List<DataRecommendTag>>)
            .api("1.0.0/zalrerio.crmapp.shopMap.recommendCount.get")
            .addNonNullParam("areaId", areaId)
    }

    //获取门店
    fun fetchShops(
        visitRecommendList: JsonArray?,
        isCapacity: Int,
        areaId: String?,
        pageNo: Int,
        longitude: Double,
        latitude: Double
    ): HopReqBuilder<List<DataRecommendVisit>> {
        // Pages are fixed at 20 shops, and the caller supplies pageNo. isCapacity and the
        // coordinates are sent as strings, while pageNo and pageSize are passed as Int.
        return (HopReq.createCancellableReq(mView) as HopReqBuilder<List<DataRecommendVisit>>)
            .api("1.0.0/zalrerio.crmapp.shopMap.shopListVisit.get")
            .addNonNullParam("visitRecommend", visitRecommendList)
            .addNonNullParam("isCapacity", isCapacity.toString())
            .addNonNullParam("areaId", areaId)
            .addNonNullParam("pageNo", pageNo)
            .addNonNullParam("pageSize", 20)
            .addNonNullParam("longitude", longitude.toString())
            .addNonNullParam("latitude", latitude.toString())
    }
}
