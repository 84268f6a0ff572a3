/*
 * Builds the lifecycle-bound request for the shop-map search list but does not send it. The caller
 * receives a HopReqBuilder and executes it to get a list of DataVisitMapSearch.
 */
package com.zalrerio.crm_map.search

import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonArray
import com.zalrerio.crm_map.base.DataVisitMapSearch
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder

class VisitMapSearchPresenter {
    fun loadData(
        keyword: String?,
        brandId: String?,
        lastMonthBTypeLevel: JsonArray?,
        isCapacity: Int,
        areaId: String?,
        longitude: String?,
        latitude: String?,
        pageNum: Int,
        owner: LifecycleOwner
    ): HopReqBuilder<List<DataVisitMapSearch>> {

        // The request is created as cancellable against owner, and the cast fixes its result type.
        // keyword is sent as moreCondition and pageNum as pageNo. isCapacity and pageNum are
        // non-null Ints and are always passed, and the page size is fixed at 20.
        return (HopReq.createCancellableReq(owner) as HopReqBuilder<List<DataVisitMapSearch>>)
            .api("1.0.0/zalrerio.crmapp.shopMap.shopListNormal.get")
            .addNonNullParam("moreCondition", keyword)
            .addNonNullParam("brandId", brandId)
            .addNonNullParam("lastMonthBTypeLevel", lastMonthBTypeLevel)
            .addNonNullParam("isCapacity", isCapacity)
            .addNonNullParam("areaId", areaId)
            .addNonNullParam("pageNo", pageNum)
            .addNonNullParam("longitude", longitude)
            .addNonNullParam("latitude", latitude)
            .addNonNullParam("pageSize", 20)
    }

}
