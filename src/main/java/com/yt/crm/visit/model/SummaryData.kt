/*
 * Serializable holder for one day's summary: the summary text, structured items, visit footprints,
 * walking track, plan points and share state.
 */
package com.yt.crm.visit.model

import com.amap.api.maps.model.LatLng
import com.yt.crm.visit.trajectory.models.PlanPoint
import com.yt.crm.visit.trajectory.models.ShopPoint
import java.io.Serializable

/**
 * 小结数据
 */
class SummaryData : Serializable {
    var userName: String? = null
    var status: Int? = 1//1:草稿，2:提交
    var dateStr: String? = null//日期
    var summary: String? = null //小结内容
    var summaryDataList: MutableList<SummaryDataItem>? = null//结构化数据

    var visitShopPoints: List<ShopPoint>? = null//拜访足迹点
    var bdVisitTracks: MutableList<LatLng>? = null//拜访行走轨迹
    var bdPlanPoints: List<PlanPoint>? = null//工作拜访计划点
    var share: Boolean? = false//分享状态

    /**
     * Returns true only when status is 2 (submitted). A null status or the default 1 (draft) gives
     * false.
     */
    fun isSubmitSummary(): Boolean {
        return status != null && status?.toInt() == 2
    }
}
