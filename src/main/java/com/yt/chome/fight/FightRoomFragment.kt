/*
 * Renders a server-driven screen: FightRoomViewModel supplies a layout description and a JSON data
 * payload, and both are fed into a DynamicAdapter on a grid-based XRecyclerView whose column count
 * comes from the layout. Data is applied only once an adapter exists, so a layout must arrive in
 * the same or an earlier emission before any rows appear. A method-channel handler is registered
 * in onViewCreated and unregistered in onDestroyView, and it serves the "jump" and "showTip" calls
 * coming from rendered cells. The progress bar is shown before loading starts and is hidden on
 * success, on failure or when data is rendered.
 */
package com.yt.chome.fight

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.zalrerio.dynamiclayout.DividerDecoration
import cn.zalrerio.dynamiclayout.DynamicAdapter
import cn.zalrerio.dynamiclayout.method.DefaultMethodChannel
import cn.zalrerio.dynamiclayout.method.IMethodHandle
import cn.zalrerio.dynamiclayout.util.AdapterHelper
import cn.zalrerio.dynamiclayout.util.ColorUtil
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle

import com.google.gson.JsonObject
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.yt.chome.R
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.ui.fragment.BaseCrmFragment
import com.yt.statistics.annotation.AutoTracePage
import com.yt.util.ToastUtils

@AutoTracePage(eventId = "901.2.4.0.0", title = "作战室")
class FightRoomFragment : BaseCrmFragment() {
    private lateinit var viewModel: FightRoomViewModel
    private lateinit var mRecyclerView: XRecyclerView
    private lateinit var noPermissionView: ConstraintLayout
    private lateinit var noResultTipView:TextView
    private lateinit var progressBar:View
    private lateinit var layoutManager:GridLayoutManager
    /**
     * Created on first use on the main looper; only the load-more callback posts to it.
     */
    private val mHandler: Handler by lazy{
        Handler(Looper.getMainLooper())
    }
    /**
     * Stays null until the first layout arrives; later layouts call update on the same instance,
     * so the template registrations are made only once.
     */
    public var mAdapter:DynamicAdapter?=null


    companion object {
        fun newInstance(): FightRoomFragment {
            return FightRoomFragment()
        }
    }


