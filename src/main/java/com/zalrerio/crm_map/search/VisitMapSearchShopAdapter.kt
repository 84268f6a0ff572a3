/*
 * Shows shop search results on a map visit screen and wires each row's actions: copy name, call,
 * navigate, open shop detail, new plan and new visit. onCreateDataViewHolder inflates a row once
 * and attaches click handlers. Those handlers read the current item back from the row view's tag
 * when clicked, so a recycled row needs no new listeners. onBindDataViewHolder stores the item in
 * that tag, then fills the name, distance, tag chips, contact, address and the two last-contact
 * blocks. Until bind has run the tag is null, and tagCheck makes every handler do nothing.
 */
package com.zalrerio.crm_map.search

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
import com.zalrerio.crm_map.base.DataVisitMapSearch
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
 * The host activity is kept because the click handlers use its showDialog for dialogs and its
 * mBrand when creating a plan.
 */
class VisitMapSearchShopAdapter(val activity: BaseMapVisitActivity) : RecyclerViewAdapterWithStatusAndPage<DataVisitMapSearch>(activity) {

    /**
     * Placeholder text put in both last-contact name fields on every bind; the data replaces it
     * only when that contact exists.
     */
    private val mNoMsg = "暂无"


    /**
     * Runs once per holder, not per item, so no handler here captures a data item; each one
     * resolves v.tag when the click happens.
     */
    override fun onCreateDataViewHolder(context: Context, parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.adapter_map_shop, parent, false)
        val vTvCopy = v.findViewById<TextView>(R.id.tvCopy)
        vTvCopy?.bindSimpleClickListener {
            tagCheck(v.tag)?.let {
                CopyUtil.copyText(context, it.shopName)
            }
        }

        val vBtCall = v.findViewById<IconTextView>(R.id.btnCall)
        vBtCall?.bindSimpleClickListener {
            tagCheck(v.tag)?.let {
                // A null phone means the tap does nothing, with no message to the user.
                if (it.shopPhone != null) {
                    CommonUtils.call(context, it.shopPhone)
                }
            }
        }

        val vLlNavigation = v.findViewById<LinearLayout>(R.id.llNavigation)
        vLlNavigation?.bindSimpleClickListener {

            // Navigation needs both coordinates to be non-empty; if either is missing, a toast is
            // shown and no dialog opens.
            tagCheck(v.tag)?.let { data ->
                if (TextUtils.isEmpty(data.latitude) || TextUtils.isEmpty(data.longitude)) {
                    ToastUtils.showShortToast("门店暂无定位信息")

                } else {
                    try {
                        activity.showDialog(MapChooseFragment.newInstance(data.latitude!!.toDouble(),
                                data.longitude!!.toDouble(), data.shopAddress))
                    } catch (e: Exception) {
                        ToastUtils.showShortToast("导航唤起失败:${e.message}")
                    }
                }
            }
        }

        val vBtnShowShop = v.findViewById<Button>(R.id.btnShowShop)
        vBtnShowShop?.bindSimpleClickListener {
            tagCheck(v.tag)?.let {
                CrmScheme.goShopDetail(context, it.shopId)
            }
        }
        val vBtnNewPlan = v.findViewById<Button>(R.id.btnNewPlan)
        vBtnNewPlan?.bindSimpleClickListener {
            tagCheck(v.tag)?.let {
                // When the activity has no mBrand, both the brand id and the brand name are passed
                // as null.
                CrmScheme.goAddPlanUrl(context, it.shopId, activity.mBrand?.brandId?.toString(),
                        activity.mBrand?.brandName)
            }
        }
        val vBtnNewVisit = v.findViewById<Button>(R.id.btnNewVisit)
        vBtnNewVisit?.bindSimpleClickListener {
            tagCheck(v.tag)?.let {
                activity.showDialog(NewVisitDialog.getInstance(it.shopId, it.shopName))
            }
        }

        // Each row action is registered for click tracking with a label and an event code.
        CrmTrace.traceClick(vLlNavigation, "导航", "901.1.21.1.6")
        CrmTrace.traceClick(vBtnShowShop, "查看门店", "901.1.21.1.7")
        CrmTrace.traceClick(vBtnNewPlan, "新增计划", "901.1.21.1.8")
        CrmTrace.traceClick(vBtnNewVisit, "新增拜访", "901.1.21.1.9")
        CrmTrace.traceClick(vTvCopy, "复制", "901.1.21.1.10")

