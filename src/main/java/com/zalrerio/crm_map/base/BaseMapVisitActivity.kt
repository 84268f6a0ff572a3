/*
 * Runs a visit-map screen on a TextureMapView and works out which managed territory (BdTerritory)
 * to show before handing it to a subclass. onCreate sets the layout, toolbar and map, then
 * handleIntent chooses a path. If a territory came with the intent, it is applied directly.
 * Otherwise the device is located, the territory is fetched from the server and checked, the area
 * chooser may open, and updateTerritoryInfo ends by calling onTerritoryReady. mBdTerritory,
 * mLocInfo and mLocMarker are shared by these steps, and the map view is looked up by id on every
 * call rather than cached.
 */
package com.zalrerio.crm_map.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MultiPointItem
import com.amap.api.maps.model.animation.Animation
import com.zalrerio.crm_map.R
import com.zalrerio.ktx.bindSimpleClickListener
import com.yinglan.scrolllayout.ScrollLayout
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.ui.recyclerview.adapter.ReloadInterface
import com.yt.crm.basebiz.model.brand.DataBrand
import com.yt.custom.view.IconTextView
import com.yt.kit.location.LocInfo
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils
import com.yt.utils.DisplayUtil

/**
 * Subclasses supply a layout containing at least mapView, toolbar, tvTitle and tvNoTerritory,
 * which are looked up without a null check. They receive the resolved territory through
 * onTerritoryReady and can override the marker, multi-point and title click hooks.
 */
