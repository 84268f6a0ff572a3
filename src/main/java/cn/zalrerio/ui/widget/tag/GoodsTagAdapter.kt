/*
 * Shows a list of ProductTag as small labels in two row kinds. Tags of the coupon-with-price type
 * get the coupon layout with two YTRoundTextViews, and all others get a plain TextView outlined in
 * the tag's color. Each tag's color comes from its hex string, falling back to white when it
 * cannot be parsed. couponBgColor is shared by every coupon row and read at bind time.
 */
package cn.zalrerio.ui.widget.tag

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView

import com.yt.utils.DisplayUtil

/**
 * 商品标签适配器
 */
class GoodsTagAdapter(private val mLists: List<ProductTag>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fill for the coupon text part. The default 0 is transparent, and a change only affects rows
     * bound afterwards.
     */
    var couponBgColor = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 comes from getItemViewType below.
        return if (viewType == 1) {
            CouponViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_item_tag_coupon, parent, false))
        } else ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_item_tag, parent, false))
    }

    override fun getItemViewType(position: Int): Int {
        // Example: tagType 2 gives 1. A null or any other tagType gives 0.
        mLists?.get(position)?.let {
            return when (it.tagType) {
                ProductTag.TYPE_COUPON_WITH_PRICE -> 1
                else -> 0
            }
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return mLists?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mLists?.get(position)?.let {
            // Parsed once and used by whichever branch matches the holder.
            val color = parseColor(it.tagColor)
            if (holder is ViewHolder) {
                holder.run {
                    tvTag?.text = it.tagName
                    tvTag?.setTextColor(color)
                    val gradientDrawable = GradientDrawable()
                    // A fresh drawable for each bind, with 2dp corners and a 1px stroke in the tag
                    // color.
                    gradientDrawable.cornerRadius = DisplayUtil.dip2px(2f).toFloat()
                    gradientDrawable.setStroke(1, color)
                    tvTag?.background = gradientDrawable
                }
            }
            if (holder is CouponViewHolder) {
                holder.run {
                    // The tag part is filled with the tag color. The text part uses couponBgColor
                    // with a 0.5dp border in the tag color.
                    tagTag?.setYtBackgroundColor(color)
                    tagText?.text = it.tagName
                    tagText?.setYtBackgroundColor(couponBgColor)
                    tagText?.setYtBorderWidthColor(DisplayUtil.dip2px(0.5f), color)
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTag: TextView? = itemView.findViewById(R.id.search_tv_rvitem_tag)
    }

    class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tagText: YTRoundTextView? = itemView.findViewById(R.id.tagText)
        val tagTag: YTRoundTextView? = itemView.findViewById(R.id.tagTag)
    }

    /**
     * Prepends '#', so "FF5000" becomes "#FF5000". A value already starting with '#' or one that
     * is malformed throws and yields white.
     */
    private fun parseColor(color: String): Int {
        return try {
            Color.parseColor("#$color")
        } catch (e: Exception) {
            e.printStackTrace()
            Color.WHITE
        }
    }
}
