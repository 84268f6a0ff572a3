/*
 * Binds a list of orders into RecyclerView rows, each showing the shop line with an optional
 * discard label, order number, status, coupon, total, tags, a horizontal row of action buttons and
 * a nested vertical goods list. The caller hands in the list through setData, and the adapter
 * reads its size and items on demand. onCreateViewHolder inflates a row, attaches one
 * recycled-view pool shared by all nested goods lists, and wires click listeners once.
 * onBindViewHolder passes each Order to its holder's setData, which fills the views and rebuilds
 * the button and goods adapters. Clicks open order detail or shop detail, or copy the trade
 * number.
 */
package com.syvatro.cstore.order

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.ui.widget.roundwidget.YTRoundIconTextView
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.basebiz.utils.CopyUtil
import com.yt.util.ToastUtils
import com.yt.utils.DisplayUtil
import com.syvatro.baseui.widgets.dialogbuilder.BtnSingleItemView
import com.syvatro.baseui.widgets.dialogbuilder.CommonDialog
import com.syvatro.baseui.widgets.dialogbuilder.TextItemView
import com.syvatro.baseui.widgets.dialogbuilder.TitleItemView
import com.syvatro.baseui.widgets.labels.CrmLabelFlowLayout
import com.syvatro.baseui.widgets.labels.DataCrmLabel
import com.syvatro.cstore.R
import com.syvatro.cstore.adapter.ButtonsAdapter
import com.syvatro.cstore.model.Buttons
import com.syvatro.cstore.order.model.Order

/**
 * Keeps the Context given at construction; the inner holders use it to build nested adapters,
 * launch schemes and show dialogs.
 */
class OrderAdapter(context: Context) : RecyclerView.Adapter<OrderAdapter.ViewHolder>() {

    private var mContext: Context? = null
    /**
     * Held by reference; a null list yields zero rows.
     */
    private var mListDatas: MutableList<Order>? = null
    /**
     * One pool is shared by every row's goods RecyclerView, so goods item views that leave one
     * order can be reused by another.
     */
    private val mGoodViewPool = RecyclerView.RecycledViewPool()
    private val mPaint: Paint = Paint()

    /**
     * Replaces the backing list without calling any notify method, so the caller must trigger the
     * refresh itself.
     */
    fun setData(list: MutableList<Order>?) {
        mListDatas = list
    }

    init {
         mContext = context
    }

    override fun getItemCount(): Int {
        return mListDatas?.size ?: 0
    }

