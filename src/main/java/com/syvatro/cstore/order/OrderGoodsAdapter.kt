/*
 * Fills one RecyclerView row per trade-goods item of a single order, showing the picture, an
 * optional tag, the quantity, the spec text, a refund label and the name with a highlighted
 * prefix. The constructor reads the item list, tag flag, picture base path and trade id from the
 * order once into fields. onCreateViewHolder inflates a row and its ViewHolder, and
 * onBindViewHolder fills that row for a position. Tapping a row opens the order detail, and
 * tapping the refund label opens the refund detail.
 */
package com.syvatro.cstore.order

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.widget.text.YTRoundBackgroundSpan

import com.common.image.imageloader.ImageLoader
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.syvatro.cstore.R
import com.syvatro.cstore.order.model.Order

class OrderGoodsAdapter constructor(context: Context?, order: Order.OrderModel?) :
    RecyclerView.Adapter<OrderGoodsAdapter.ViewHolder>() {

    /**
     * Items to show; when this is null, getItemCount reports zero rows, so onBindViewHolder is
     * never called.
     */
    private var mListDatas: List<Order.TradeGoods?>? = order?.appCrmTradeItemTOS
    /**
     * The tag is shown only when this is exactly true, so null counts as false.
     */
    private var mIsItemB: Boolean? = order?.itemB
    /**
     * Prefix joined in front of each item's itemPicture to form the image path.
     */
    private var mPicPath: String? = order?.picturePath
    private var mTradeId: String? = order?.tradeId

    private var mContext: Context? = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.store_rvitem_order_goods, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mListDatas?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        mListDatas?.let {
            // A null entry is skipped, so no view of that holder is changed during this bind.
            it[position]?.run {
                ImageLoader.load(holder.imgPic, mPicPath + itemPicture)
                holder.tvTabB.visibility = if (mIsItemB == true) View.VISIBLE else View.GONE
                // For example, a specTimes of 3 shows "x3".
                holder.tvCount.text = "x$specTimes"
                //规格,用空格分开
                val sb = StringBuilder()
                // Each feature is followed by a space and specDesc comes last, so ["Red", "L"]
                // with "500g" gives "Red L 500g".
                skuFeatures?.forEach {
                    sb.append(it)?.append(" ");
                }
                holder.tvSpec.text = sb.append(specDesc).toString()

                // isEmpty is true for both null and "", and either one hides the label.
                if (TextUtils.isEmpty(refundStatusDesc)) {
                    holder.tvRefund.visibility = View.GONE
                } else {
                    holder.tvRefund.visibility = View.VISIBLE
                    holder.tvRefund.text = refundStatusDesc
                    holder.tvRefund.bindSimpleClickListener {
                        // Inside run, tradeId and orderId are the item's own properties, not the
                        // adapter's mTradeId.
                        CrmScheme.goRefundDetail(mContext, tradeId, orderId)
                    }
                }
                val backgroundSpan = YTRoundBackgroundSpan(
                    mContext,
                    1,
                    R.color.pure_white,
                    Color.parseColor("#a8a8a8"),
                    12,
                    2
                )

                // With itemTypeStr "Gift" and itemName "Tea", the text is "GiftTea", and the span
                // covers indexes 0 to 4, so only "Gift" gets the rounded background.
                if (itemTypeStr.isNullOrEmpty()) {
                    holder.tvGoodsName.text = itemName
                } else {
                    // 给该Span添加文字,并设置要显示的内容
                    val string = SpannableString(itemTypeStr + itemName)
                    // 开始对其进行设置, 0 到 itemTypeStr.length 是起止位置
                    string.setSpan(
                        backgroundSpan,
                        0,
                        itemTypeStr.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    // 将该SpannableString添加到TextView中
                    holder.tvGoodsName.text = string
                }

                holder.itemView.bindSimpleClickListener {
                    // Every row passes the same order-level mTradeId, so every row opens the same
                    // order.
                    CrmScheme.goOrderDetail(mContext, mTradeId, "orderInfo")
                }
            }
        }
    }

    /**
     * Finds each child view once per inflated row, so binding does not look them up again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPic: ImageView = itemView.findViewById(R.id.store_rvitem_iv_goods_pic)
        val tvTabB: TextView = itemView.findViewById(R.id.store_rvitem_tv_goods_tagb)
        val tvGoodsName: TextView = itemView.findViewById(R.id.store_rvitem_tv_goods_name)
        val tvSpec: TextView = itemView.findViewById(R.id.store_rvitem_tv_goods_spec)
        val tvCount: TextView = itemView.findViewById(R.id.store_rvitem_tv_goods_count)
        val tvRefund: TextView = itemView.findViewById(R.id.store_rvitem_tv_goods_refundStatusDesc)

    }
}