    override fun setLayoutResId(): Int? {
        return R.layout.fight_room_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each registration made here is undone in onDestroyView, so a recreated view registers
        // the handler again for its own lifetime.
        DefaultMethodChannel.getInstance().registerHandle(methodChannel)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        noPermissionView = view.findViewById(R.id.no_permission_ly)
        noResultTipView = view.findViewById(R.id.crm_no_permission_tip)
        progressBar = view.findViewById(R.id.progress_bar)
        // With both pull gestures turned off, the list is filled only by the observers set up in
        // onActivityCreated.
        mRecyclerView.setPullRefreshEnabled(false)
        mRecyclerView.setLoadingMoreEnabled(false)
        mRecyclerView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {

            }

            override fun onLoadMore() {
                mHandler.postDelayed({

                }, 2000)
            }
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        DefaultMethodChannel.getInstance().unRegisterHandle(methodChannel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the fragment, so the same ViewModel is returned when the view is recreated.
        viewModel = ViewModelProvider(this).get(FightRoomViewModel::class.java)
        mRecyclerView.addItemDecoration(
            DividerDecoration(context,
                15546954,
                6,
                6)
        )
        // Starts with one column; spanCount is replaced by the layout's maximum column count each
        // time a layout arrives.
        layoutManager = object:GridLayoutManager(context,1){
            override fun supportsPredictiveItemAnimations(): Boolean {
                return false
            }
        }
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.setGridLayoutSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Row 0 and any row past the data list are not data rows, so they span the full
                // width; for example, with 3 items, positions 1 to 3 map to dataList indexes 0 to
                // 2, while positions 0 and 4 get maxSpanCount.
                if (position < 1 || position > (mAdapter?.dataList?.size ?: 0)) {
                    return mAdapter?.maxSpanCount ?: 1
                }
                // Falls back to a single column when the adapter or the item is missing.
                return mAdapter?.dataList?.get(position - 1)?.spanSize ?: 1
            }
        })

        viewModel.fightInfo.observe(viewLifecycleOwner){
            if(it!=null){
                if(it.layout!=null){
                    val layout = it.layout.toString()
                    // The column count derived from the layout sizes both the grid and the
                    // adapter, so the two always agree.
                    val maxColumn = AdapterHelper.getMaxSpanCount(layout)
                    layoutManager.spanCount = maxColumn
                    // On the first layout the adapter is built and the three cell templates are
                    // mapped to local view holders; later layouts only update it.
                    if (mAdapter==null) {
                        mAdapter = DynamicAdapter(layout,maxColumn)
                        mAdapter!!.registerLocalTemplateKV(
                            "CRMBattleRoom.BattleRoomCell",
                            CrmFireDetailViewHolder::class.java
                        )
                        mAdapter!!.registerLocalTemplateKV(
                            "CRMBattleRoom.BattleRoomProjectCell",
                            CrmMyProjectViewHolder::class.java
                        )
                        mAdapter!!.registerLocalTemplateKV(
                            "CRMBattleRoom.BattleRoomBrandCell",
                            HspBrandViewHolder::class.java
                        )
                        mRecyclerView.adapter = mAdapter
                    }else{
                        mAdapter?.update(layout,maxColumn)
                        if (mRecyclerView.adapter == null) {
                            mRecyclerView.adapter = mAdapter
                        }
                        // Child views that were attached under the previous layout are removed
                        // after the update.
                        mRecyclerView.removeAllViews()
                    }
                }
                // Data that arrives before any layout is dropped here, because no adapter exists
                // yet to hold it.
                if(it.data!=null && mAdapter!=null){
                    val dataJSONObject = it.data

                    if(dataJSONObject != null){
                        val message = dataJSONObject.get("message")?.asString
                        // A non-empty "message" is treated as the no-permission case: the overlay
                        // shows that text and the list data is not applied.
                        if(message.isNullOrEmpty()){
                            noPermissionView.visibility = View.GONE
                            // "listBackgroundColor" is optional; when it is present it colors both
                            // the list and the status bar, and the status bar is colored only on
                            // API 21 or newer, where statusBarColor exists.
                            val colorStr = dataJSONObject.get("listBackgroundColor")?.asString
                            if(colorStr!=null){
                                val color = ColorUtil.parseColor(colorStr)
                                mRecyclerView.setBackgroundColor(color)
                                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
                                    activity?.apply {
                                        window?.statusBarColor = color
                                    }
                                }
                            }
                            // The whole payload is passed as a string, and notifyDataSetChanged
                            // then rebinds every row.
                            mAdapter?.setData(dataJSONObject.toString())
                            mAdapter?.notifyDataSetChanged()
                            progressBar.visibility = View.GONE
                        }else{
                            noPermissionView.visibility = View.VISIBLE
                            noResultTipView.text = message
                        }
                    }

                }
            }
        }
        viewModel.fetchFail.observe(viewLifecycleOwner){
            progressBar.visibility = View.GONE
            // Shows whatever value the failure LiveData carries, converted to a string.
            ToastUtils.showShortToast("$it")
        }

        viewModel.fetchSuccess.observe(viewLifecycleOwner){
            //不隐藏时，只要有获取到数据，就置为隐藏
            progressBar.visibility = View.GONE
        }

        // Shown before the requests start; any of the three observers above may hide it again.
        progressBar.visibility = View.VISIBLE

        // Results come back through the observers registered above, which is why they are set up
        // before this call.
        viewModel.getLayout()

        FightRoomPresenter.loadNotice(this)
    }

    /**
     * Reads the function name from "fun" and its arguments from "params"; it returns true only
     * when a case below matched and found its required field.
     */
    private val methodChannel = object: IMethodHandle {
        override fun handle(view: View, message: JsonObject?): Boolean {
            message?.let {
                when (message.get("fun")?.asString.orEmpty()) {
                    "jump" -> {
                        // A "jump" is handled only if params carries a linkUrl, which is opened as
                        // a scheme from the host activity.
                        message.get("params").asJsonObject?.let {
                            it.get("linkUrl")?.asString?.let {
                                CrmScheme.goScheme(activity, it)
                                return true
                            }
                        }
                    }
                    "showTip" -> {
                        message.get("params").asJsonObject?.let {
                            // The title is required, while the content defaults to empty; true is
                            // returned whenever a title exists, even if no context is available
                            // and no dialog is built.
                            it.get("title")?.asString?.let {title->
                                context?.let {context->
                                    YTCommonDialog.DialogBuilder(context)
                                        .setItemTitle(title)
                                        .setItemText(message.get("params").asJsonObject?.get("content")?.asString.orEmpty())
                                        .setItemBtn(object: YTDialogItemCrmBtnSingle("我知道了") {})
                                        .builder()
                                }
                                return true
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // Reached for a null message, an unknown "fun" or missing fields.
            return false
        }
    }



}
