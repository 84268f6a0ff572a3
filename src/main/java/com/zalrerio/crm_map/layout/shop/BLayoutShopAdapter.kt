/*
 * Shows a paged list of shops, one row each, with name, distance, label tags, contact person,
 * address and the last two contact records, and lets the user act on the row. The row's action
 * listeners and click tracking are attached once, when a row view is created. Each listener finds
 * its shop at click time through the item view's tag, which onBindDataViewHolder sets on every
 * bind. A click does nothing until the view has been bound, and a recycled view acts on whichever
 * shop was bound to it last.
 */
package com.zalrerio.crm_map.layout.shop

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.zalrerio.ui.widget.YtTagView

import com.zalrerio.crm_map.R
import com.zalrerio.crm_map.base.BaseMapVisitActivity
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.recyclerview.adapter.RecyclerViewAdapterWithStatusAndPage
import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.crm.basebiz.utils.CopyUtil
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.crm.basebiz.visit.NewVisitDialog
import com.yt.custom.view.IconTextView
import com.yt.util.ToastUtils
import com.yt.utils.DisplayUtil
import com.syvatro.baseui.widgets.map.MapChooseFragment

/**
 * The host activity is used to show dialogs and to supply the currently selected brand, mBrand,
 * when a plan is created.
 */
class BLayoutShopAdapter(val activity: BaseMapVisitActivity) : RecyclerViewAdapterWithStatusAndPage<DataBLayoutShop>(activity) {
    /**
     * Placeholder text for the two last-contact name fields when a shop has no such record.
     */
    private val mNoMsg = "暂无"
    override fun onCreateDataViewHolder(context: Context, parent: ViewGroup, viewType: Int): SimpleViewHolder {
        var view: View = LayoutInflater.from(context).inflate(R.layout.adapter_b_layout_shop, parent, false)
        // Every listener below resolves its shop through tagCheck when clicked, not when it is set
        // up, so reused views stay correct after rebinding.
        view.findViewById<TextView?>(R.id.tvCopy)?.bindSimpleClickListener {
            tagCheck(view.tag)?.run {
                CopyUtil.copyText(context, shopName)
            }
        }
        view.findViewById<IconTextView?>(R.id.btnCall)?.bindSimpleClickListener {
            tagCheck(view.tag)?.run {
                // When the shop has no phone number, the click is silently ignored.
                if (shopPhone != null) {
                    CommonUtils.call(context, shopPhone)
                }
            }
        }
        view.findViewById<LinearLayout?>(R.id.llNavigation)?.bindSimpleClickListener {
            tagCheck(view.tag)?.run {
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    ToastUtils.showShortToast("门店暂无定位信息");
                    return@bindSimpleClickListener
                }
                try {
                    activity.showDialog(MapChooseFragment.newInstance(latitude!!.toDouble(), longitude!!.toDouble(), shopAddress))
                } catch (e: Exception) {
                    ToastUtils.showShortToast("导航唤起失败:${e.message}")
                }
            }
        }
        view.findViewById<Button?>(R.id.btnShowShop)?.bindSimpleClickListener {
            tagCheck(view.tag)?.run {
                CrmScheme.goShopDetail(context, shopId)
            }
        }
        view.findViewById<Button?>(R.id.btnNewPlan)?.bindSimpleClickListener {
            tagCheck(view.tag)?.run {
                // The brand id is passed as a string, or as null when the activity has no brand
                // selected, in which case the brand name is null as well.
                CrmScheme.goAddPlanUrl(context, shopId, activity.mBrand?.let { it.brandId.toString() }, activity.mBrand?.brandName)
            }
        }
        view.findViewById<Button?>(R.id.btnNewVisit)?.bindSimpleClickListener {
            tagCheck(view.tag)?.run {
                activity.showDialog(NewVisitDialog.getInstance(shopId, shopName))
            }
        }

        // Click tracking is registered once per created view, with a display label and an event
        // code for each of the five actions.
        CrmTrace.traceClick(view.findViewById<LinearLayout?>(R.id.llNavigation), "导航", "901.1.25.1.3")
        CrmTrace.traceClick(view.findViewById<Button?>(R.id.btnShowShop), "查看门店", "901.1.25.1.4")
        CrmTrace.traceClick(view.findViewById<Button?>(R.id.btnNewPlan), "新增计划", "901.1.25.1.5")
        CrmTrace.traceClick(view.findViewById<Button?>(R.id.btnNewVisit), "新增拜访", "901.1.25.1.6")
        CrmTrace.traceClick(view.findViewById<TextView?>(R.id.tvCopy), "复制", "901.1.25.1.8")
        return SimpleViewHolder(view)
    }

    /**
     * An untagged view yields null, which makes each click block skip its action. Any non-null tag
     * is taken to be the bound shop.
     */
    private fun tagCheck(tag: Any?): DataBLayoutShop? {
        if (tag == null) {
            return null
        } else {
            return tag as DataBLayoutShop
        }
    }

    override fun onBindDataViewHolder(holder: SimpleViewHolder, position: Int) {
        val spacerWidth = DisplayUtil.dip2px(8f)
        val context = holder.itemView.context
        val shop = data[position]
        // The listeners attached in onCreateDataViewHolder read this tag.
        holder.itemView.tag = shop
        //shopName
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvShopName), shop.shopName)
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvDistance), shop.distance)
        // A recycled row still holds the previous shop's tags, so the container is emptied before
        // it is refilled.
        holder.itemView.findViewById<LinearLayout>(R.id.llTagList).removeAllViews()
        //tag container
        shop.labels?.run {
            if (this.isNotEmpty()) {
                val size = this.size
                this.forEachIndexed { index, label: String ->
                    val view = View.inflate(context, R.layout.tag, null) as YtTagView
                    view.text = label
                    holder.itemView.findViewById<LinearLayout>(R.id.llTagList).addView(view)
                    // A spacer of about 8dp, converted to pixels above, goes between tags but not
                    // after the last one. For example, three labels give five children: tag,
                    // spacer, tag, spacer, tag.
                    if (index != size - 1){
                        //add margin
                        val spacer = View(context)
                        spacer.layoutParams = LinearLayout.LayoutParams(spacerWidth, 1)
                        holder.itemView.findViewById<LinearLayout>(R.id.llTagList).addView(spacer)
                    }
                }
            }
        }

        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvContacts), shop.shopLinker)
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvAddress), shop.shopAddress)
        //last contacts
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.lastBdContentName), mNoMsg)
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.lastBdContentMode), "")
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.lastBdContentDate), "")
        shop.lastBDContact?.run {
            TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.lastBdContentName), name)
            TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.lastBdContentMode), mode)
            TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.lastBdContentDate), day)
            // The red flag picks the highlight colour for the date, otherwise the hint colour.
            holder.itemView.findViewById<TextView>(R.id.lastBdContentDate).setTextColor(ContextCompat.getColor(holder.itemView.context, if (red)
                R.color.color_fa3246 else R.color.text_hint))
        }
        // The same reset-then-fill order applies to the lastDXContact fields.
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTsrLastName), mNoMsg)
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTsrLastMode), "")
        TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTsrLastDate), "")
        shop.lastDXContact?.run {
            TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTsrLastName), name)
            TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTsrLastMode), mode)
            TextUtil.setText(holder.itemView.findViewById<TextView>(R.id.tvTsrLastDate), day)
            holder.itemView.findViewById<TextView>(R.id.tvTsrLastDate).setTextColor(ContextCompat.getColor(holder.itemView.context, if (red)
                R.color.color_fa3246 else R.color.text_hint))
        }

    }


}
