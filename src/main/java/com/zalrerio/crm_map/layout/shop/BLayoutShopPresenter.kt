/*
 * Builds, without sending, the request for one page of B-type shops on the map layout screen. It
 * fixes the page size at 20, and the caller executes the returned builder. The cancellable request
 * is created against the activity.
 */
package com.zalrerio.crm_map.layout.shop

import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.HopReqBuilder

class BLayoutShopPresenter {

    fun loadData(activity: BLayoutShopActivity,
                               brandId: String?,
                               isCapacity: Int,
                               areaId: String?,
                               pageNum: Int,
                               longitude: String?,
                               latitude: String?): HopReqBuilder<List<DataBLayoutShop>> {
        // Nullable strings go through addNonNullParam, so null brand, area or coordinates are
        // presumably left out of the request.
        return (HopReq.createCancellableReq(activity) as HopReqBuilder<List<DataBLayoutShop>>)
            .api("1.0.0/zalrerio.crmapp.shopMap.btypeShopList.get")
            .addNonNullParam("brandId", brandId)
            .addNonNullParam("isCapacity", isCapacity)
            .addNonNullParam("areaId", areaId)
            .addNonNullParam("pageSize", 20)
            .addNonNullParam("longitude", longitude)
            .addNonNullParam("latitude", latitude)
            .addNonNullParam("pageNo", pageNum)
    }

}
