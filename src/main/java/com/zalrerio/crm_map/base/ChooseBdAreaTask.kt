/*
 * Opens a province, city, county and street picker whose lists come from a server area query. It
 * reports the deepest level the user picked that has a valid id, then fetches that area's
 * coordinates. start wires a selection listener into show. On selection it writes the upper-level
 * ids back into the activity's mBdTerritory, calls onAddressSelected, and then sends a location
 * request whose result reaches onLocationGet. The saved ids preset the picker the next time start
 * runs.
 */
package com.zalrerio.crm_map.base

import com.amap.api.maps.model.LatLng
import com.zalrerio.address.bean.AreaBean
import com.zalrerio.address.widget.AbstractAddressSelector
import com.zalrerio.address.widget.AddressSelectHelper
import com.zalrerio.address.widget.OnAddressSelectedListener
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils

/**
 * <p>
 * 辖区选择
 * </p>
 */
object ChooseBdAreaTask {

    /**
     * The preset and saved ids go through mBdTerritory, so when it is null the picker opens
     * without a preset and the chosen ids are not kept.
     */
    fun start(activity: BaseMapVisitActivity, listener: ChooseBdAreaListener) {
        val addressSelectedListener = object : OnAddressSelectedListener {
            override fun onAddressSelected(province: AreaBean?, city: AreaBean?, county: AreaBean?, street: AreaBean?) {
                // Falls back from street to county, then city, then province, taking the first
                // level with a valid id; e.g. a street with id "0" and a county with id "12"
                // reports the county.
                var targetAreaBean = street
                if (!isAreaValid(street)) {
                    if (isAreaValid(county)) {
                        targetAreaBean = county
                    } else if (isAreaValid(city)) {
                        targetAreaBean = city
                    } else if (isAreaValid(province)) {
                        targetAreaBean = province
                    } else {
                        targetAreaBean = null
                    }
                }

                // These ids are written even when no level is valid, so a level left unchosen
                // clears the earlier id.
                activity.mBdTerritory?.provinceId = province?.id
                activity.mBdTerritory?.cityId = city?.id
                activity.mBdTerritory?.countyId = county?.id

                // With no valid level, nothing is reported and no location request is sent.
                if (targetAreaBean != null) {
                    listener.onAddressSelected(targetAreaBean.id, targetAreaBean.areaName)
                    queryLatLngByAddress(activity, targetAreaBean, listener)
                }
            }

            override fun onCloseBtnClick() {
                CrmTrace.traceOnClick("地址选择_关闭", "901.1.26.1.7")
            }
        }
        show(activity, addressSelectedListener, activity.mBdTerritory?.provinceId, activity.mBdTerritory?.cityId, activity.mBdTerritory?.countyId)
    }

    /**
     * 检查areaBean是有合法的id
     */
    private fun isAreaValid(areaBean: AreaBean?): Boolean {
        // Valid means non-blank and parsing to a number above zero, so an id of "0" or "-1" is
        // rejected.
        return !(areaBean == null || areaBean.id.isNullOrBlank() || (areaBean.id?.toLong() ?: 0L) <= 0L)
    }

    private fun queryLatLngByAddress(context: BaseCrmActivity, address: AreaBean, listener: ChooseBdAreaListener) {
        // The request is tied to the activity, and areaId is added only when the id is non-null.
        HopReq.createCancellableReq(context)
                .api("1.0.0/zalrerio.crmapp.shopMap.queryLocation.get")
                .addNonNullParam("areaId", address.id)
                .start(object : ReqCallback<LatLng>() {
                    override fun onSuccess(httpRes: HttpRes<LatLng>?) {
                        // A success without a data body calls nothing, so onLocationGet fires only
                        // when coordinates arrive.
                        httpRes?.data?.apply {
                            listener.onLocationGet(this)
                        }
                    }

                    override fun onFailed(code: Int, msg: String) {
                        // A failure only shows a toast with the server message, and the listener
                        // is not called, so the address already reported stays without
                        // coordinates.
                        ToastUtils.showShortToast("辖区经纬度获取失败:$msg")
                    }
                })
    }

    private fun show(
            activity: BaseMapVisitActivity,
            listener: OnAddressSelectedListener,
            provinceId: String? = null,
            cityId: String? = null,
            countyId: String? = null) {
        AddressSelectHelper.Builder(activity)
                .setType(1)
                .setAddressSelector(object : AbstractAddressSelector(activity) {
                    // The selector calls this for each level it needs. A null parentId is sent as
                    // an empty string, and the results are handed back tagged with parentId and
                    // level.
                    override fun getHttpAddressList(parentId: String?, level: Int) {
                        HopReq.createReq()
                                .cancelOnStop(activity)
                                .api("1.0.0/zalrerio.crm.area.queryValidAreaByParentIdWithAddress")
                                .cacheTime(10 * 60)
                                .onlyCache(true)
                                .addParam("parentId", parentId ?: "")
                                .addParam("type", "userArea")
                                .start(object : ReqCallback<List<AreaBean>>() {
                                    override fun onSuccess(httpRes: HttpRes<List<AreaBean>>?) {
                                        setDataList(parentId, httpRes?.data, level)
                                    }

                                    override fun onFailed(code: Int, msg: String?) {
                                        // A failed request still calls setDataList with null data,
                                        // so the selector gets an answer for that level either
                                        // way.
                                        setDataList(parentId, null, level)
                                    }
                                })
                    }
                })
                .setDefault(provinceId, cityId, countyId, null)
                .setAddressListener(listener)
                .setLimitConfig(false, false)
                .build()
    }
}
