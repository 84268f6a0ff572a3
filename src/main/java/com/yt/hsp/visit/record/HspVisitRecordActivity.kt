/*
 * Hosts a Flutter page inside a native screen and pairs it with a native side filter drawer. A
 * method channel links the two sides once the fragment's engine is configured: Flutter asks for
 * the drawer with "hvr_showFilter", opening the drawer fetches filter data from Flutter, and
 * finishing a filter sends the chosen options back. Until that configuration runs the channel is
 * null, so any outgoing call made before then is skipped.
 */
package com.yt.hsp.visit.record

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import cn.zalrerio.vm.flutter.plugins.channel.FlutterChannelFactory
import cn.zalrerio.vm.model.search.FilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yt.crm.base.util.CrmToast
import com.yt.crm.visit.R
import com.yt.util.Logs
import com.yt.utils.DisplayUtil

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class HspVisitRecordActivity : HspVisitRecordFilterActivity(), MethodChannel.MethodCallHandler {

    private lateinit var filterView: LinearLayout
    lateinit var drawerLayout: DrawerLayout
    var mCustomerMethodChannel: MethodChannel? = null
    private var mFlutterEngine: FlutterEngine? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because the Flutter fragment is added into R.id.root and
        // initView looks up the drawer views.
        setContentView(R.layout.act_hsp_visit_record)


        setFlutterIntentParams()

        // initView must run before bindSearchManager, since the parent asks getSideFilterView for
        // filterView, a lateinit that would throw if still unset.
        initView()
        bindSearchManager()
    }

    private fun initView() {
        filterView = findViewById(R.id.filterView)
        drawerLayout = findViewById(R.id.drawerLayout)


        (filterView.layoutParams as DrawerLayout.LayoutParams?)?.apply {
            topMargin = DisplayUtil.getStatusBarHeight()
            filterView.setPadding(0, DisplayUtil.dip2px(24f), 0, 0)
            filterView.layoutParams = this
        }

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener{
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                // Each opening of the drawer asks Flutter again for the filter data; on failure
                // the drawer is closed and the error message is toasted.
                mCustomerMethodChannel?.invokeMethod("hvr_fetchFilterData", null, object : MethodChannel.Result{
                    override fun success(result: Any?) {
                        setFilterData(result)
                    }

                    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                        drawerLayout.closeDrawer(GravityCompat.END)
                        CrmToast.showToast("筛选数据获取失败:${errorMessage}")
                    }

                    override fun notImplemented() {
                        // This calls the Result's own error method, so an unhandled call on the
                        // Flutter side takes the same close-and-toast path.
                        error("-1", "筛选未实现", "")
                    }
                })
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    internal fun setFilterData(result: Any?){
        if(result == null){
            return
        }
        try {

            val gson = Gson()
            // The untyped map from the channel is serialized and parsed again to turn the
            // "sidebarFilterList" entry into SearchFilterVO objects; a result that is not a map
            // makes the cast throw, which is caught and printed, leaving the side filter
            // unchanged.
            val objectToMap = gson.toJson((result as Map<*, *>)["sidebarFilterList"])

            val mapList = gson.fromJson<List<SearchFilterVO>>(objectToMap, object : TypeToken<List<SearchFilterVO>>() {}.type)

            searchManager().addAction(SearchAction.Update(mapList, ActionScope.SIDE))

        }catch (t :Throwable){
            t.printStackTrace()
        }
    }

    override fun getSideFilterView(): View {
        return filterView
    }

    override fun openSideDrawer() {
        if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only "hvr_showFilter" is acted on; any other method name is answered as not implemented.
        if(call.method == "hvr_showFilter"){
            openSideDrawer()
            result.success(null)
        } else {
            result.notImplemented()
        }
    }


    /**
     * 筛选完成响应事件
     */
    override fun refresh(optionList: List<SearchFilterOptionVO>?) {
        super.refresh(optionList)

        // Closes the drawer, then reports to Flutter; a null or empty list is sent as an empty
        // string rather than "[]".
        if(drawerLayout.isDrawerOpen(GravityCompat.END)){
            drawerLayout.closeDrawer(GravityCompat.END)
        }

        val params = HashMap<String, String>()
        if(optionList.isNullOrEmpty()){
            params["optionJsonList"] = ""

        }else {
            val tree = Gson().toJsonTree(optionList, object : TypeToken<List<FilterOptionVO>>() {}.type).asJsonArray
            params["optionJsonList"] = tree.toString()

        }
        mCustomerMethodChannel?.invokeMethod("hvr_finishedFilter", params)
    }


    /**
     * super is not called, so with the drawer closed this activity does not finish here; the press
     * is forwarded to Flutter.
     */
    override fun onBackPressed() {
        if(drawerLayout.isDrawerOpen(GravityCompat.END)){
            drawerLayout.closeDrawer(GravityCompat.END)
        }else{
            mCustomerMethodChannel?.invokeMethod("hvr_android_physicalBack", null)
        }
    }

    /**
     * 设置路由的参数
     */
    protected fun setFlutterIntentParams() {
        val params = mutableMapOf<String, String?>()
        val nativeParam = Bundle()
        // Query parameters of the launching URI are split: "url" goes into its own bundle key and
        // every other name into the "url_param" map. For example "?url=a&id=5" yields url "a" and
        // url_param {id=5}; a repeated name keeps only its first value.
        intent?.data?.let { uri ->
            uri.queryParameterNames?.forEach {
                if (it == "url") {
                    nativeParam.putString("url", uri.getQueryParameter(it))
                } else params[it] = uri.getQueryParameter(it)
            }
        }
        nativeParam.putSerializable("url_param", HashMap(params))
        nativeParam.putBoolean("destroy_engine_with_activity", false)

        val flutterBoostFragment = HspVisitRecordFragment()
        flutterBoostFragment.listener =
            object : HspVisitRecordFragment.OnConfigureFlutterEngineListener {
                override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
                    // The channel exists only from this callback on, with this activity as its
                    // handler.
                    mCustomerMethodChannel = MethodChannel(
                        flutterEngine.dartExecutor.binaryMessenger,
                        FlutterChannelFactory.createCrmChannel("hspVisitRecord")
                    )
                    mCustomerMethodChannel?.setMethodCallHandler(this@HspVisitRecordActivity)
                    mFlutterEngine = flutterBoostFragment.flutterEngine
                }
            }

        flutterBoostFragment.arguments = nativeParam
        supportFragmentManager.beginTransaction()
            .add(R.id.root, flutterBoostFragment)
            .commitAllowingStateLoss()
    }

    fun doCleanUpFlutterEngine(flutterEngine: FlutterEngine?) {
        Logs.d(javaClass.simpleName,"doCleanUpFlutterEngine")
        // Clearing the handler stops Flutter calls from reaching a destroyed activity; the engine
        // argument is not used.
        mCustomerMethodChannel?.setMethodCallHandler(null)
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, which detaches the search manager in the parent.
        doCleanUpFlutterEngine(mFlutterEngine)
        super.onDestroy()
    }

}
