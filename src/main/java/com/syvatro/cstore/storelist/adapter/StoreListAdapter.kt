/*
 * Binds stores to RecyclerView rows that show the name, open date, labels, contact, address,
 * distance and a horizontal row of action buttons. setData only replaces the list reference and
 * does not notify the adapter itself. Each ViewHolder attaches one click handler to the call,
 * navigation, copy and whole-row views when it is created. onClick acts on whatever store was last
 * bound through mStore. The button lists of all rows draw their views from one shared
 * RecycledViewPool.
 */
package com.syvatro.cstore.storelist.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.basebiz.utils.CopyUtil
import com.yt.crm.basebiz.visit.NewVisitDialog
import com.yt.custom.view.IconTextView
import com.yt.mall.AppCoreRuntime
import com.syvatro.baseui.base.phoneVisit.PhoneVisitAddActivity
import com.syvatro.baseui.widgets.labels.CrmLabelFlowLayout
import com.syvatro.baseui.widgets.map.ShopNavigationWidget
import com.syvatro.cstore.R
import com.syvatro.cstore.adapter.ButtonsAdapter
import com.syvatro.cstore.splitParams
import com.syvatro.cstore.storelist.StoreListActivity
import com.syvatro.cstore.storelist.model.Store

class StoreListAdapter(context: Context?) : RecyclerView.Adapter<StoreListAdapter.ViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount reports 0 while it is null.
     */
    private var mListDatas: List<Store>? = null
    internal var mContext: Context? = context
    private var mTagViewPool = RecyclerView.RecycledViewPool()
    /**
     * Shared by every row's button RecyclerView, so button views can be reused across rows.
     */
    private var mButtonViewPool = RecyclerView.RecycledViewPool()

    //数据
    fun setData(list: List<Store>?) {
        mListDatas = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.store_rvitem_storelist, parent, false)
        val holder = ViewHolder(rootView)
        // Listeners are attached once per holder and read mStore at click time, so rebinding the
        // holder to another store needs no new listeners.
        holder.initListener()
        return holder
    }

    override fun getItemCount(): Int {
        return mListDatas?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.updateItemData(position)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener {
        //店铺名称
        private val tvName = itemView.findViewById<TextView>(R.id.store_tv_name)
        //复制
        private val tvCopy = itemView.findViewById<TextView>(R.id.store_btn_copy)
        //开店时间
        private val tvDate = itemView.findViewById<TextView>(R.id.store_tv_date)
        //标签
        private val flLabel = itemView.findViewById<CrmLabelFlowLayout>(R.id.fl_label)
        //负责人姓名
        private val tvContact = itemView.findViewById<TextView>(R.id.store_tv_contact)
        //拨号
        private val tvCall = itemView.findViewById<IconTextView>(R.id.store_itv_call)
        //店铺地址
        private val tvAddress = itemView.findViewById<TextView>(R.id.store_tv_address)
        //导航
        private val tvNav = itemView.findViewById<IconTextView>(R.id.store_itv_navigation)
        //距离
        private val tvDistance = itemView.findViewById<TextView>(R.id.store_tv_distances)
        //按钮
        private val rvButtons = itemView.findViewById<RecyclerView>(R.id.store_rv_btnlist)

        /**
         * The store last bound to this holder. It is replaced on every bind and read by onClick.
         */
        var mStore: Store? = null

        //更新数据
        fun updateItemData(position: Int) {
            mStore = mListDatas?.get(position)
            mStore?.run {
                // A store without data clears the texts, hides the labels and removes the button
                // adapter, so a recycled holder shows nothing from its previous store.
                if (data == null) {
                    tvName.text = null
                    tvDate.text = null
                    tvContact.text = null
                    tvAddress.text = null
                    tvDistance.text = null
                    flLabel.visibility = View.GONE
                    rvButtons.adapter = null
                }
                data?.run {
                    tvName.text = shopName
                    tvDate.text = openTimeStr
                    //联系人
                    tvContact.text = shopLinker
                    tvAddress.text = fullAreaName
                    tvDistance.text = distance
                    flLabel.setLabels(mStore?.tagList)
                    // The label area stays hidden when the layout has no child views after
                    // setLabels.
                    flLabel.visibility = if (flLabel.childCount > 0) View.VISIBLE else View.GONE

                    rvButtons.setRecycledViewPool(mButtonViewPool)
                    // A new ButtonsAdapter and LinearLayoutManager are created on every bind,
                    // wrapping this store's buttonList.
                    val buttonAdapter = ButtonsAdapter(mContext, mStore?.buttonList)
                    rvButtons.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    rvButtons.adapter = buttonAdapter
                    buttonAdapter.setOnItemClickListener(object : ButtonsAdapter.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // Ignores positions past the end of the current store's buttonList,
                            // including when that list is null.
                            if (position >= (mStore?.buttonList?.size ?: 0)) {
                                return
                            }

                            val buttonsBean = mStore?.buttonList?.get(position)
                            buttonsBean?.schema?.let {
                                val uri = Uri.parse(it)
                                //新增拜访
                                if (uri.path == "/NewVisitPop") {
                                    val param = splitParams(uri)
                                    val dialog = NewVisitDialog.getInstance(param?.get("shopId"), param?.get("shopName"))
                                    (mContext as? StoreListActivity)?.showDialog(dialog)
                                } else {
                                    CrmScheme.goScheme(mContext, it)
                                }
                            }
                        }
                    })

                    // Trace tags for the row, call and navigation views are set again on every
                    // bind.
                    CrmTrace.traceClick(itemView, "门店管理_查看门店详情", "901.1.5.2.1")
                    CrmTrace.traceClick(tvCall, "门店管理_拨号", "901.1.5.2.2")
                    CrmTrace.traceClick(tvNav, "门店管理_地图导航", "901.1.5.2.3")
                }
            }
        }

        fun initListener() {
            tvCall.setOnClickListener(this)
            tvNav.setOnClickListener(this)
            tvCopy.setOnClickListener(this)
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // PluginAgent is told of every click before it is dispatched by view.
            PluginAgent.onClick(v)
            when (v) {
                tvCall -> {
                    //拨号做埋点了
                    mStore?.data?.shopPhone?.run {
                        // Runs only when the store has a phone number, and passes that number to
                        // the phone visit screen.
                        PhoneVisitAddActivity.startActivity(mContext!!, "门店管理列表", this)
                    }
                }
                // Navigation receives null when the context is not a BaseCrmActivity. The
                // coordinates, shop id and map address are passed as they are and may be null.
                tvNav -> {
                    //地图导航
                    ShopNavigationWidget.navigation(mContext as? BaseCrmActivity,
                            mStore?.data?.latitude, mStore?.data?.longitude, mStore?.data?.shopId, mStore?.data?.mapAddress)
                }
                tvCopy -> {
                    //复制门店名称
                    CopyUtil.copyText(AppCoreRuntime.context, mStore?.data?.shopName)
                }
                // A tap elsewhere on the row opens the store detail, but only when the store has a
                // shopId.
                itemView -> {
                    //跳转门店详情
                    val shopId = mStore?.data?.shopId
                    shopId?.let {
                        CrmScheme.goShopDetail(mContext!!, shopId, false)
                    }

                }
            }
        }
    }

}