    /**
     * Binding is skipped when the list or the entry at position is null, and the holder keeps
     * whatever it showed last.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mListDatas?.let {
            it[position]?.let { item -> holder.setData(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.store_rvitem_orderlist, parent, false)
        val viewHolder: ViewHolder
        viewHolder = ViewHolder(view)

        // Done once per created holder rather than on every bind, since the pool stays the same
        // for the adapter's lifetime.
        viewHolder.rvGoods.setRecycledViewPool(mGoodViewPool)
        // Listeners and click tracing are attached at creation so rebinding never registers them
        // again; onClick later reads mOrder, which setData keeps current.
        viewHolder.initListener()
        return viewHolder
    }

    /**
     * Declared inner so it can reach mContext from the adapter; one instance handles clicks on
     * itemView, tvShopName and tvCopy through onClick.
     */
    inner class ViewHolder(itemview: View) : RecyclerView.ViewHolder(itemview),
        View.OnClickListener {
        /**
         * The order last passed to setData; onClick reads its ids from here, so they are null
         * until the first bind.
         */
        private var mOrder: Order? = null
        private val llTags: CrmLabelFlowLayout =
            itemview.findViewById(R.id.store_rvitem_ll_order_tags)
        private val tvOrderNo: TextView = itemview.findViewById(R.id.store_rvitem_tv_order_no)
        private val tvCopy: TextView = itemview.findViewById(R.id.store_rvitem_tv_order_copy)
        private val tvStatus: TextView = itemview.findViewById(R.id.store_rvitem_tv_order_status)
        private val tvShopName: TextView =
            itemview.findViewById(R.id.store_rvitem_tv_order_shopname)
        private val llShopNameRightRoot: LinearLayout = itemview.findViewById(R.id.ll_shop_name_right_root)
        private val tvScrap: YTRoundIconTextView = itemview.findViewById(R.id.tvScrap)
        private val tvDate: TextView = itemview.findViewById(R.id.store_rvitem_tv_order_date)
        /**
         * Public so onCreateViewHolder can attach the shared pool to it.
         */
        val rvGoods: RecyclerView = itemview.findViewById(R.id.store_rvitem_rv_order_goods)
        private val tvCoupon: TextView = itemview.findViewById(R.id.store_rvitem_tv_order_coupon)
        private val tvTotal: TextView = itemview.findViewById(R.id.store_rvitem_tv_order_totalcount)
        val rvButtons: RecyclerView = itemview.findViewById(R.id.store_rvitem_tv_order_buttons)
        /**
         * The Group toggles the button row and everything grouped with it in one visibility
         * change.
         */
        private val buttonGroup: androidx.constraintlayout.widget.Group = itemview.findViewById(R.id.store_rvitem_group)

        fun initListener() {
            itemView.setOnClickListener(this)
            tvShopName.setOnClickListener(this)
            tvCopy.setOnClickListener(this) //复制订单id

            // Each view gets its own trace label and code pair, passed through as given.
            CrmTrace.traceClick(itemView, "门店订单_查看订单详情", "901.1.7.2.1")
            CrmTrace.traceClick(tvCopy, "门店订单_复制订单ID", "901.1.7.2.2")
            CrmTrace.traceClick(tvShopName, "门店订单_查看门店", "901.1.7.2.3")
        }

        fun setData(order: Order) {
            mOrder = order
            val data = order.data
            // orEmpty turns a missing shop name or creation time into blank text.
            setShopNameLine(data?.shopName.orEmpty(), data?.createTimeStr.orEmpty(), order.discardTag)
            tvOrderNo.text = data?.tradeNo


            // Status codes 2 and 3 get grey text; any other code, including missing data, gets
            // orange.
            if (data?.orderStatus == 2 || data?.orderStatus == 3) {
                tvStatus.setTextColor(Color.parseColor("#A8A8A8"))
            } else {
                tvStatus.setTextColor(Color.parseColor("#FF8F4B"))
            }
            tvStatus.text = data?.orderStatusDesc
            val couponAmountStr = data?.couponAmountStr
            // The coupon line shows only for a non-empty amount that is not numerically zero:
            // "5.00" shows "-5.00", while "0" or "0.00" hides the line.
            if (!couponAmountStr.isNullOrEmpty() && couponAmountStr.toDouble() != 0.0) {
                tvCoupon.visibility = View.VISIBLE
                tvCoupon.text = "优惠券：-" + couponAmountStr
            } else {
                tvCoupon.visibility = View.GONE
            }

            tvTotal.text = "合计：¥" + data?.payAmountStr
            llTags.setLabels(mOrder?.tagList)
            // Visibility follows the children setLabels actually created, so a null or empty tag
            // list hides the row.
            llTags.visibility = if (llTags.childCount > 0) View.VISIBLE else View.GONE

            //按钮布局
            val buttons = mOrder?.buttonList
            if (buttons.isNullOrEmpty()) {
                buttonGroup.visibility = View.GONE
            } else {
                buttonGroup.visibility = View.VISIBLE
                // A new ButtonsAdapter and layout manager are built on every bind; the click
                // listener closes over this bind's buttons and data.
                val adapter = ButtonsAdapter(mContext, buttons)
                rvButtons.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                rvButtons.adapter = adapter
                adapter.setOnItemClickListener(object : ButtonsAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // Positions beyond the captured list are ignored.
                        if (position >= buttons.size) {
                            return
                        }
                        val button: Buttons? = buttons.get(position)
                        button?.schema?.let {
                            val uri = Uri.parse(it)
                            // Only the path of the schema URI picks the action:
                            // "/ShowOrderNoticeDialog" opens a local dialog, and every other
                            // schema is handed to CrmScheme.
                            val path = uri.path
                            if (path == "/ShowOrderNoticeDialog") {    //订单通知弹框
                                // The dialog shows the order's notice, or a fallback message when
                                // it is null; it appears only when the context is a
                                // BaseCrmActivity, and otherwise the tap does nothing.
                                val dialog = CommonDialog()
                                    .addItem(TitleItemView("订单通知"))
                                    .addItem(TextItemView(data?.orderNotice ?: "订单异常"))
                                    .addItem(object : BtnSingleItemView("我知道了") {})
                                (mContext as? BaseCrmActivity)?.showDialog(dialog)
                            } else {
                                CrmScheme.goScheme(mContext, it)
                            }
                        }
                    }
                })
            }

