/*
 * Hosts an AMap map view that shows, picks or re-marks a location, depending on a mode number read
 * from the launching intent. handleIntentParams reads coordinates, address and mode, then updateUi
 * clears the old markers and hands off to one of four per-mode layout setups. In modes 2 and 4, a
 * center marker follows the camera. Each time the camera stops, its target is reverse-geocoded on
 * an IO thread, and the reply is used only if the camera has not moved since. The choose and
 * confirm buttons return the geocoded point through setResult, and every lifecycle callback is
 * forwarded to the map view.
 */
package com.yt.crm.basebiz.map

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.yt.crm.base.interfaces.BaseCrmInterface
import com.yt.crm.base.job.location.CrmLocGeoHelper
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.custom.view.IconTextView
import com.yt.kit.location.LocInfo
import com.yt.util.ToastUtils
import com.syvatro.baseui.R
import com.syvatro.baseui.base.BaseToolBarActivity
import com.syvatro.baseui.base.CustomUiConfig
import com.syvatro.baseui.base.CustomUiUpdateParam
import com.syvatro.baseui.widgets.map.ShopNavigationWidget

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_crm_map.*

/**
 * 展示地址信息，确定地址信息
 */
class CrmMapActivity : BaseToolBarActivity() {

    // Red pin at the coordinates passed in; updateUi removes it before rebuilding, so pins do not
    // stack.
    private var mLocationMarker : Marker? = null
    // Pin kept at the camera center in modes 2 and 4; it is only created by addGreenMarker.
    private var mCenterMarker : Marker? = null
    // Coordinates and address from the intent; a coordinate of 0.0 counts as absent, and
    // addRedMarker then draws nothing.
    private var mLng : Double? = 0.0
    private var mLat : Double? = 0.0
    private var mAddress : String? = ""

    // 1 展示地址不可标注地址
    // 2 选择地址
    // 3 展示地址可标注地址
    // 4 标注地址
    private var mType : Int? = TYPE_SHOW_ADDRESS

    // Candidate point taken from the camera target when a drag ends; the address stays empty until
    // geocoding answers, and the choose and confirm handlers refuse an empty address.
    private var mNewLng : Double? = 0.0
    private var mNewLat : Double? = 0.0
    private var mNewAddress : String? = ""
    private var mNewCity : String? = ""

    override fun setLayoutResId(): Int {
        return R.layout.activity_crm_map
    }

