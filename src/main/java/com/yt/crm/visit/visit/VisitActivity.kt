/*
 * Shows a map behind a vertically scrolling list with a four-tab bar, and loads visit data for the
 * current position on each resume. refreshData locates once, then onLocationGet centres the
 * camera, asks VisitPresenter for VisitData, hands it to VisitMarkerRender and refreshes
 * VisitAdapter. The list's scroll position drives which tab is selected, the toolbar style,
 * whether the tabs show and where the map centre sits. Selecting a tab scrolls the list back the
 * other way. Touches above the locate icon in the first item also go to the map. Shop-picker
 * results either open a remote visit or show a new-visit dialog, and the second case skips the
 * reload on the next resume.
 */
package com.yt.crm.visit.visit

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.google.android.material.tabs.TabLayout
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.ktx.showDialogFragment
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.ktx.KtxActivity
import com.yt.crm.base.ktx.hasPerms
import com.yt.crm.base.ktx.toast
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.ui.activity.CrmActResultContract
import com.yt.crm.basebiz.visit.NewVisitDialog
import com.yt.crm.visit.R
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.util.ToastUtils
import com.yt.utils.DisplayUtil
import com.yt.utils.ResourceUtil

import kotlinx.android.synthetic.main.activity_visit.*
import kotlinx.android.synthetic.main.adapter_visit_map.icLocate

import kotlin.math.abs

class VisitActivity : BaseCrmActivity() {

    /**
     * Replaced only by a successful load with non-null data. The scroll listener reads
     * attendanceStatus from it, and a value of 3 selects the smaller header threshold.
     */
    var visitData: VisitData? = null
    private var mAdapter: VisitAdapter? = null
    private val presenter = VisitPresenter(this)
    fun getPresenter(): VisitPresenter {
        return presenter
    }
    /**
     * These heights are in dp and are multiplied by the display density before comparing with
     * pixels, e.g. 130 at density 3 gives 390 px.
     */
    internal val mSignViewHeight = 130
    internal val mSignOffViewHeight = 66
    internal val mTopTabHeight = 54
    /**
     * Set by the shop-for-visit result callback so that the onResume which follows skips
     * refreshData. onResume clears it every time.
     */
    var isLockUiData = false
    /**
     * Starts at 0,0 and keeps its last value when location fails, because onLocationGet still runs
     * and uses it.
     */
    var locInfo: LatLng = LatLng(0.0, 0.0)

    private val mMapMarkerRender = VisitMarkerRender(this)