        return SimpleViewHolder(v)
    }

    /**
     * Returns null for a row that has not been bound yet; any non-null tag is cast directly to
     * DataVisitMapSearch.
     */
    private fun tagCheck(tag: Any?): DataVisitMapSearch? {
        if (tag == null) {
            return null
        }
        return tag as DataVisitMapSearch
    }

    override fun onBindDataViewHolder(holder: SimpleViewHolder, position: Int) {
        // An 8 dp gap converted to pixels, used as the width of the spacer views between tag
        // chips.
        val margin = DisplayUtil.dip2px(8f)
        val context = holder.itemView.context
        val data = data[position]
        // The click handlers set up in onCreateDataViewHolder read this tag, so it must be
        // assigned on every bind.
        holder.itemView.tag = data
        TextUtil.setText(holder.itemView.findViewById<View>(R.id.tvShopName) as TextView, data.shopName)
        TextUtil.setText(holder.itemView.findViewById<View>(R.id.tvDistance) as TextView, data.distance)
        // 标签
        holder.itemView.findViewById<LinearLayout>(R.id.llTagList).removeAllViews()
        if (data.labels != null && data.labels.isNotEmpty()) {
            var index = 0
            val total = data.labels.size
            for (item in data.labels) {
                val ytTagView = View.inflate(context, R.layout.tag, null) as YtTagView
                ytTagView.setText(item)
                holder.itemView.findViewById<LinearLayout>(R.id.llTagList).addView(ytTagView)
                // A spacer goes only between chips, never after the last one: 3 labels give chip,
                // spacer, chip, spacer, chip, so 5 children.
                if (index != total - 1) {
                    val separator = View(context)
                    separator.layoutParams = LinearLayout.LayoutParams(margin, 1)
                    holder.itemView.findViewById<LinearLayout>(R.id.llTagList).addView(separator)
                }
                index++
            }
        }
        TextUtil.setText(holder.itemView.findViewById(R.id.tvContacts) as TextView,
                data.shopLinker)
        TextUtil.setText(holder.itemView.findViewById(R.id.tvAddress) as TextView,
                data.shopAddress)
        // 最近一次 BD 联系
        TextUtil.setText(holder.itemView.findViewById(R.id.lastBdContentName) as TextView,
                mNoMsg)
        // Mode and date are blanked before the null check so a recycled row never keeps the
        // previous shop's contact details.
        TextUtil.setText(holder.itemView.findViewById(R.id.lastBdContentMode) as TextView,
                "")
        TextUtil.setText(holder.itemView.findViewById(R.id.lastBdContentDate) as TextView,
                "")
        if (data.lastBDContact != null) {
            TextUtil.setText(holder.itemView.findViewById(R.id.lastBdContentName) as TextView,
                    data.lastBDContact.name)
            TextUtil.setText(holder.itemView.findViewById(R.id.lastBdContentMode) as TextView,
                    data.lastBDContact.mode)
            TextUtil.setText(holder.itemView.findViewById(R.id.lastBdContentDate) as TextView,
                    data.lastBDContact.day)
            // The date uses color_fa3246 when the red flag is set, otherwise text_hint; the color
            // is only touched when a contact exists, and then the date text is empty.
            holder.itemView.findViewById<TextView>(R.id.lastBdContentDate)
                    .setTextColor(if (data.lastBDContact.red) ContextCompat.getColor(holder.itemView.context,
                            R.color.color_fa3246) else ContextCompat.getColor(holder.itemView.context,
                            R.color.text_hint))
        }
        // 最近一次 DX 联系
        TextUtil.setText(holder.itemView.findViewById(R.id.tvTsrLastName) as TextView,
                mNoMsg)
        TextUtil.setText(holder.itemView.findViewById(R.id.tvTsrLastMode) as TextView,
                "")
        TextUtil.setText(holder.itemView.findViewById(R.id.tvTsrLastDate) as TextView,
                "")
        // Same pattern as the BD block: placeholder and blanks first, then overwritten only when a
        // DX contact is present, with the red flag choosing the date color.
        if (data.lastDXContact != null) {
            TextUtil.setText(holder.itemView.findViewById(R.id.tvTsrLastName) as TextView,
                    data.lastDXContact.name)
            TextUtil.setText(holder.itemView.findViewById(R.id.tvTsrLastMode) as TextView,
                    data.lastDXContact.mode)
            TextUtil.setText(holder.itemView.findViewById(R.id.tvTsrLastDate) as TextView,
                    data.lastDXContact.day)
            holder.itemView.findViewById<TextView>(R.id.tvTsrLastDate)
                    .setTextColor(if (data.lastDXContact.red) ContextCompat.getColor(holder.itemView.context,
                            R.color.color_fa3246) else ContextCompat.getColor(holder.itemView.context,
                            R.color.text_hint))
        }
    }
}
