/*
 * Shows one card per recommended shop to visit, with name, distance, contact, address, label tags
 * and collapsible info sections. The click handlers are attached once per row view in
 * onCreateDataViewHolder, and they find their shop through itemView.tag. onBindDataViewHolder sets
 * that tag each time a row is bound, so a handler always acts on the shop that the recycled row
 * currently shows. The handlers copy the shop name, dial, open map navigation, open the shop page,
 * add a plan or add a visit. Navigation and new-visit open dialogs through the owning activity.
 */
package com.zalrerio.crm_map.recommand

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.zalrerio.ui.widget.YtTagView
import com.zalrerio.crm_map.R
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.recyclerview.adapter.RecyclerViewAdapterWithStatusAndPage
import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.crm.basebiz.utils.CopyUtil
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.crm.basebiz.visit.NewVisitDialog
import com.yt.mall.AppCoreRuntime
import com.yt.util.ToastUtils
import com.yt.utils.DisplayUtil
import com.syvatro.baseui.widgets.map.MapChooseFragment
import kotlinx.android.synthetic.main.adapter_recommand_visit.view.*
import kotlinx.android.synthetic.main.adapter_recommand_visit_child.view.*
import kotlinx.android.synthetic.main.view_recommand_visit_child_content.view.*

class RecommendVisitAdapter(val activity: RecommendVisitActivity) :
    RecyclerViewAdapterWithStatusAndPage<DataRecommendVisit>(activity) {
    override fun onCreateDataViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SimpleViewHolder {
        // The handlers below are registered only here, when the view is created. None of them
        // holds the shop; each one reads it from view.tag when clicked, so the same handler serves
        // every item bound to this row later.
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_recommand_visit, parent, false)

        view.tvCopy?.bindSimpleClickListener {
            // If the row is clicked before it has been bound, the tag is still null and the click
            // does nothing.
            val data = tagCheck(view.tag) ?: return@bindSimpleClickListener
            //复制门店名称
            CopyUtil.copyText(context, data.shopName)
        }

        view.btnCall?.bindSimpleClickListener {
            val data = tagCheck(view.tag) ?: return@bindSimpleClickListener
            //拨打电话
            if (data.shopPhone != null) {
                CommonUtils.call(context, data.shopPhone)
            }
        }

        view.llNavigation?.bindSimpleClickListener {
            val data = tagCheck(view.tag) ?: return@bindSimpleClickListener
            //导航
            when {
                TextUtils.isEmpty(data.latitude) || TextUtils.isEmpty(data.longitude) -> {
                    ToastUtils.showShortToast("门店暂无定位信息")
                    return@bindSimpleClickListener
                }
                else -> try {
                    activity.showDialog(
                        MapChooseFragment.newInstance(
                            data.latitude!!.toDouble(),
                            data.longitude!!.toDouble(),
                            data.shopAddress
                        )
                    )
                } catch (e: Exception) {
                    ToastUtils.showShortToast("导航唤起失败:" + e.message)
                }
            }
        }

        view.btnShowShop?.bindSimpleClickListener {
            val data = tagCheck(view.tag) ?: return@bindSimpleClickListener
            //查看门店
            CrmScheme.goShopDetail(context, data.shopId)
        }

        view.btnNewPlan?.bindSimpleClickListener {
            val data = tagCheck(view.tag) ?: return@bindSimpleClickListener
            //添加计划
            CrmScheme.goAddPlanUrl(
                AppCoreRuntime.context,
                data.shopId,
                activity.mSelectBrand?.get(0),
                activity.mSelectBrand?.get(1)
            )
        }

        view.btnNewVisit?.bindSimpleClickListener {
            val data = tagCheck(view.tag) ?: return@bindSimpleClickListener
            //添加拜访
            activity.showDialog(NewVisitDialog.getInstance(data.shopId, data.shopName))
        }

        // These trace hooks are attached once per created view, not once per bind.
        CrmTrace.traceClick(view.llNavigation, "导航", "901.1.26.1.3")
        CrmTrace.traceClick(view.btnShowShop, "查看门店", "901.1.26.1.4")
        CrmTrace.traceClick(view.btnNewPlan, "新增计划", "901.1.26.1.5")
        CrmTrace.traceClick(view.btnNewVisit, "新增拜访", "901.1.26.1.6")

        return SimpleViewHolder(view)
    }

    // Returns null for a row that has not been bound yet. Otherwise it casts the tag back to the
    // item type set in onBindDataViewHolder.
    private fun tagCheck(tag: Any?): DataRecommendVisit? =
        if (tag == null) {
            null
        } else {
            tag as DataRecommendVisit
        }

    override fun onBindDataViewHolder(holder: SimpleViewHolder, i: Int) {
        // This is 8dp converted to pixels, used as the width of the spacer placed between two
        // tags.
        val marginTopPx = DisplayUtil.dip2px(8f)
        val context = holder.itemView.context
        val data = data[i]
        // The click handlers from onCreateDataViewHolder read this tag to find the current item.
        holder.itemView.tag = data

        //门店名称
        TextUtil.setText(holder.itemView.tvShopName, data.shopName)
        //距离
        TextUtil.setText(holder.itemView.tvDistance, data.distance)
        //联系人
        TextUtil.setText(holder.itemView.tvContacts, data.shopLinker)
        //地址
        TextUtil.setText(holder.itemView.tvAddress, data.shopAddress)
        //标签
        holder.itemView.llTagList.removeAllViews()
        // The tag list is cleared just above because a recycled row still holds the previous
        // item's tags. Labels ["a","b","c"] give tag, spacer, tag, spacer, tag, so five views.
        // There is no spacer after the last index, size - 1.
        data.labels?.takeIf { it?.isNullOrEmpty() == false }?.forEachIndexed { index, item ->
            val size = data.labels?.size
            val tagView = View.inflate(context, R.layout.tag, null) as YtTagView
            tagView.text = item
            holder.itemView.llTagList.addView(tagView)

            //添加间隔Item，最后一项不需要
            if (index != size!! - 1) {
                val marginView = View(context)
                marginView.layoutParams =
                    LinearLayout.LayoutParams(marginTopPx, 1)
                holder.itemView.llTagList.addView(marginView)
            }
        }

        // Cleared for the same reason as the tags. One section is added for each child item, and
        // nothing is added when the list is null or empty.
        holder.itemView.llChildren.removeAllViews()
        data.appShopVisitValidTOS?.takeIf { !it.isNullOrEmpty() }?.forEach {
            holder.itemView.llChildren.renderChildren(it)
        }
    }

    // Each call appends one section to the receiver group. Clicking anywhere on the section flips
    // its content between shown and hidden, and swaps the arrow icon and label text to match.
    private fun ViewGroup.renderChildren(data: DataRecommendVisitChild) {
        val view = LayoutInflater.from(this.context)
            .inflate(R.layout.adapter_recommand_visit_child, this, false)
        this.addView(view)

        // 标题
        TextUtil.setText(view.tvTitle, data.title)
        // 内容
        data.appShopVisitValidSubTOS?.takeIf { !it.isNullOrEmpty() }?.let {
            view.llContent.renderChildContent(it)
        }
        // Every newly rendered section starts collapsed, whatever state the recycled row was in
        // before.
        view.llContent.visibility = View.GONE
        view.bindSimpleClickListener {
            if (view.llContent.visibility == View.VISIBLE) {
                view.llContent.visibility = View.GONE
                view.ivFold.setImageResource(R.drawable.ic_arrow_unfold)
                view.tvFold.text = "展开"
            } else {
                view.llContent.visibility = View.VISIBLE
                view.ivFold.setImageResource(R.drawable.ic_arrow_pack_up)
                view.tvFold.text = "收起"
            }
        }
    }

    // Adds one row per sub-entry, with the subtitle on the left and the content on the right. The
    // list is already known to be non-empty here.
    private fun ViewGroup.renderChildContent(childContents: List<DataRecommendVisitChildContent>) {
        childContents.forEach {
            val view = LayoutInflater.from(this.context)
                .inflate(R.layout.view_recommand_visit_child_content, this, false)
            this.addView(view)

            TextUtil.setText(view.tvLeft, it.subTitle)
            TextUtil.setText(view.tvRight, it.content)
        }
    }

}