    /**
     * 申请权限
     */
    private val mRequirePermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Both launchers stay null until registerActResult runs in onCreate.
     */
    var selectShopForRemoteVisit : ActivityResultLauncher<Intent>? = null
    var selectShopForVisit : ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visit)
        initView(savedInstanceState)

        // Permissions are requested before the launchers are registered. refreshData later refuses
        // to load while hasPerms reports these as missing.
        with(KtxActivity) { checkAndReqPerms(mRequirePermissions) }
        registerActResult()
    }

    private fun registerActResult() {
        // Unlike signShop, this forwards the id and name without a blank check, so null extras
        // reach goRemoteVisit.
        selectShopForRemoteVisit = registerForActivityResult(CrmActResultContract()) {
            val id = it?.getStringExtra("shopId")
            val name = it?.getStringExtra("shopName")
            CrmScheme.goRemoteVisit(this, id, name)
        }
        selectShopForVisit = registerForActivityResult(CrmActResultContract()) {
            // The result arrives before onResume, so the flag is set in time to stop the reload
            // that would otherwise run under the dialog.
            this.isLockUiData = true
            signShop(it?.getStringExtra("shopId"), it?.getStringExtra("shopName"))
        }
    }

    private fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        setTitle("")
        icToolBack?.bindSimpleClickListener {
            this.onBackPressed()
        }
        tvRecord?.bindSimpleClickListener {
            CrmScheme.goVisitRecord(this)
        }
        initTabs()
        initMap(savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        rv?.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv?.layoutManager = layoutManager
        // Top padding in pixels that the list reserves while the tab bar is shown over it.
        val tabsPaddingTop = (DisplayUtil.metrics.density * 40).toInt()
        rv?.setOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // List positions 1 to 4 map to tabs 0 to 3, and position 0, the map header,
                // selects no tab. For example, first visible item 3 selects tab 2. These
                // selections happen mid-scroll, so the tab listener's idle check keeps them from
                // scrolling the list back.
                when(layoutManager.findFirstVisibleItemPosition()) {
                    1 -> {
                        this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.getTabAt(0)?.select()
                    }
                    2 -> {
                        this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.getTabAt(1)?.select()
                    }
                    3 -> {
                        this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.getTabAt(2)?.select()
                    }
                    4 -> {
                        this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.getTabAt(3)?.select()
                    }
                }
                // Two thresholds apply to the visible height of the header. At density 2 and not
                // signed off, a visible height above 260 px gives a transparent toolbar, and one
                // above 108 px hides the tabs. A height of 200 px therefore shows an opaque
                // toolbar with the tabs still hidden.
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    val isSignOff = this@VisitActivity.visitData?.attendanceStatus == 3
                    val rect = Rect()
                    layoutManager.findViewByPosition(0)?.getLocalVisibleRect(rect)
                    if (rect.height() > DisplayUtil.metrics.density * (if (isSignOff) mSignOffViewHeight else mSignViewHeight) ) {
                        this@VisitActivity.updateToolbar(true)
                    } else {
                        this@VisitActivity.updateToolbar(false)
                    }
                    if (rect.height() > DisplayUtil.metrics.density * mTopTabHeight) {
                        this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.visibility = View.GONE
                        this@VisitActivity.findViewById<VisitRecyclerView>(R.id.rv)?.setPadding(0, 0, 0, 0)
                    } else {
                        this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.visibility = View.VISIBLE
                        this@VisitActivity.findViewById<VisitRecyclerView>(R.id.rv)?.setPadding(0, tabsPaddingTop, 0, 0)
                    }
                } else {
                    this@VisitActivity.updateToolbar(false)
                    this@VisitActivity.findViewById<TabLayout>(R.id.tabs)?.visibility = View.VISIBLE
                    this@VisitActivity.findViewById<VisitRecyclerView>(R.id.rv)?.setPadding(0, tabsPaddingTop, 0, 0)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The map centre is recalculated only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setMapCenterPointer(layoutManager)
                }
            }
        })
        // Posted so the list has a measured height. The adapter is attached here, then the list is
        // scrolled by abs(height - 200dp). For example, a height of 1800 px at density 3 scrolls
        // 1200 px.
        rv?.post {
            mAdapter = VisitAdapter(this)
            rv?.adapter = mAdapter
            rv?.scrollBy(0, (abs(rv?.height!!.toInt() - (DisplayUtil.metrics.density * 200).toInt())))
            setMapCenterPointer(layoutManager)
        }

        // event.y is relative to the list while the icon's rect is in screen coordinates. The 56dp
        // plus the status-bar height shifts the touch into screen space before the two are
        // compared.
        val offset = (DisplayUtil.metrics.density * 56).toInt()
        val statusBarHeight = DisplayUtil.getStatusBarHeight()
        val touchOffset = offset + statusBarHeight
        rv?.setOnTouchListener { v, event ->
            val rect = Rect()
            icLocate?.getGlobalVisibleRect(rect)
            rv?.interceptTouch = false
            if (layoutManager.findFirstVisibleItemPosition() == 0) {
                // This applies only while the icon is on screen (top > 0) and the touch lies above
                // it. The event is then also fed to the map, and the listener returns false so the
                // list still receives it.
                if (rect.top > 0 && event.y + touchOffset < rect.top) {
                    rv?.interceptTouch = true
                    mapView?.onTouchEvent(event)
                }
            }
            false
        }
    }

    /**
     * The map centre is placed at half the display width and at half of (icon bottom + 24dp). For
     * example, a bottom of 900 px at density 3 gives 972, so the centre y is 486. Nothing changes
     * when the header is scrolled away or the icon is off screen.
     */
    internal fun setMapCenterPointer(layoutManager: LinearLayoutManager) {
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            val rect = Rect()
            icLocate?.getGlobalVisibleRect(rect)
            if (rect.bottom > 0) {
                val y = rect.bottom + (DisplayUtil.metrics.density * 24).toInt()
                mapView?.map?.setPointToCenter(DisplayUtil.getDisplayWidth() / 2, y / 2)
            }
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapView?.onCreate(savedInstanceState)
        // Panning is the only map gesture turned on here. Rotation, compass, scale, zoom buttons
        // and the my-location layer are all disabled.
        val map = mapView.map
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isScaleControlsEnabled = false
        map.uiSettings.isScrollGesturesEnabled = true
        map.uiSettings.setZoomControlsEnabled(false)
        map.uiSettings.setMyLocationButtonEnabled(false)
        map.uiSettings.setRotateGesturesEnabled(false)
        map.isMyLocationEnabled = false

        map.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                marker?.startAnimation()
                // Every marker whose object is non-null must carry a MapPoints, or the cast
                // throws. Returning true consumes the click. Markers without an object return
                // false.
                val obj = marker?.`object`
                obj?.let {
                    clickMapPoint(obj as MapPoints)
                    return true
                }
                return false
            }
        })
    }

    private fun clickMapPoint(mapPoints: MapPoints) {
        // pointType 0, 1 and 2 each log their own click trace. Other values log nothing but still
        // scroll to the map and open the dialog.
        when(mapPoints.pointType) {
            0 -> {
                CrmTrace.traceOnClick("拜访_地图_计划点位", "901.1.9.2.1")
            }
            1 -> {
                CrmTrace.traceOnClick("拜访_地图_推荐点位", "901.1.9.2.2")
            }
            2 -> {
                CrmTrace.traceOnClick("拜访_地图_拜访点位", "901.1.9.2.3")
            }
            else -> {}
        }
        // Scrolls back to the map header before the point's detail dialog opens.
        rv?.smoothScrollToPosition(0)
        showDialog(MapPointFragment.getInstance(mapPoints))
    }

    private fun initTabs() {
        tabs.let {
            it.addTab(it.newTab().setText("任务"))
            it.addTab(it.newTab().setText("计划"))
            it.addTab(it.newTab().setText("数据"))
            it.addTab(it.newTab().setText("今日拜访"))
            it.setSelectedTabIndicatorColor(ResourceUtil.getColor(R.color.blue_4a96f1))
            it.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    PluginAgent.onTabSelected(tab)
                    tab?.let {
                        // Tab i scrolls to list item i+1. This runs only while the list is idle,
                        // so selections made by onScrolled during a scroll do not start a
                        // competing scroll.
                        if (rv?.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            when(it.position) {
                                0 -> {
                                    rv?.smoothScrollToPosition(1)
                                }
                                1 -> {
                                    rv?.smoothScrollToPosition(2)
                                }
                                2 -> {
                                    rv?.smoothScrollToPosition(3)
                                }
                                3 -> {
                                    rv?.smoothScrollToPosition(4)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The transparent style is applied while the header is mostly visible. It clears the title and
     * gives the two buttons bordered white backgrounds with blue text. The other style restores
     * the title, the primary colour and white text.
     */
    internal fun updateToolbar(transparent: Boolean = false) {

        if (transparent) {
            tvTitle?.text = ""
            toolbar?.setBackgroundResource(R.color.transparent)

            icToolBack?.setBackgroundResource(R.drawable.shape_bg_rectangle_bg_fff_border_e8_r5)
            icToolBack?.setTextColor(AppCompatResources.getColorStateList(this, R.color.text_4A96F1))

            tvRecord?.setBackgroundResource(R.drawable.shape_bg_rectangle_bg_fff_border_e8_r5)
            tvRecord?.setTextColor(AppCompatResources.getColorStateList(this, R.color.text_4A96F1))
        } else {
            tvTitle?.text = "拜访"
            toolbar?.setBackgroundResource(R.color.colorPrimary)

            icToolBack?.setBackgroundResource(R.color.transparent)
            icToolBack?.setTextColor(AppCompatResources.getColorStateList(this, R.color.text_white))
            tvRecord?.setBackgroundResource(R.color.transparent)
            tvRecord?.setTextColor(AppCompatResources.getColorStateList(this, R.color.text_white))
        }
    }

    fun refreshData() {
        // Without the permissions, only a toast is shown and no location or data request runs.
        if (!hasPerms(mRequirePermissions)) {
            toast("请授予定位权限")
            return
        }
        val disposable = CrmLocWorker.doLocationOnce(this)
            .subscribe({
                // A null location result leaves locInfo unchanged. The error branch also calls
                // onLocationGet, so data loads either way, using the previous or 0,0 position.
                it?.let { locInfo = LatLng(it.lat, it.lng)}
                onLocationGet()
            }, {
                ToastUtils.showShortToast(it?.message ?: "")
                onLocationGet()
            })
        compositeDisposable.add(disposable)
    }

    private fun onLocationGet() {
        // The order is: redraw the location point, zoom the camera to level 14 at locInfo, then
        // request data for that same point.
        mMapMarkerRender.renderLocPoint()
        mapView?.map?.animateCamera(CameraUpdateFactory.newLatLngZoom(locInfo, 14.0f))
        presenter.loadData(locInfo)
            .start(object : ReqCallback<VisitData>() {
                override fun onStart() {
                    super.onStart()
                    this@VisitActivity.showLoading()
                }
                override fun onFailed(code: Int, msg: String?) {
                    this@VisitActivity.hideLoading()
                    this@VisitActivity.showToast(msg)
                }
                override fun onSuccess(data: HttpRes<VisitData>?) {
                    this@VisitActivity.hideLoading()
                    // A success with null data hides the loading view but keeps the previous
                    // visitData, markers and list.
                    data?.data?.let {
                        this@VisitActivity.visitData = it
                        mMapMarkerRender.render(it)
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    fun signShop(shopId : String?, shopName : String?) {

        // Null, empty or blank shop ids are ignored and no dialog opens.
        if (shopId.isNullOrBlank()) {
            return
        }
        showDialogFragment(NewVisitDialog.getInstance(shopId, shopName, true))
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("拜访页面", "901.1.9.0.0")
        mapView?.onResume()
        // Every resume reloads location and data unless a shop-picker result has just locked it.
        // The flag is then cleared, so the lock lasts for exactly one resume.
        if (!isLockUiData) {
            refreshData()
        }
        isLockUiData = false
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Markers are cleared while the map view is still alive, and super.onDestroy runs last.
        mMapMarkerRender.clear()
        mapView?.onDestroy()
        super.onDestroy()
    }
}
