/*
 * newInstance stores the destination in the fragment arguments; init reads them back, builds one
 * deep-link URI per map app and wires the buttons. A map button starts an ACTION_VIEW activity and
 * closes the dialog. If no app handles the URI, a toast is shown and the dialog stays open.
 * onStart places the window at the bottom of the screen.
 */
package com.syvatro.baseui.widgets.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.syvatro.baseui.R
import com.syvatro.baseui.databinding.MapChooseDialogBinding
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.yt.crm.base.util.CrmToast

/**
 * Bottom dialog that hands a destination (GCJ-02 latitude/longitude and address) to Gaode or Baidu
 * maps for route navigation.
 */
class MapChooseFragment : BaseCrmDialogFragment() {

    companion object {
        private const val KEY_LAT = "lat"
        private const val KEY_LNG = "lng"
        private const val KEY_ADDRESS = "address"

        fun newInstance(lat: Double, lng: Double, address: String?): MapChooseFragment {
            return MapChooseFragment().apply {
                arguments = Bundle().apply {
                    putDouble(KEY_LAT, lat)
                    putDouble(KEY_LNG, lng)
                    putString(KEY_ADDRESS, address)
                }
            }
        }
    }

    override fun setLayoutResId(): Int = R.layout.map_choose_dialog

    override fun onStart() {
        super.onStart()
        setFullWidth(dialog)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun init(view: View) {
        val binding = MapChooseDialogBinding.bind(view)
        // Missing arguments fall back to 0.0 and an empty address, so a bare instance still opens
        // links that point at 0,0.
        val lat = arguments?.getDouble(KEY_LAT) ?: 0.0
        val lng = arguments?.getDouble(KEY_LNG) ?: 0.0
        // The address is percent-encoded so spaces, '&' or '|' in it cannot break the query
        // string.
        val address = Uri.encode(arguments?.getString(KEY_ADDRESS) ?: "")
        binding.tvGaodeMap.setOnClickListener {
            open("androidamap://route?sourceApplication=crm&dlat=$lat&dlon=$lng&dname=$address&dev=0&t=0", "未安装高德地图")
        }
        binding.tvBaiduMap.setOnClickListener {
            open("baidumap://map/direction?destination=latlng:$lat,$lng|name:$address&coord_type=gcj02&mode=driving", "未安装百度地图")
        }
        // dismissAllowingStateLoss avoids an IllegalStateException when the host's state has
        // already been saved.
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun open(uri: String, notInstalled: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            dismissAllowingStateLoss()
        } catch (e: ActivityNotFoundException) {
            CrmToast.showToast(notInstalled, context)
        }
    }
}