abstract class BaseMapVisitActivity : BaseCrmActivity(), AMap.OnCameraChangeListener,
    AMap.OnMultiPointClickListener, ReloadInterface {

    /**
     * Set from the "brand" extra or, if that is absent, from the brandId and brandName query
     * parameters of the intent URI.
     */
    var mBrand: DataBrand? = null

    //从入口传递过来的商管地址
    var mBdTerritory: BdTerritory? = null
    /**
     * Used only when the intent also carries a territory; it is then the first camera target.
     */
    var mIntentCenterPoint: LatLng? = null
    /**
     * Overwritten on every handleIntent, so an intent without "searchKey" clears it to null.
     */
    var mSearchKeyword: String? = null

    var mKeyword: String? = null

    /**
     * Created lazily by getLocationMarker and then reused, so each successful location moves one
     * marker instead of adding another.
     */
    private var mLocMarker: Marker? = null
    /**
     * Stays null until a location succeeds, so a territory fetch made after a failure sends null
     * coordinates.
     */
    protected var mLocInfo: LocInfo? = null

    /**
     * Default zoom for updateCamera; it is read at call time, so changing it affects later calls
     * that omit zoom.
     */
    var mDefaultLevel = 14F

    /**
     * Called from updateTerritoryInfo only after areaId and areaName have been written into the
     * territory.
     */
    abstract fun onTerritoryReady(territory: BdTerritory)

    abstract fun getLayoutId(): Int

    /**
     * The order matters: the layout must be set before any findViewById. The map view's onCreate
     * must also run before initView reads its map.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initToolbar()
        findViewById<TextureMapView>(R.id.mapView).onCreate(savedInstanceState)
        initView()
        handleIntent(intent)
    }

    /**
     * Fields from an earlier intent persist: mBdTerritory and mIntentCenterPoint are replaced only
     * when the new intent carries them. mBrand and mSearchKeyword are always reassigned.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        findViewById<TextureMapView>(R.id.mapView)?.onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<TextureMapView>(R.id.mapView)?.onPause()
    }

    override fun onSaveInstanceState(out: Bundle) {
        super.onSaveInstanceState(out)
        findViewById<TextureMapView>(R.id.mapView)?.onSaveInstanceState(out)
    }

    /**
     * Clears markers and overlays before the view is destroyed, and calls super last, after the
     * map teardown.
     */
    override fun onDestroy() {
        findViewById<TextureMapView>(R.id.mapView)?.map?.clear()
        findViewById<TextureMapView>(R.id.mapView)?.onDestroy()
        super.onDestroy()
    }

    /**
     * Setting title to empty hides the action bar's own title, so only the custom tvTitle text
     * shows.
     */
    private fun initToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        title = ""
        setToolbarTitle("拜访地图")
        findViewById<TextView>(R.id.tvTitle).bindSimpleClickListener {
            clickTitle()
        }

        findViewById<TextView>(R.id.tvWorkSpace)?.bindSimpleClickListener {
            CrmScheme.goHome(this)
        }
    }

    /**
     * Turns the arrow icon and the title's clickability on or off together, so the title never
     * shows the arrow while ignoring taps.
     */
    protected fun showTitleClickable(clickable: Boolean) {
        findViewById<IconTextView>(R.id.icTitleRight)?.visibility = if (clickable) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvTitle)?.isClickable = clickable
    }

    open fun clickTitle() {
        chooseBdTerritory()
    }

    /**
     * A null title leaves the current text unchanged.
     */
    protected fun setToolbarTitle(title: String?) {
        title?.let {
            findViewById<TextView>(R.id.tvTitle)?.text = title
        }
    }

    /**
     * Turns off the built-in compass, scale, zoom, location-button and rotation controls, so
     * locating is done only through the icLocate buttons.
     */
    open fun initView() {
        val aMap = findViewById<TextureMapView>(R.id.mapView).map
        aMap.uiSettings.isCompassEnabled = false
        aMap.uiSettings.isScaleControlsEnabled = false
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.uiSettings.isMyLocationButtonEnabled = false
        aMap.uiSettings.isRotateGesturesEnabled = false

        aMap.isMyLocationEnabled = false

        //指定地图上一个绘制的点为中心点(左右中心点居中,上下中心点靠上一点)
        aMap.setPointToCenter(DisplayUtil.getDisplayWidth() / 2, (DisplayUtil.getDisplayHeight() / 4))

        aMap.setOnCameraChangeListener(this)
        // Always returns true, which consumes the click. onMarkerClick runs only after the
        // marker's animation ends. The listener is cleared first, so a later animation of the same
        // marker does not fire the callback again.
        aMap.setOnMarkerClickListener { marker ->
            marker?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart() {}

                override fun onAnimationEnd() {
                    marker.setAnimationListener(null)
                    onMarkerClick(marker)
                }
            })

            //高德宝的动画效果
            marker?.startAnimation()
            return@setOnMarkerClickListener true
        }
        aMap.setOnMultiPointClickListener(this)
        // Elevation exists only from API 21; it lifts these views above the map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<TextView>(R.id.tvNoTerritory)?.elevation = 10f
            findViewById<TextView>(R.id.tvTotalShopBottom)?.elevation = 10f
            findViewById<IconTextView>(R.id.icLocate)?.elevation = 10f
            findViewById<IconTextView>(R.id.icLocateBottom)?.elevation = 10f
        }
        findViewById<IconTextView>(R.id.icLocate)?.bindSimpleClickListener {
            locate()
        }
        findViewById<IconTextView>(R.id.icLocateBottom)?.bindSimpleClickListener {
            locate()
        }
    }

    /**
     * Reads the extras and URI parameters, then starts the territory flow.
     */
    open fun handleIntent(intent: Intent?) {
        intent?.run {
            getParcelableExtra<BdTerritory?>("paramBdTerritory")?.let {
                mBdTerritory = it
            }
            getParcelableExtra<LatLng?>("intentCenterCamera")?.let {
                mIntentCenterPoint = it
            }
            mSearchKeyword = getStringExtra("searchKey")
            mBrand = getParcelableExtra<DataBrand?>("brand")
            intent.data?.let {
                // The URI query is read only when no parcelable brand was passed. Both parameters
                // must be present, and brandId must parse as a Long, or no brand is set from the
                // query.
                if (mBrand == null) {
                    val brandId = it.getQueryParameter("brandId")?.toLongOrNull()
                    val brandName = it.getQueryParameter("brandName")
                    if (brandId != null && brandName != null)
                        mBrand = DataBrand(brandId, brandName)
                }
            }
        }
        // With no territory the flow starts from a device location. With one, the camera moves to
        // the passed center (nothing happens if it is null), and checkBdTerritory(true) skips the
        // inArea test so the passed area is applied directly.
        if (mBdTerritory == null) {
            locate()
        } else {
            updateCamera(mIntentCenterPoint)
            checkBdTerritory(true)
        }
    }

    /**
     * The marker is first placed at the current camera target and is repositioned by the caller.
     * The anchor (0.5, 1) pins its bottom center to the coordinate.
     */
    private fun getLocationMarker(): Marker? {
        if (mLocMarker == null) {
            mLocMarker = findViewById<TextureMapView>(R.id.mapView).map.addMarker(
                MarkerOptions()
                    .position(findViewById<TextureMapView>(R.id.mapView).map.cameraPosition.target)
                    .anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_blue_circle))
            )
        }
        return mLocMarker
    }

    /**
     * Gets a single location fix. The subscription is added to compositeDisposable, and an error
     * is passed to onLocateError with its message appended to a prefix.
     */
    open fun locate() {
        compositeDisposable.add(
            CrmLocWorker.doLocationOnce(this, false)
                .subscribe({ onLocateSuccess(it) }, { onLocateError("定位失败:" + it.message) }
                ))
    }

    /**
     * mLocInfo is stored before fetchBdTerritory so the territory request carries the new
     * coordinates.
     */
    open fun onLocateSuccess(locInfo: LocInfo) {
        mLocInfo = locInfo
        val latLng = LatLng(locInfo.lat, locInfo.lng)
        updateCamera(latLng)
        getLocationMarker()?.position = latLng
        fetchBdTerritory()
    }

    /**
     * A null latLng does nothing, so callers can pass optional points straight through.
     */
    fun updateCamera(latLng: LatLng?, zoom: Float = mDefaultLevel) {
        latLng?.run {
            findViewById<TextureMapView>(R.id.mapView)?.map?.run {
                animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
            }
        }
    }

    /**
     * Still fetches the territory, so a failed location does not block the screen; the request
     * then uses the previous mLocInfo or nulls.
     */
    open fun onLocateError(error: String) {
        ToastUtils.showShortToast(error)
        fetchBdTerritory()
    }

    /**
     * Does nothing once a territory is loaded, so repeated calls from the check methods do not
     * send duplicate requests. Each of the three callbacks hides the loading view. A null data on
     * success leaves mBdTerritory null, so checkBdTerritory does nothing.
     */
    private fun fetchBdTerritory() {
        mBdTerritory ?: let {
            showLoading(true)
            GetBdTerritoryTask.start(this, mLocInfo?.lat?.toString(), mLocInfo?.lng?.toString())
                .start(object : ReqCallback<BdTerritory>() {
                    override fun onFailed(code: Int, msg: String?) {
                        hideLoading()
                        ToastUtils.showShortToast("数据加载失败:$msg")
                    }

                    override fun onTimeOut(code: Int, msg: String?) {
                        hideLoading()
                        ToastUtils.showLongToast("网络异常，请检查网络或更改系统设置")
                    }

                    override fun onSuccess(httpRes: HttpRes<BdTerritory>) {
                        hideLoading()
                        mBdTerritory = httpRes.data
                        checkBdTerritory()
                    }
                })
        }
    }

    /**
     * Example: a fetched territory with inArea false opens the area chooser. A territory from the
     * intent is checked with ignoreInArea true and goes straight to updateTerritoryInfo.
     */
    private fun checkBdTerritory(ignoreInArea: Boolean = false) {
        mBdTerritory?.run {
            if (!inArea && !ignoreInArea) {
                chooseBdTerritory()
            } else {
                updateTerritoryInfo(areaId, areaName)
            }
        }
    }

    /**
     * A missing territory starts a fetch and returns; the fetch's success then runs
     * checkBdTerritory. A null or empty simpleAreaTOList shows the no-permission toast, title and
     * banner, and the chooser is not opened.
     */
    private fun chooseBdTerritory() {
        mBdTerritory ?: let {
            fetchBdTerritory()
            return
        }
        mBdTerritory?.simpleAreaTOList ?: run {
            ToastUtils.showShortToast("你暂无管理辖区，无法查看辖区门店")
            findViewById<TextView>(R.id.tvTitle)?.text = "暂无辖区权限"
            findViewById<TextView>(R.id.tvNoTerritory).visibility = View.VISIBLE
            return
        }
        if (mBdTerritory?.simpleAreaTOList?.isEmpty() == true) {
            ToastUtils.showShortToast("你暂无管理辖区，无法查看辖区门店")
            findViewById<TextView>(R.id.tvTitle)?.text = "暂无辖区权限"
            findViewById<TextView>(R.id.tvNoTerritory).visibility = View.VISIBLE
            return
        }
        // Hides a banner left over from an earlier failed check before the chooser opens.
        findViewById<TextView>(R.id.tvNoTerritory).visibility = View.GONE

        ChooseBdAreaTask.start(this, object : ChooseBdAreaListener {
            override fun onAddressSelected(areaId: String?, areaName: String?) {
                updateTerritoryInfo(areaId, areaName)
            }

            override fun onLocationGet(latLng: LatLng) {
                updateCamera(latLng)
            }
        })
    }

    /**
     * The title is updated before the territory check, so it changes even when the territory still
     * has to be fetched. The territory object is then changed in place, not replaced.
     */
    open fun updateTerritoryInfo(areaId: String?, areaName: String?) {
        if (areaId == null || areaName == null) {
            ToastUtils.showShortToast("地址信息异常")
            return
        }
        setToolbarTitle(areaName)
        mBdTerritory ?: let {
            fetchBdTerritory()
            return
        }
        mBdTerritory?.run {
            this.areaId = areaId
            this.areaName = areaName
            onTerritoryReady(this)
        }
    }

    /**
     * Runs the same checks as chooseBdTerritory but only shows a toast, without changing the title
     * or banner. A missing territory starts a fetch and returns false for now.
     */
    protected fun hasTerritoryPermission(): Boolean {
        mBdTerritory ?: let {
            fetchBdTerritory()
            return false
        }
        mBdTerritory?.simpleAreaTOList ?: run {
            ToastUtils.showShortToast("你暂无管理辖区，无法查看辖区门店")
            return false
        }
        if (mBdTerritory?.simpleAreaTOList?.isEmpty() == true) {
            ToastUtils.showShortToast("你暂无管理辖区，无法查看辖区门店")
            return false
        }
        return true
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {}

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }

    /**
     * The click listener in initView ignores this return value and always consumes the click.
     */
    open fun onMarkerClick(marker: Marker?): Boolean {
        return false
    }

    /**
     * Null if the current layout has no mapView.
     */
    open val map: AMap?
        get() = findViewById<TextureMapView>(R.id.mapView)?.map

    open override fun onPointClick(multiPointItem: MultiPointItem?): Boolean {
        return false
    }

    override fun reload() {

    }

    /**
     * Touches on tvTotalShopBottom are also forwarded to the layout. The handler returns false, so
     * the click listener still receives the tap.
     */
    protected fun initScrollLayout(scrollLayout: ScrollLayout?) {
        findViewById<TextView>(R.id.tvTotalShopBottom)?.bindSimpleClickListener {
            scrollLayout?.scrollToOpen()
        }
        findViewById<TextView>(R.id.tvTotalShopBottom)?.setOnTouchListener { _, event ->
            scrollLayout?.onTouchEvent(event)
            return@setOnTouchListener false
        }
        // Example: on a 1920-pixel-high screen, maxOffset is 960. The sheet can exit once dragged
        // within 50dp, and it starts open.
        scrollLayout?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getChildAt(0)?.run {
                    elevation = 10f
                }
            }

            //设置滚动的最小偏移量
            this.minOffset = 0
            //设置滚动的最大偏移量
            this.maxOffset = (DisplayUtil.getDisplayHeight() * 0.5).toInt()
            //设置滚动的退出偏移量
            this.exitOffset = DisplayUtil.dip2px(50f)
            //设置是否支持退出界面
            this.setIsSupportExit(true)

            this.setAllowHorizontalScroll(false)
            //设置初始化的滚动状态

            this.setToOpen()

            this.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
                override fun onChildScroll(top: Int) {
                }

                // Any scroll movement hides the bottom total bar; onScrollFinished shows it again
                // only in EXIT.
                override fun onScrollProgressChanged(currentProgress: Float) {
                    this@BaseMapVisitActivity.findViewById<LinearLayout>(R.id.llTotalShopBottom)?.let {
                        if (it.visibility != View.GONE) it.visibility = View.GONE
                    }
                }

                // The icon shows down when CLOSED and up in every other state.
                override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                    if (currentStatus === ScrollLayout.Status.CLOSED) {
                        this@BaseMapVisitActivity.findViewById<IconTextView>(R.id.icUpDown)?.text = getString(R.string.icon_down)
                    } else {
                        this@BaseMapVisitActivity.findViewById<IconTextView>(R.id.icUpDown)?.text = getString(R.string.icon_up)
                    }

                    if (currentStatus === ScrollLayout.Status.EXIT) {
                        this@BaseMapVisitActivity.findViewById<LinearLayout>(R.id.llTotalShopBottom)?.let {
                            it.visibility = View.VISIBLE
                        }
                        this@BaseMapVisitActivity.findViewById<LinearLayout>(R.id.llTotalShopBottom)?.let {
                            it.bringToFront()
                        }
                    } else {
                        this@BaseMapVisitActivity.findViewById<LinearLayout>(R.id.llTotalShopBottom)?.let {
                            it.visibility = View.GONE
                        }
                    }
                }
            })
            // CLOSED and EXIT both open the sheet, and OPENED closes it. Any other status does
            // nothing.
            this@BaseMapVisitActivity.findViewById<FrameLayout>(R.id.flUpDown)?.bindSimpleClickListener {
                if (getCurrentStatus() === ScrollLayout.Status.CLOSED) {
                    scrollToOpen()
                } else if (getCurrentStatus() === ScrollLayout.Status.OPENED) {
                    scrollToClose()
                } else if (getCurrentStatus() === ScrollLayout.Status.EXIT) {
                    scrollToOpen()
                }
            }
        }
    }

    /**
     * A null total is shown as 0.
     */
    protected fun setBottomTotalShop(total: Int?) {
        findViewById<TextView>(R.id.tvTotalShopBottom)?.text = getString(R.string.click_to_view_total_shop, (total ?: 0).toString())
    }
}