    // Modes 1 and 3 share a title, and any unknown mode value falls back to the generic address
    // title.
    fun getPageTitle() : String {
        when (mType) {
            TYPE_SHOW_ADDRESS ->  return getString(R.string.showAddress)
            TYPE_SELECT_ADDRESS ->  return getString(R.string.select_address)
            TYPE_SHOW_ADDRESS_CAN_REMARK ->  return getString(R.string.showAddress)
            TYPE_REMARK_ADDRESS ->  return getString(R.string.location_address)
            else -> {
                return getString(R.string.address);
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view must receive onCreate with the saved state before handleIntentParams adds
        // markers or moves the camera.
        map_view.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= 21) {
            var icon_location = findViewById<IconTextView>(R.id.icLocationIcon)
            icon_location?.elevation = 10.0f
        }

        handleIntentParams(intent)
    }

    override fun initListener() {
        // Both callbacks return at once unless the mode is 2 or 4, so in display modes moving the
        // map changes no state.
        map_view.map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(cameraPosition: CameraPosition?) {
                if (mType == TYPE_SELECT_ADDRESS || mType == TYPE_REMARK_ADDRESS) {
                } else {
                    return
                }
                if (mCenterMarker != null && cameraPosition != null) {
                    // Moves the center pin on every camera step, so it stays under the screen
                    // center while the user drags.
                    mCenterMarker!!.setPosition(cameraPosition.target)
                }
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (mType == TYPE_SELECT_ADDRESS || mType == TYPE_REMARK_ADDRESS) {
                } else {
                    return
                }
                if (mCenterMarker != null && cameraPosition != null && cameraPosition.target != null) {
                    mNewLat = cameraPosition.target.latitude
                    mNewLng = cameraPosition.target.longitude
                    // Clears the old address first, so a reply that belongs to an earlier position
                    // can never be confirmed.
                    mNewAddress = ""
                    mNewCity = ""
                    tv_location.setText(mNewAddress)
                    mCenterMarker!!.setPosition(cameraPosition.target)
                    // The subscriber below reads formattedAddress and city back from this same
                    // info object, not from the emitted value.
                    var info = LocInfo(mNewLng!!, mNewLat!!, 3, false)
                    // Snapshot of the requested point, compared against the fields when the reply
                    // arrives.
                    val reqLat = mNewLat
                    val reqLng = mNewLng

                    compositeDisposable.add(
                        CrmLocGeoHelper.getGeoInfoFromServer(info)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer {
                                if (info.formattedAddress != null) {
                                    // Drops stale replies: if the user stops at A, then at B
                                    // before A's reply returns, mNewLat already holds B's value,
                                    // so A's address is ignored.
                                    if (tv_location != null && reqLat == mNewLat && reqLng == mNewLng) {
                                        mNewAddress = info.formattedAddress
                                        mNewCity = info.city
                                        tv_location.setText(mNewAddress)
                                    }
                                }
                            }, Consumer {
                                // A geocoding failure only shows the error message; the address
                                // stays empty, so nothing can be confirmed.
                                ToastUtils.showShortToast("${it.message}")
                            })
                    )
                }

            }
        })
    }

    override fun initCustomConfig(): CustomUiConfig? {
        var config = CustomUiConfig()
        config.mDisMissTopbarBottomLine = true
        // The title depends on mType at the moment the config is built.
        config.mTopbarMiddleAreaName = getPageTitle()
        config.showLeftBtn = true
        config.mLeftStyle = 0
        config.mTopbarLeftAreaName = this!!.getString(R.string.toolbar_back)
        config.mTopbarBgResId = R.drawable.tpv_statusbar_background
        return config
    }

    override fun onSaveInstanceState(out: Bundle) {
        super.onSaveInstanceState(out)
        // Forwards the save to the map view so it can restore its own state in onCreate.
        if (map_view != null) {
            map_view.onSaveInstanceState(out)
        }

    }

    override fun onResume() {
        super.onResume()
        if (map_view != null) {
            map_view.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (map_view != null) {
            map_view.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (map_view != null) {
            map_view.onDestroy()
        }

    }

    // A new intent re-reads every parameter and rebuilds the screen for the possibly different
    // mode.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntentParams(intent)
    }

    // A null intent keeps the current values. Missing extras give 0.0 coordinates and mode 1.
    private fun handleIntentParams(intent : Intent?) {
        if (intent != null) {
            mLng = intent.getDoubleExtra("longitude", 0.0)
            mLat = intent.getDoubleExtra("latitude", 0.0)
            mAddress = intent.getStringExtra("mapAddress")
            mType = intent.getIntExtra("type",1)
        }

        if (mLat == null || mLng == null) {
            mLat = 0.0
            mLng = 0.0
        }

        // A missing address becomes empty, so later isEmpty checks and setText get a string.
        if (mAddress == null) {
            mAddress = ""
        }

        updateUi()
    }

    override fun buildUpdateParam(): CustomUiUpdateParam? {
        var param = CustomUiUpdateParam.Builder()
            .addParam(CustomUiUpdateParam.Title(getPageTitle()))
            .build()
        return param
    }

    // Called again from onNewIntent and clickBtnRemark, so it first removes both pins and resets
    // the text colors to grey; only remark mode turns them blue again.
    private fun updateUi() {
        //更新标题
        updateToolbar()
        mLocationMarker?.remove()
        mCenterMarker?.remove()
        icon_location.setTextColor(ContextCompat.getColor(this, R.color.text_666666))
        tv_location.setTextColor(ContextCompat.getColor(this, R.color.text_666666))
        when (mType) {
            TYPE_SHOW_ADDRESS -> {
                showAddress()
            }
            TYPE_SELECT_ADDRESS -> {
                selectAddress()
            }
            TYPE_SHOW_ADDRESS_CAN_REMARK -> {
                showAddressCanRemark()
            }
            TYPE_REMARK_ADDRESS -> {
                remarkAddress()
            }
            else -> {
                showAddress()
            }
        }
    }

    // Remark mode shows search and only the confirm button. Both pins are drawn, then locate moves
    // the camera to the device position, and the camera-finish callback geocodes that spot.
    private fun remarkAddress() {
        fl_search_container.visibility = View.VISIBLE

        ll_map_actions.visibility = View.VISIBLE
        btn_choose_address.visibility = View.GONE
        btn_relocate.visibility = View.GONE
        btn_navigate.visibility = View.GONE
        btn_confirm_locate.visibility = View.VISIBLE

        // The old address row appears only when an address was passed in.
        if (!TextUtils.isEmpty(mAddress)) {
            ll_old_location_text.visibility = View.VISIBLE
            tv_old_location.text = mAddress
            icon_location.setTextColor(ContextCompat.getColor(this, R.color.blue_4a96f1))
            tv_location.setTextColor(ContextCompat.getColor(this, R.color.blue_4a96f1))
        } else {
            ll_old_location_text.visibility = View.GONE
        }
        addRedMarker()
        addGreenMarker()

        locate()
    }

    // Mode 3 shows the given address with the relocate and navigate buttons.
    private fun showAddressCanRemark() {
        ll_old_location_text.visibility = View.GONE
        fl_search_container.visibility = View.GONE

        ll_map_actions.visibility = View.VISIBLE
        btn_choose_address.visibility = View.GONE
        btn_relocate.visibility = View.VISIBLE
        btn_navigate.visibility = View.VISIBLE
        btn_confirm_locate.visibility = View.GONE

        tv_location.setText(mAddress)
        addRedMarker()
    }


    // Display-only mode: just the navigate button and the red pin.
    private fun showAddress() {
        ll_old_location_text.visibility = View.GONE
        fl_search_container.visibility = View.GONE

        ll_map_actions.visibility = View.VISIBLE
        btn_choose_address.visibility = View.GONE
        btn_relocate.visibility = View.GONE
        btn_navigate.visibility = View.VISIBLE
        btn_confirm_locate.visibility = View.GONE

        tv_location.setText(mAddress)
        addRedMarker()
    }

    // Select mode puts the center pin at the current camera target, animates to it and then starts
    // a one-shot locate.
    private fun selectAddress() {
        ll_old_location_text.visibility = View.GONE
        fl_search_container.visibility = View.VISIBLE

        ll_map_actions.visibility = View.VISIBLE
        btn_choose_address.visibility = View.VISIBLE
        btn_relocate.visibility = View.GONE
        btn_navigate.visibility = View.GONE
        btn_confirm_locate.visibility = View.GONE

        addGreenMarker()

        // 获取目标点
        val target = map_view.map.getCameraPosition().target
        moveToLocation(target)

        locate()
    }

    // Draws nothing if either coordinate is 0.0; for example, lat 0.0 with lng 116.4 is skipped.
    // Otherwise it centers the camera on the pin.
    private fun addRedMarker() {
        if (mLat == null || mLng == null) {
            return
        }
        if (mLat == 0.0 || mLng == 0.0) {
            return
        }
        var latLng = LatLng(mLat!!, mLng!!)
        mLocationMarker = map_view.map.addMarker(MarkerOptions()
            .position(latLng)
            .anchor(0.5f, 1f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_red_map)))
        moveToLocation(latLng)
    }

    private fun addGreenMarker() {
        if (map_view == null) {
            return
        }
        // An anchor of (0.5, 1) puts the icon's bottom-center, the pin tip, on the coordinate.
        mCenterMarker = map_view.map.addMarker(MarkerOptions()
            .position(map_view.map.getCameraPosition().target)
            .anchor(0.5f, 1f)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_blue_map)))
    }

    private fun moveToLocation(latLng : LatLng) {
        if (map_view != null) {
            // Always zooms to level 15; in modes 2 and 4 the move ends in onCameraChangeFinish and
            // starts a geocode.
            map_view.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
        }
    }

    // Shows a toast, then asks for one location fix; success moves the camera there.
    private fun locate() {
        Toast.makeText(this, getString(R.string.locating), Toast.LENGTH_SHORT).show()
        compositeDisposable.add(CrmLocWorker.doLocationOnce(this, false)
            .subscribe(Consumer {
                updateLocInfo(it)
            }, Consumer {
                ToastUtils.showShortToast("${it.message}")
            }))
    }

    private fun updateLocInfo(locInfo: LocInfo?) {
        // A null fix is ignored and the camera stays where it is.
        if (locInfo == null) {
            return
        }
        moveToLocation(LatLng(locInfo.lat, locInfo.lng))
    }

    fun clickLocateBtn(view: View) {
        // In display modes this recenters on the given point (mLat and mLng are non-null after
        // handleIntentParams). In modes 2 and 4 it locates the device again, and for any other
        // mode it does nothing.
        when (mType) {
            TYPE_SHOW_ADDRESS -> {
                moveToLocation(LatLng(mLat!!, mLng!!))
            }
            TYPE_SELECT_ADDRESS -> {
                locate()
            }
            TYPE_SHOW_ADDRESS_CAN_REMARK -> {
                moveToLocation(LatLng(mLat!!, mLng!!))
            }
            TYPE_REMARK_ADDRESS -> {
                locate()
            }
        }
    }

    /**
     * 选择地址
     */
    fun clickChooseAddressBtn(view: View) {
        // Returns silently until a geocoded address exists for the current center.
        if (mNewLng == null || mNewLat == null || TextUtils.isEmpty(mNewAddress)) {
            return
        }

        val intent = Intent()
        // Coordinates go back as strings, although handleIntentParams reads them as doubles.
        intent.putExtra("longitude", mNewLng!!.toString())
        intent.putExtra("latitude", mNewLat!!.toString())
        intent.putExtra("mapAddress", mNewAddress ?: "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun goSearch(view: View) {
        val intent = Intent(this, SearchMapAddressActivity::class.java)
        // Empty until a geocode has succeeded; request code 1 is not checked in onActivityResult.
        intent.putExtra("city", mNewCity)
        startActivityForResult(intent, 1)
    }

    // Switches this screen to remark mode and rebuilds it in place.
    fun clickBtnRemark(view : View) {
        mType = TYPE_REMARK_ADDRESS
        updateUi()
    }

    fun clickNavigate(view : View) {
        // Navigates to the original point, with 0.0 and an empty address as fallbacks.
        ShopNavigationWidget.doNavigation(this as BaseCrmInterface, mLat ?: 0.0, mLng ?: 0.0, mAddress ?: "")
    }

    fun clickConfirmLocate(view : View) {
        // Stricter than choose: it also rejects 0.0 coordinates and explains the failure in a
        // toast.
        if (mNewLat == null || mNewLng == null || mNewLat == 0.0 || mNewLng == 0.0 || TextUtils.isEmpty(mNewAddress)) {
            ToastUtils.showShortToast("重新标注失败:经纬度信息错误")
            return
        }

        val intent = Intent()
        intent.putExtra("longitude", mNewLng?.toString() ?: 0.0.toString())
        intent.putExtra("latitude", mNewLat?.toString() ?: 0.0.toString())
        intent.putExtra("mapAddress", mNewAddress ?: "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result moves the camera to the returned doubles, whatever the request code; in
        // modes 2 and 4 that point is then geocoded.
        if (resultCode == Activity.RESULT_OK) {
            data?.run {
                val lng = getDoubleExtra("longitude", 0.0);
                val lat = getDoubleExtra("latitude", 0.0);
                moveToLocation(LatLng(lat, lng));
            }
        }
    }

    // Mode values read from the "type" extra; 1 is also the default when the extra is missing.
    companion object {
        // 1 展示地址不可标注地址
        // 2 选择地址
        // 3 展示地址可标注地址
        // 4 标注地址
        const val TYPE_SHOW_ADDRESS : Int = 1
        const val TYPE_SELECT_ADDRESS : Int = 2
        const val TYPE_SHOW_ADDRESS_CAN_REMARK : Int = 3
        const val TYPE_REMARK_ADDRESS : Int  = 4
    }
}
