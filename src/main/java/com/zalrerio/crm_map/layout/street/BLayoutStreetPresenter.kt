/*
 * Builds the street-count request for one area and brand and returns it unstarted, so the caller
 * attaches the callback and starts it.
 */
package com.zalrerio.crm_map.layout.street

import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder

class BLayoutStreetPresenter {

    /**
     * 加载 ( 点位 / 列表)
     */
    fun loadData(areaId: String, brandId: String, activity: BaseMapVisitActivity): HopReqBuilder<List<DataBLayoutSteet>> {
        // The request is created against the activity as a cancellable request.
        return (HopReq.createCancellableReq(activity) as HopReqBuilder<List<DataBLayoutSteet>>)
            .api("1.0.0/zalrerio.crmapp.btypeMap.shopCount.get")
            .addNonNullParam("areaId", areaId)
            .addNonNullParam("brandId", brandId)
    }
}
