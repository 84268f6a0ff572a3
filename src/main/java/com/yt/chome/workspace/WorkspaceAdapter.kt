/*
 * Shows each menu section as one RecyclerView row whose layout keeps its title as the first child.
 * Binding rebuilds, below that title, horizontal lines of up to four item views. Each item view
 * loads its icon and title, then gets an optional badge and click trace from its JSON extendField
 * via handleExtendFiled. A click sends the trace first, then opens the item's action scheme.
 * setData swaps in the whole list and redraws every row.
 */
package com.yt.chome.workspace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.crm.base.job.image.CrmImageLoader
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.model.kv.DataKV
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.utils.GsonSingle
import kotlin.math.ceil

class WorkspaceAdapter: RecyclerView.Adapter<WorkspaceViewHolder>() {

    /**
     * Holds the very list passed to setData, and binding removes items from the lists inside it in
     * place.
     */
    private var mData:ArrayList<DataWorkspaceMenu> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkspaceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // onBindViewHolder casts this root to LinearLayout and treats child 0 as the title.
        val itemView = inflater.inflate(R.layout.adapter_workspace,parent,false)
        return WorkspaceViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: WorkspaceViewHolder, position: Int) {
        val data = mData[position]
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = data.title ?: ""
        if (data.title == "通用") {
            if (data.childList.isNotEmpty()) {
                // 用户昵称为crmverify时移除VPN菜单项
                if (UserDefault.getUserNickName() == "crmverify") {
                    // This works because item equality compares only title, so the first item
                    // titled VPN is removed whatever its other fields. The change stays in the
                    // held list for later binds.
                    data.childList.remove(DataWorkspaceMenuItem("VPN", "", "", ""))
                }
            }
        }
        // 移除之前添加的菜单行,只保留标题
        holder.itemView.also {
            (it as LinearLayout).run {
                // Rows are recycled, so lines added by an earlier bind must go. With only the
                // title present, childCount - 1 is 0 and nothing is removed.
                removeViews(1, childCount - 1)
                // 使用一个inflater实例处理所有view inflate
                val inflater: LayoutInflater = LayoutInflater.from(context)
                // An empty section keeps just its title.
                if (data.childList.isEmpty()) return
                // Four items per line, rounding up, so 9 items give ceil(2.25) = 3 lines.
                val requireLineNumber = ceil((data.childList.size / 4.0)).toInt()
                if (requireLineNumber <= 0) return
                // For 9 items the lines get 4, 4 and 9 - 2*4 = 1 controls. For 8 items they get 4
                // and 8 - 1*4 = 4.
                for (curLineIndex in 0 until requireLineNumber) {
                    // 按照当前行的index处理一行
                    // 确定当前是否是最后一行
                    val curLineControls: Int = run {
                        // 如果是最后一行，那么控件数量就是剩余的数量
                        if (curLineIndex == requireLineNumber - 1) {
                            // 按照最后一行有几个控件分布
                            (data.childList.size - (requireLineNumber - 1) * 4)
                        } else {
                            4
                        }
                    }
                    val singleLine = LinearLayout(context)
                    singleLine.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // With the sum fixed at 4, weighted children in a short last line take
                        // their share of four slots instead of stretching across the line.
                        weightSum = 4F
                        orientation = LinearLayout.HORIZONTAL
                        // 处理当前行的控件view
                        if (curLineControls > 0) {
                            for (curLineSingleControlIndex: Int in 0 until curLineControls) {
                                val singleControl: View =
                                    inflater.inflate(R.layout.item_workspace_menu, this@run, false)
                                addView(singleControl)
                                //单个menu数据
                                val singLeMenu = data.childList[4 * curLineIndex + curLineSingleControlIndex]
                                CrmImageLoader.load(
                                    singleControl.findViewById<ImageView>(R.id.ivIcon),
                                    singLeMenu.icon,
                                )
                                TextUtil.setText( singleControl.findViewById<TextView>(R.id.tvTitle), singLeMenu.title, )
                                //如果存在角标,展示角标,处理角标事件埋点
                                val handleExtendFiledReturn =  handleExtendFiled(singLeMenu,singleControl)
                                singleControl.bindSimpleClickListener {

                                    handleExtendFiledReturn?.let {
                                        // Traces only when extendField gave a non-blank event id,
                                        // and always before navigating.
                                        CrmTrace.traceOnClick(it.v, it.k)
                                    }
                                    CrmScheme.goScheme(
                                        this@run.context,
                                        singLeMenu.action,
                                    )
                                }
                            }
                        }
                    }
                    // Appended after the title and earlier lines, so items appear in list order.
                    this@run.addView(singleLine)
                }
            }
        }
    }

    /**
     * Returns null for a blank extendField without touching ivNew. That is harmless because the
     * control was just inflated. Otherwise it sets the badge from badgeImg and builds the pair
     * from event.eventId and event.eventName.
     */
    private fun handleExtendFiled(singLeMenu:DataWorkspaceMenuItem,view:View):DataKV?{
        if(singLeMenu.extendField.isNullOrBlank()){
            return null
        }
        try {
            // Malformed JSON, or a value of the wrong kind reaching asString or asJsonObject,
            // throws into the catch and yields null. A badge already set above stays visible.
            val jsonObject = GsonSingle.gson().fromJson(singLeMenu.extendField,JsonObject::class.java)
            //角标
            var badgeImg = jsonObject.get("badgeImg")?.asString?:""
            if(badgeImg.isBlank()){
                view.findViewById<ImageView>(R.id.ivNew).visibility = View.GONE
            }else{
                view.findViewById<ImageView>(R.id.ivNew).visibility = View.VISIBLE
                CrmImageLoader.load(
                    view.findViewById<ImageView>(R.id.ivNew),
                    badgeImg
                )
            }
            //点击事件埋点
            val eventId = jsonObject.get("event")?.asJsonObject?.get("eventId")?.asString?:""
            val eventName = jsonObject.get("event")?.asJsonObject?.get("eventName")?.asString?:""
            // An event name alone gives no pair, because a non-blank eventId is required.
            if(!eventId.isBlank()){
                return DataKV(eventId,eventName)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun setData(data:ArrayList<DataWorkspaceMenu>?){
        // A null or empty list is ignored, so the adapter keeps showing its previous data rather
        // than clearing.
        if(data.isNullOrEmpty()){
            return
        }
        mData = data
        // Rebinds every row, which reruns the VPN removal and rebuilds all lines.
        notifyDataSetChanged()
    }
}
