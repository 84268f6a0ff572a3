/*
 * Builds one row of tappable count cells, one per DataWorkspaceHeader, and rebuilds all of them on
 * each updateData call. Each cell shows a capped count and a title. A tap is routed by the title
 * text to a trace event and a CrmScheme screen.
 */
package com.yt.chome.workspace

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace

class WorkspaceHeaderView: LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Clears the old cells first, so repeated calls replace rather than append; an empty list
     * leaves the header blank.
     */
    fun updateData(dataList: List<DataWorkspaceHeader>) {
        removeAllViews()
        if(dataList.isEmpty()) return
        val inflater = LayoutInflater.from(context)
        dataList.forEachIndexed { index, dataWorkspaceHeader ->
            val view = inflater.inflate(R.layout.item_workspace_header, this, false)

            // Counts above 99 show as "99+", so 150 displays "99+" while 99 displays "99"; a null
            // count shows 0.
            view.findViewById<TextView>(R.id.tvNum).text =
                    if (dataWorkspaceHeader?.num ?: 0 > 99) "99+"
                    else (dataWorkspaceHeader?.num ?: 0).toString()

            view.findViewById<TextView>(R.id.tvTitle).text = dataWorkspaceHeader?.title ?: ""

            // Positive counts use text_red2, and zero or negative counts use text_4A96F1.
            view.findViewById<TextView>(R.id.tvNum).setTextColor(
                    if ((dataWorkspaceHeader?.num ?: 0) > 0) {
                        AppCompatResources
                                .getColorStateList(context, R.color.text_red2)
                    } else {
                        AppCompatResources
                                .getColorStateList(context, R.color.text_4A96F1)
                    })

            addView(view)

            // Every cell but the last gets the right-edge line drawable, so with four cells the
            // first three show a divider.
            if (index != dataList.size -1) view.setBackgroundResource(R.drawable.shape_right_line_e8_1px)
            else view.setBackgroundColor(Color.TRANSPARENT)

            view.bindSimpleClickListener({
                // Routing depends on the exact title strings set in WorkspacePresenter; any other
                // title makes the tap do nothing.
                when(dataWorkspaceHeader?.title){
                    "任务" -> {
                        CrmTrace.traceOnClick("工作台_待办_任务", "901.1.1.1.1")
                        CrmScheme.goTaskList(context)
                    }
                    "工单" -> {
                        CrmTrace.traceOnClick("工作台_待办_工单", "901.1.1.1.2")
                        CrmScheme.goWorkOrderList(context)
                    }
                    "计划" -> {
                        CrmTrace.traceOnClick("工作台_待办_拜访计划", "901.1.1.1.3")
                        CrmScheme.goVisitPlan(context, null)
                    }
                    "门店认证" -> {
                        CrmTrace.traceOnClick("门店认证", "901.5.9.3.1")
                        CrmScheme.goShopVerify(context)
                    }
                }
            })
        }
    }
}