            // The goods list also gets a fresh vertical manager and adapter on each bind, built
            // from the same order data.
            val llm = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            rvGoods.layoutManager = llm
            val orderGoodsAdapter = OrderGoodsAdapter(mContext, data)
            rvGoods.adapter = orderGoodsAdapter
        }

        // 设置店铺名称与废单标签
        private fun setShopNameLine(shopName: String, date: String, scrapTag: DataCrmLabel?) {
            tvShopName.text = shopName
            tvDate.text = date
            // 废单标签
            if (scrapTag == null) {
                tvScrap.visibility = View.GONE
            } else {
                tvScrap.visibility = View.VISIBLE
                // A failure while setting the text or parsing the style and bgColor strings is
                // caught and printed, so the label stays visible with whatever was applied before
                // the failure.
                try {
                    // The text is the icon-font character, a space, then the label name, or
                    // nothing after the space when the name is null.
                    tvScrap.text = '\ue71a'.plus(" ").plus(scrapTag.name ?: "")
                    tvScrap.setTextColor(Color.parseColor(scrapTag.style))
                    tvScrap.setYtBackgroundColor(Color.parseColor(scrapTag.bgColor))
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }
            // 根据废单标签 设置文本右边距
            if (scrapTag != null) {
                // With a label the right padding grows from 20dp to 84dp, which keeps the shop
                // name clear of the right-side block.
                tvShopName.setPadding(0, 0, DisplayUtil.dip2px(84f), 0)
            } else {
                tvShopName.setPadding(0, 0, DisplayUtil.dip2px(20f), 0)
            }
            // 根据废单标签 调整右侧布局位置
            val layoutParams = llShopNameRightRoot.layoutParams
            if (layoutParams != null) {
                // The root is taken to sit in a RelativeLayout; its negative left margin, -80dp
                // with a label or -20dp without, pulls it back over the padding reserved above.
                val rlp = layoutParams as RelativeLayout.LayoutParams
                if (scrapTag != null) {
                    rlp.setMargins(-DisplayUtil.dip2px(80f), 0, 0, 0)
                } else {
                    rlp.setMargins(-DisplayUtil.dip2px(20f), 0, 0, 0)
                }
                // Reassigning the params makes the new margin take effect.
                llShopNameRightRoot.layoutParams = layoutParams
            }
        }

        /**
         * PluginAgent.onClick runs first for every click, then the action is picked by which view
         * was clicked.
         */
        override fun onClick(view: View) {
            PluginAgent.onClick(view)
            if (view == itemView) {
                // Opens order detail with the bound trade id, which is null if nothing has been
                // bound yet.
                CrmScheme.goOrderDetail(mContext, mOrder?.data?.tradeId, "orderInfo")
            } else if (view == tvShopName) {
                CrmScheme.goShopDetail(mContext!!, mOrder?.data?.shopId, false)
            } else if (view == tvCopy) {
                // Copies the bound trade number, then always shows the confirmation toast.
                CopyUtil.copyText(mContext, mOrder?.data?.tradeNo)
                ToastUtils.showInCenter("复制成功")
            }
        }
    }

}
