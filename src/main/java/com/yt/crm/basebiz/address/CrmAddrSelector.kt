/*
 * Opens an address picker from an activity or a fragment. Both public show overloads pass a
 * Context and a LifecycleOwner to the private show, which builds an AddressSelectHelper. Its
 * selector loads the child areas of a parent id over HTTP and returns them through setDataList.
 * Each request is tied to the owner with cancelOnStop, the optional ids are handed to setDefault,
 * and the caller's listener is passed to the helper.
 */
package com.yt.crm.basebiz.address

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import com.zalrerio.address.bean.AreaBean
import com.zalrerio.address.widget.AbstractAddressSelector
import com.zalrerio.address.widget.AddressSelectHelper
import com.zalrerio.address.widget.OnAddressSelectedListener
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes

import kotlin.jvm.JvmStatic

object CrmAddrSelector {
    @JvmStatic
    fun show(
        act: AppCompatActivity, displayLimit: Boolean = false, isFourAddr: Boolean = false,
        listener: OnAddressSelectedListener, provinceId: String? = null, cityId: String? = null,
        countyId: String? = null, streetId: String? = null
    ) {
        // The activity serves as both the Context and the lifecycle owner.
        show(act, act, displayLimit, isFourAddr, listener, provinceId, cityId, countyId, streetId)
    }

    @JvmStatic
    fun show(
        fragment: Fragment, displayLimit: Boolean = false, isFourAddr: Boolean = false,
        listener: OnAddressSelectedListener, provinceId: String? = null, cityId: String? = null,
        countyId: String? = null, streetId: String? = null
    ) {
        // A fragment with no activity shows nothing, and this early return keeps requireActivity
        // below from throwing.
        fragment.activity ?: return
        val act = fragment.requireActivity()
        // The fragment, not its activity, is the owner passed to each request.
        show(act, fragment, displayLimit, isFourAddr, listener, provinceId, cityId, countyId, streetId)
    }

    @JvmStatic
    private fun show(
        context: Context, owner: LifecycleOwner, displayLimit: Boolean = false, isFourAddr: Boolean = false,
        listener: OnAddressSelectedListener, provinceId: String? = null, cityId: String? = null,
        countyId: String? = null, streetId: String? = null
    ) {
        AddressSelectHelper.Builder(context)
            .setType(1)
            .setAddressSelector(object : AbstractAddressSelector(context) {
                // Every call sends one request for the given parent id and level, and it always
                // answers through setDataList, with the list on success or null on failure, so the
                // picker gets a reply for that level either way.
                override fun getHttpAddressList(parentId: String, level: Int) {
                    HopReq.createReq().cancelOnStop(owner)
                        .api("1.0.0/zalrerio.ustone.area.queryValidAreaByParentIdWithAddress/")
                        .addParam("parentId", parentId)
                        .cacheTime(600)
                        .onlyCache(true)
                        .start(object : ReqCallback<List<AreaBean>>() {
                            override fun onSuccess(httpRes: HttpRes<List<AreaBean>>?) {
                                try {
                                    // An exception thrown while handing over the list is printed
                                    // and swallowed, so it does not escape the request callback.
                                    setDataList(parentId, httpRes?.data as List<AreaBean>?, level)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onFailed(code: Int, msg: String?) {
                                try {
                                    // On failure the same parentId and level are answered with a
                                    // null list.
                                    setDataList(parentId, null, level)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }
            })
            .setDefault(provinceId, cityId, countyId, streetId)
            .setAddressListener(listener)
            .setLimitConfig(displayLimit, isFourAddr)
            .build()
    }
}
