/*
 * Builds the visit home screen as a fixed list of five rows: a map and sign-in panel, the
 * attendance status row, the pending visit plans, today's visit results and today's visit list.
 * Every row reads its data from act.visitData, and nothing is drawn until that object is set.
 * Click handlers are attached once per row in onCreateViewHolder and look up act.visitData only
 * when tapped, so they always act on the latest data. Binding then rebuilds each row's child views
 * from scratch. The plan row's expand or collapse state lives in this adapter and is applied by a
 * full rebind.
 */
package com.yt.crm.visit.visit

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.crm.visit.R
import com.yt.crm.visit.summary.TodaySummaryActivity
import com.yt.crm.visit.video.SignVideoActivity
import com.yt.custom.view.IconTextView
import com.yt.widgets.flowlayout.TagFlowLayout
import com.syvatro.baseui.widgets.map.MapChooseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
目前有5个type:地图、当前考勤状态、待拜访计划列表、今日拜访结果、今日拜访列表
 */
class VisitAdapter(private val act: VisitActivity) :
    RecyclerView.Adapter<SimpleViewHolder>() {

    /**
     * Whether the pending plan row shows every plan (true) or only the first two (false). It is
     * toggled by the folder click in onCreateViewHolder and read by bindPlanData. It starts
     * collapsed and is not reset when the data changes.
     */
    private var mIsExpandPlanList = false

    /**
     * The view type equals the position (see getItemViewType), so each branch both inflates a
     * layout and wires its listeners once. Any view type that is not one of the four named
     * constants gets the map layout. The listeners capture act rather than a data snapshot, so a
     * recycled holder still acts on current data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val rootView: View
        when ( viewType ) {
            VisitItemType.TYPE_WORK_STATUS-> {
                rootView = createView(parent, R.layout.adapter_visit_status)
                // Every lookup in this method uses ?.let, so a layout without that id just skips
                // the listener instead of crashing.
                rootView.findViewById<AppCompatButton>(R.id.btnGoAppeal)
                    ?.let { btnGoAppeal ->
                        btnGoAppeal.bindSimpleClickListener {
                            // Opens the attendance detail only when a task is present. With no
                            // data or no task the tap does nothing.
                            act.visitData?.task?.let {
                                CrmScheme.goAttendanceDetail(act,it.attendanceId)
                            }
                        }
                    }
                rootView.findViewById<TextView>(R.id.btnSignOff)
                    ?.let { btnSignOff ->
                        btnSignOff.bindSimpleClickListener {
                            // Asks for confirmation first. Only the right-hand confirm button
                            // starts the presenter's sign-off request, and cancelling just closes
                            // the dialog.
                            YTCommonDialog.DialogBuilder(act)
                                .setItemTitle("温馨提示")
                                .setItemText("你确定签退下班么？")
                                .setItemBtn(object : YTDialogItemCrmBtnCouple("取消", "确定") {
                                    override fun clickRightBtn(editMsg: String) {
                                        // The super call runs before the presenter call, so the
                                        // base button behaviour happens first.
                                        super.clickRightBtn(editMsg)
                                        act.getPresenter().signOffWork()
                                    }
                                }).builder()
                        }
                    }
                rootView.findViewById<TextView>(R.id.btnSummary)
                    ?.let { btnSummary ->
                        btnSummary.bindSimpleClickListener {
                            CrmTrace.traceOnClick("拜访_今日任务_今日总结_去完成","901.1.9.3.2")
                            // Uses the parent's context to start the summary screen, while the
                            // other buttons in this row pass act.
                            TodaySummaryActivity.startMe(parent.context)
                        }
                    }
                rootView.findViewById<TextView>(R.id.btnPlan)
                    ?.let { btnPlan ->
                        btnPlan.bindSimpleClickListener {
                            CrmTrace.traceOnClick("拜访_今日任务_明日计划_去完成","901.1.9.3.1")
                            // Builds tomorrow's date by adding one day of year to the current
                            // calendar, which rolls into the next month or year as needed. It is
                            // then formatted as yyyy-MM-dd to pick the plan day.
                            val tomorrowCal = Calendar.getInstance(Locale.CHINA)
                            tomorrowCal.add(Calendar.DAY_OF_YEAR, 1)
                            CrmScheme.goVisitPlan(
                                act, SimpleDateFormat(
                                    "yyyy-MM-dd",
                                    Locale.CHINA
                                ).format(tomorrowCal.time)
                            )
                        }
                    }
                return SimpleViewHolder(rootView)
            }
            VisitItemType.TYPE_PLAN-> {
                rootView = createView(parent,R.layout.adapter_visit_plan)
                // The folder control flips the shared expand flag and relabels itself: "收起"
                // (collapse) when expanded, "展开全部" (expand all) when collapsed. It then swaps the
                // up and down icon strings to match.
                rootView.findViewById<LinearLayout>(R.id.llFolder)
                    ?.let { llFolder ->
                        llFolder.bindSimpleClickListener {
                            CrmTrace.traceOnClick("拜访_今日待完成_展开全部","901.1.9.4.1")
                            mIsExpandPlanList = !mIsExpandPlanList
                            if ( mIsExpandPlanList ) {
                                rootView.findViewById<TextView>(R.id.tvFolder)
                                    ?.text = "收起"
                                rootView.findViewById<IconTextView>(R.id.icFolder)
                                    ?.text = act.getString(R.string.icon_up)
                            } else {
                                rootView.findViewById<TextView>(R.id.tvFolder)
                                    ?.text = "展开全部"
                                rootView.findViewById<IconTextView>(R.id.icFolder)
                                    ?.text = act.getString(R.string.icon_down)
                            }
                            // Rebinding every row is what applies the new flag, because
                            // bindPlanData reads mIsExpandPlanList to choose how many plans to
                            // inflate.
                            notifyDataSetChanged()
                        }
                    }
                return SimpleViewHolder(rootView)
            }
            // The result and history rows need no listeners at creation time, because their
            // children are inflated and wired during binding.
            VisitItemType.TYPE_VISIT_RESULT-> {
                rootView = createView(parent, R.layout.adapter_visit_today_visit_result)
                return SimpleViewHolder(rootView)
            }
            VisitItemType.TYPE_VISIT-> {
                rootView = createView(parent, R.layout.adapter_visit_today_visit)
                return SimpleViewHolder(rootView)
            }
            else -> {
                rootView = createView(parent, R.layout.adapter_visit_map)
                // The locate icon simply asks the activity to reload the visit data, which in turn
                // drives a rebind.
                rootView.findViewById<IconTextView>(R.id.icLocate)?.let { icLocate->
                    icLocate.bindSimpleClickListener {
                        act.refreshData()
                    }
                }
                rootView.findViewById<AppCompatButton>(R.id.btnShowRecommend)
                    ?.let { btnShowRecommend ->
                        btnShowRecommend.bindSimpleClickListener {
                            CrmScheme.goVisitMapRecommend(act)
                        }
                    }
                rootView.findViewById<TextView>(R.id.tvNewRemoteVisit)
                    ?.let { tvNewRemoteVisit ->
                        tvNewRemoteVisit.bindSimpleClickListener {
                            goSelectShop(true)
                        }
                    }
                // The main sign button acts on attendanceStatus at tap time. It does a work
                // sign-in for 1, opens shop selection for an in-shop sign-in for 2, and does
                // nothing for any other value, including 3 and a null status read as 0.
                rootView.findViewById<LinearLayoutCompat>(R.id.llSign)
                    ?.let { llSign ->
                        llSign.bindSimpleClickListener {
                            // If there is no data yet, the user is told it is loading and a reload
                            // is started. The tap then ends without signing.
                            if ( act.visitData == null ) {
                                act.showToast("数据加载中,请稍后再试...")
                                act.refreshData()
                                return@bindSimpleClickListener
                            }
                            when ( act.visitData?.attendanceStatus ?: 0 ) {
                                1 -> {
                                    // 上班签到
                                    act.getPresenter().signWork()
                                }
                                2 -> {
                                    // 进店签到
                                    goSelectShop()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                rootView.findViewById<LinearLayoutCompat>(R.id.llDrive)
                    ?.let { llDrive ->
                        llDrive.bindSimpleClickListener {
                            act.getPresenter().driveSign()
                        }
                    }
                // Same presenter call as the drive button, but with the flag set to true. It is
                // shown only in the shop sign-in state when canDrive is true.
                rootView.findViewById<TextView>(R.id.tvModifyDriveSign)
                    ?.let { tvModifyDriveSign ->
                        tvModifyDriveSign.bindSimpleClickListener {
                            act.getPresenter().driveSign(true)
                        }
                    }
                rootView.findViewById<TextView>(R.id.btnStatusSignOff)
                    ?.let { btnStatusSignOff ->
                        btnStatusSignOff.bindSimpleClickListener {
                            // Leaving the shop needs the current shop visit. Without enterShop the
                            // tap is ignored.
                            act.visitData?.enterShop?.let { s ->
                                CrmScheme.goLeaveShopSignOff(act, s.visitId, s.shopId)
                            }
                        }
                    }
                rootView.findViewById<TextView>(R.id.tvCamera)
                    ?.let { tvCamera ->
                        tvCamera.bindSimpleClickListener {
                            SignVideoActivity.startMe(act)
                        }
                    }
                return SimpleViewHolder(rootView)
            }
        }
    }

    /**
     * Opens shop selection with a fixed filter in JSON form. The result goes to one of two
     * activity launchers: the remote-visit one when remote is true, otherwise the normal visit
     * one.
     */
    private fun goSelectShop(remote: Boolean = false) {
        val intent = CrmScheme.getIntent(act,act.getString(R.string.scheme_path_SelectShop))
        intent.putExtra("filter", "{\"filterDiscardShop\":1,\"filterType\":1}")
        if ( remote ) {
            // Both launchers are nullable on the activity. If the chosen one is null, no screen
            // opens and no error is shown.
            act.selectShopForRemoteVisit?.launch(intent)
        } else {
            act.selectShopForVisit?.launch(intent)
        }
    }

    /**
     * The row count is fixed at five, whether or not visitData has loaded. Unloaded rows stay as
     * freshly inflated layouts.
     */
    override fun getItemCount() = 5

    /**
     * Left empty on purpose, because all binding happens in the payloads overload.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {}

    /**
     * The super call only forwards to the empty two-argument overload, so payloads are ignored.
     * Every bind fully redraws the row.
     */
    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // With no visitData this returns without touching the views, so a row keeps whatever it
        // last showed.
        act.visitData?.let { visitData ->
            holder.itemView.tag = visitData
            // Dispatches on the same position-derived type used when the holder was created, so
            // the layout and the binder always match.
            when ( getItemViewType(position) ) {
                VisitItemType.TYPE_MAP-> { bindMapData(holder.itemView, visitData) }
                VisitItemType.TYPE_WORK_STATUS-> { bindStatusData(holder.itemView.context,holder.itemView, visitData) }
                VisitItemType.TYPE_PLAN-> { bindPlanData(holder.itemView, visitData) }
                VisitItemType.TYPE_VISIT_RESULT-> {
                    // Uses a plain let here, so this assumes the result layout contains
                    // llTodayResult.
                    holder.itemView.findViewById<LinearLayout>(R.id.llTodayResult).let { l ->
                        bindVisitResultData(l, visitData.visitResult)
                    }
                }
                VisitItemType.TYPE_VISIT-> { bindVisitListData(holder.itemView, visitData.visitHistories) }
            }
        }
    }

    /**
     * The count label is cleared first and filled only for a non-empty list. The count uses the
     * list size, so null entries are counted even though no row is drawn for them.
     */
    private fun bindVisitListData(itemView: View, data: ArrayList<VisitHistories?>?) {
        TextUtil.setText(itemView.findViewById<TextView>(R.id.tvTodayVisitNum), "")
        if ( data!=null && data.size>0) {
            TextUtil.setText(itemView.findViewById<TextView>(R.id.tvTodayVisitNum), data.size.toString())
        }
        itemView.findViewById<LinearLayout>(R.id.llTodayVisits).let {
            // All old rows are removed before re-adding, so rebinding never duplicates visits.
            it.removeAllViews()
            if ( data != null && data.isNotEmpty() ) {
                itemView.findViewById<TextView>(R.id.tvEmptyVisit).visibility = View.GONE
                for ( history in data ) {
                    // Null history entries are skipped. A row is inflated against the container
                    // without attaching, added, and only then filled in.
                    history?.let { i->
                        val rootView = LayoutInflater.from( it.context )
                            .inflate(R.layout.item_visit, it, false)
                        it.addView(rootView)
                        renderVisitItem(rootView, i)
                    }
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvEmptyVisit).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills one visit row and wires its buttons. Each row is newly inflated, so visibility is set
     * explicitly for both outcomes of every condition.
     */
    private fun renderVisitItem(
        root: View,
        data: VisitHistories
    ) {
        TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopName), data.shopName)
        TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopTime), data.visitTimeStr)
        // The duration views are made visible first, and only the case with neither duration hides
        // them again.
        root.findViewById<TextView>(R.id.tvVisitShopDuration).visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.tvVisitShopDurationLabel).visibility = View.VISIBLE
        // A phone duration takes priority and is labelled as call time. Otherwise the shop
        // duration is labelled as time in shop. If timeAtPhone is blank and timeAtShop is empty,
        // both views are hidden.
        if ( !data.timeAtPhone.isNullOrBlank() ) {
            TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopDuration), data.timeAtPhone)
            TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopDurationLabel), "通话时长：")
        } else {
            if ( TextUtils.isEmpty(data.timeAtShop) ) {
                root.findViewById<TextView>(R.id.tvVisitShopDuration).visibility = View.GONE
                root.findViewById<TextView>(R.id.tvVisitShopDurationLabel).visibility = View.GONE
            } else {
                TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopDuration), data.timeAtShop)
                TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopDurationLabel), "在店时长：")
            }
        }
        TextUtil.setTextAndDisplayByMsg(root.findViewById<YTRoundTextView>(R.id.labelVisitMode), data.visitModeStr)
        TextUtil.setTextAndDisplayByMsg(root.findViewById<YTRoundTextView>(R.id.labelCompanion), data.withFlagStr)
        // Only visitStatus == 1 counts as unfinished. Any other value, including null, shows "已完成"
        // (completed) in grey and hides the divider and the three action buttons. The unfinished
        // case shows "未完成" (not completed) in orange and reveals them.
        if ( data.visitStatus != 1 ) {
            root.findViewById<TextView>(R.id.tvVisitShopStatus).text = "已完成"
            root.findViewById<TextView>(R.id.tvVisitShopStatus).setTextColor(
                AppCompatResources.getColorStateList(root.context, R.color.text_secondary)
            )
            root.findViewById<View>(R.id.dividerVisitAction).visibility = View.GONE
            root.findViewById<YTRoundTextView>(R.id.btnShowShop).visibility = View.GONE
            root.findViewById<YTRoundTextView>(R.id.btnVisitNormal).visibility = View.GONE
            root.findViewById<YTRoundTextView>(R.id.btnVisitValid).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.tvVisitShopStatus).text = "未完成"
            root.findViewById<TextView>(R.id.tvVisitShopStatus).setTextColor(
                AppCompatResources.getColorStateList(root.context, R.color.yellow_ff8f4b)
            )
            root.findViewById<View>(R.id.dividerVisitAction).visibility = View.VISIBLE
            root.findViewById<YTRoundTextView>(R.id.btnShowShop).visibility = View.VISIBLE
            root.findViewById<YTRoundTextView>(R.id.btnVisitNormal).visibility = View.VISIBLE
            root.findViewById<YTRoundTextView>(R.id.btnVisitValid).visibility = View.VISIBLE
        }
        // The apply label shows only for an explicit true. Both null and false hide it.
        if ( data.applyShop == true ) {
            root.findViewById<YTRoundTextView>(R.id.labelApply).visibility = View.VISIBLE
        } else {
            root.findViewById<YTRoundTextView>(R.id.labelApply).visibility = View.GONE
        }
        // The result label and content appear together, and only when bPureGmv is non-empty.
        if ( TextUtils.isEmpty(data.bPureGmv) ) {
            root.findViewById<TextView>(R.id.tvVisitShopResultLabel).visibility = View.GONE
            root.findViewById<TextView>(R.id.tvVisitShopResultContent).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.tvVisitShopResultLabel).visibility = View.VISIBLE
            root.findViewById<TextView>(R.id.tvVisitShopResultContent).visibility = View.VISIBLE
            TextUtil.setText(root.findViewById<TextView>(R.id.tvVisitShopResultContent), data.bPureGmv)
        }
        // These listeners are bound even when the buttons are hidden. The two sign-off buttons
        // differ only in the boolean passed with the visit and shop ids.
        root.findViewById<YTRoundTextView>(R.id.btnShowShop).let { btnShowShop->
            btnShowShop.bindSimpleClickListener {
                CrmScheme.goShopDetail(act,data.shopId)
            }
        }
        root.findViewById<YTRoundTextView>(R.id.btnVisitNormal).let { btnVisitNormal->
            btnVisitNormal.bindSimpleClickListener {
                CrmScheme.goLeaveShopSignOff(act,data.id,data.shopId,true)
            }
        }
        root.findViewById<YTRoundTextView>(R.id.btnVisitValid).let { btnVisitValid->
            btnVisitValid.bindSimpleClickListener {
                CrmScheme.goLeaveShopSignOff(act,data.id,data.shopId,false)
            }
        }
        // A tap anywhere else on the row opens the visit detail by visit id.
        root.bindSimpleClickListener {
            CrmScheme.goVisitDetail(act,data.id)
        }
    }

    /**
     * Lays out the result entries two per row, left then right, in a freshly cleared container. A
     * null or empty list leaves the container empty.
     */
    private fun bindVisitResultData(llTodayResult: LinearLayout, visitResult: ArrayList<VisitResult?>?) {
        llTodayResult.removeAllViews()
        if ( visitResult==null || visitResult.isEmpty() ) {
            return
        }
        // The row count is half the entry count, rounded up. For example, 5 entries give ceil(2.5)
        // = 3 rows and 4 entries give 2 rows.
        val totalItems = Math.ceil(visitResult.size.toDouble()/2).toInt()
        if ( totalItems > 0 ) {
            for ( index in 0 until totalItems ) {
                val rowView = LayoutInflater.from(llTodayResult.context)
                        .inflate(R.layout.item_today_result, llTodayResult, false)
                // Row index i takes entry 2i on the left. Null entries are still passed on, so
                // their texts are set from nulls.
                val resultL = visitResult[index*2]
                TextUtil.setText(rowView.findViewById<AppCompatTextView>(R.id.tvResultTitleL), resultL?.title)
                TextUtil.setText(rowView.findViewById<TextView>(R.id.tvResultContentL), resultL?.content)
                if ( resultL!=null && !TextUtils.isEmpty(resultL.contentColor) ) {
                    // A non-empty contentColor is parsed with Color.parseColor and applied to both
                    // the value and its unit, so they share one colour.
                    rowView.findViewById<TextView>(R.id.tvResultContentL).setTextColor(
                        Color.parseColor(resultL.contentColor)
                    )
                    // 单位色和内容色一致
                    rowView.findViewById<TextView>(R.id.tvResultUnitL).setTextColor(
                        Color.parseColor(resultL.contentColor)
                    )
                }
                // An empty unit becomes invisible and keeps its space, while an empty prompt is
                // removed from the layout.
                TextUtil.setTextIfEmptyInvisible(rowView.findViewById<TextView>(R.id.tvResultUnitL), resultL?.unit)
                TextUtil.setTextIfEmptyGone(rowView.findViewById<TextView>(R.id.tvResultPromptL), resultL?.label)
                // The right cell is filled unless this is the last row of an odd-sized list. With
                // 5 entries, rows 0 and 1 take pairs (0,1) and (2,3), and row 2 takes only entry 4
                // with its right side left as inflated.
                if ( index != totalItems - 1 || visitResult.size % 2 == 0 ) {
                    val resultR = visitResult[index*2+1]
                    TextUtil.setText(rowView.findViewById<AppCompatTextView>(R.id.tvResultTitleR), resultR?.title)
                    TextUtil.setText(rowView.findViewById<TextView>(R.id.tvResultContentR), resultR?.content)
                    if ( resultR!=null && !TextUtils.isEmpty(resultR.contentColor) ) {
                        rowView.findViewById<TextView>(R.id.tvResultContentR).setTextColor(
                                Color.parseColor(resultR.contentColor)
                        )
                        // 单位色和内容色一致
                        rowView.findViewById<TextView>(R.id.tvResultUnitR).setTextColor(
                                Color.parseColor(resultR.contentColor)
                        )
                    }
                    TextUtil.setTextIfEmptyInvisible(rowView.findViewById<TextView>(R.id.tvResultUnitR), resultR?.unit)
                    TextUtil.setTextIfEmptyGone(rowView.findViewById<TextView>(R.id.tvResultPromptR), resultR?.label)
                }
                llTodayResult.addView(rowView)
            }
        }
    }

    /**
     * Picks the map row's panel from attendanceStatus. Status 3 shows the sign-off panel, status 2
     * shows in-shop sign-in and any other value shows work sign-in.
     */
    private fun bindMapData(root: View,visitData: VisitData) {
        if ( visitData.attendanceStatus == 3 ) {
            // 签退面板
            root.findViewById<ConstraintLayout>(R.id.viewSign).visibility = View.GONE
            root.findViewById<LinearLayout>(R.id.viewSignOff).visibility = View.VISIBLE
            // Shows the current shop's name on the sign-off panel, or an empty string when there
            // is no shop visit.
            root.findViewById<TextView>(R.id.tvSignOffShopName)?.text = visitData.enterShop?.shopName?:""
        } else {
            // 签到面板
            root.findViewById<ConstraintLayout>(R.id.viewSign).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.viewSignOff).visibility = View.GONE
            // In-shop sign-in uses the blue background and the label "进店签到". It hides the drive
            // button but shows the modify-drive link when canDrive is true and the camera entry
            // when needWorkVideo is true.
            if ( visitData.attendanceStatus == 2 ) {
                // 进店签到
                root.findViewById<LinearLayoutCompat>(R.id.llSign).setBackgroundResource(
                    R.drawable.shape_bg_rect_71b1fc_to_4a96f1_r25
                )
                root.findViewById<TextView>(R.id.btnSign).text = "进店签到"
                root.findViewById<TextView>(R.id.tvModifyDriveSign).visibility =
                    if ( visitData.canDrive == true ) View.VISIBLE else View.GONE
                root.findViewById<LinearLayoutCompat>(R.id.llDrive)?.visibility = View.GONE
                root.findViewById<TextView>(R.id.tvCamera).visibility =
                    if ( visitData.needWorkVideo == true  ) View.VISIBLE else {
                        View.GONE
                    }
            } else {
                // 上班签到
                root.findViewById<LinearLayoutCompat>(R.id.llSign).setBackgroundResource(
                    R.drawable.shape_bg_rect_97e7b7_to_36c870_r25
                )
                // These visibility calls repeat what the outer else branch already set.
                root.findViewById<ConstraintLayout>(R.id.viewSign).visibility = View.VISIBLE
                root.findViewById<LinearLayout>(R.id.viewSignOff).visibility = View.GONE
                root.findViewById<TextView>(R.id.tvModifyDriveSign).visibility = View.GONE
                root.findViewById<TextView>(R.id.tvCamera).visibility = View.GONE
                // When canDrive is true, the main button reads "日常签到" and a separate drive button
                // appears. Otherwise it reads "上班签到" and the drive button stays hidden.
                if ( visitData.canDrive == true ) {
                    root.findViewById<TextView>(R.id.btnSign).text = "日常签到"
                    root.findViewById<LinearLayoutCompat>(R.id.llDrive).visibility = View.VISIBLE
                } else {
                    root.findViewById<TextView>(R.id.btnSign).text = "上班签到"
                    root.findViewById<LinearLayoutCompat>(R.id.llDrive).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Styles the attendance status row. The sign-off button is enabled for statuses 3 and 2 and
     * disabled with hint styling for any other. Everything below it draws only when visitData.task
     * is non-null.
     */
    private fun bindStatusData(context: Context,root: View, visitData: VisitData) {
        // Status 3 and status 2 both just enable the button and leave its colours to the
        // goOffWorkTimeStr styling further down.
        if ( visitData.attendanceStatus == 3 ) {
            root.findViewById<TextView>(R.id.btnSignOff).isEnabled = true
        } else if ( visitData.attendanceStatus != 2 ) {
            root.findViewById<TextView>(R.id.btnSignOff).isEnabled = false
            root.findViewById<TextView>(R.id.btnSignOff).setTextColor(
                AppCompatResources.getColorStateList(context,R.color.text_hint)
            )
            root.findViewById<TextView>(R.id.btnSignOff).setBackgroundResource(
                R.drawable.shape_bg_rectangle_bg_fff_border_a8_r11
            )
        } else {
            root.findViewById<TextView>(R.id.btnSignOff).isEnabled = true
        }
        // With no task, the attendance banner, the sign-off label, the summary button and the plan
        // count keep their inflated state.
        val task = visitData.task
        task?.let {
            // The banner starts with the red background, text and appeal-button styling. Result 4
            // overrides it with green, and results outside 2 to 6 hide the banner.
            root.findViewById<LinearLayout>(R.id.llStatusAttendance).visibility = View.VISIBLE
            root.findViewById<LinearLayout>(R.id.llStatusAttendance).setBackgroundResource(
                R.color.color_fff5f5
            )
            root.findViewById<TextView>(R.id.tvStatusAttendance).setTextColor(
                AppCompatResources.getColorStateList(context,R.color.color_fa3246)
            )
            root.findViewById<AppCompatButton>(R.id.btnGoAppeal).setBackgroundResource(
                R.drawable.shape_bg_rectangle_bg_fff_boarder_fa3246_r11
            )
            root.findViewById<AppCompatButton>(R.id.btnGoAppeal).setTextColor(
                AppCompatResources.getColorStateList(context,R.color.color_fa3246)
            )
            // A null attendanceResult is read as 0 and falls into the hiding branch. Results 2, 5
            // and 6 share the "not qualified" text and differ only in the button label.
            when( task.attendanceResult?:0 ) {
                2 -> {
                    root.findViewById<TextView>(R.id.tvStatusAttendance).text = "昨日考勤不合格"
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).text = "去申诉"
                }
                3 -> {
                    root.findViewById<TextView>(R.id.tvStatusAttendance).text = "昨日考勤不合格,12点后不可申诉"
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).text = "查看"
                }
                // Result 4 is the only case that turns the banner green, showing a qualified
                // status with "申诉成功" (appeal succeeded) on the button.
                4 -> {
                    root.findViewById<TextView>(R.id.tvStatusAttendance).text = "昨日考勤合格"
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).text = "申诉成功"
                    root.findViewById<LinearLayout>(R.id.llStatusAttendance).setBackgroundResource(
                        R.color.color_EAFFF3
                    )
                    root.findViewById<TextView>(R.id.tvStatusAttendance).setTextColor(
                        AppCompatResources.getColorStateList(context,R.color.color_36c870)
                    )
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).setBackgroundResource(
                        R.drawable.shape_bg_rectangle_bg_fff_boarder_36c870_r11
                    )
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).setTextColor(
                        AppCompatResources.getColorStateList(context,R.color.color_36c870)
                    )
                }
                5 -> {
                    root.findViewById<TextView>(R.id.tvStatusAttendance).text = "昨日考勤不合格"
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).text = "申诉失败"
                }
                6 -> {
                    root.findViewById<TextView>(R.id.tvStatusAttendance).text = "昨日考勤不合格"
                    root.findViewById<AppCompatButton>(R.id.btnGoAppeal).text = "申诉中"
                }
                else -> root.findViewById<LinearLayout>(R.id.llStatusAttendance).visibility = View.GONE
            }
            // This reads back the enabled flag set above, so the label styling applies only for
            // statuses 2 and 3. An empty goOffWorkTimeStr shows "下班" in blue, and a set time shows
            // that time in green.
            if ( root.findViewById<TextView>(R.id.btnSignOff).isEnabled ) {
                if ( TextUtils.isEmpty(task.goOffWorkTimeStr) ) {
                    root.findViewById<TextView>(R.id.btnSignOff).text = "下班"
                    root.findViewById<TextView>(R.id.btnSignOff).setTextColor(
                        AppCompatResources.getColorStateList(context,R.color.text_4A96F1)
                    )
                    root.findViewById<TextView>(R.id.btnSignOff).setBackgroundResource(
                        R.drawable.shape_bg_rectangle_bg_fff_boarder_4a96f1_r11
                    )
                } else {
                    root.findViewById<TextView>(R.id.btnSignOff).text = task.goOffWorkTimeStr
                    root.findViewById<TextView>(R.id.btnSignOff).setTextColor(
                        AppCompatResources.getColorStateList(context,R.color.color_7ed321)
                    )
                    root.findViewById<TextView>(R.id.btnSignOff).setBackgroundResource(
                        R.drawable.shape_bg_rectangle_bg_fff_boarder_7ed321_r11
                    )
                }
            }
            // hasSummary must be exactly true to show "查看" (view) in green. Null or false shows
            // "去总结" (go summarise) in blue.
            if ( task.hasSummary == true ) {
                root.findViewById<TextView>(R.id.btnSummary).text = "查看"
                root.findViewById<TextView>(R.id.btnSummary).setTextColor(
                    AppCompatResources.getColorStateList(context,R.color.color_7ed321)
                )
                root.findViewById<TextView>(R.id.btnSummary).setBackgroundResource(
                    R.drawable.shape_bg_rectangle_bg_fff_boarder_7ed321_r11
                )
            } else {
                root.findViewById<TextView>(R.id.btnSummary).text = "去总结"
                root.findViewById<TextView>(R.id.btnSummary).setTextColor(
                    AppCompatResources.getColorStateList(context,R.color.text_4A96F1)
                )
                root.findViewById<TextView>(R.id.btnSummary).setBackgroundResource(
                    R.drawable.shape_bg_rectangle_bg_fff_boarder_4a96f1_r11
                )
            }
            // A null or negative tomorrowPlanCnt shows an empty count. For example, 0 shows "0".
            if ( task.tomorrowPlanCnt != null && task.tomorrowPlanCnt >=0 ) {
                root.findViewById<TextView>(R.id.tvStatusPlanNum).text = task.tomorrowPlanCnt.toString()
            } else {
                root.findViewById<TextView>(R.id.tvStatusPlanNum).text = ""
            }
        }
    }

    /**
     * Rebuilds the pending plan list from waitPlans and shows the count only when the list is
     * non-empty.
     */
    private fun bindPlanData(root: View,visitData: VisitData) {
        TextUtil.setText(root.findViewById<TextView>(R.id.tvPlanWaitFinishNum), "")
        if ( visitData.waitPlans!=null && visitData.waitPlans.size>0) {
            TextUtil.setText(root.findViewById<TextView>(R.id.tvPlanWaitFinishNum), visitData.waitPlans.size.toString())
        }
        root.findViewById<LinearLayout>(R.id.llPlanList).removeAllViews()
        // The folder toggle appears only for three or more plans, because the collapsed view
        // already shows up to two.
        if ( visitData.waitPlans!=null && visitData.waitPlans.size>=3 ) {
            root.findViewById<LinearLayout>(R.id.llFolder).visibility = View.VISIBLE
        } else {
            root.findViewById<LinearLayout>(R.id.llFolder).visibility = View.GONE
        }
        if ( visitData.waitPlans!=null && visitData.waitPlans.isNotEmpty() ) {
            root.findViewById<TextView>(R.id.tvPlanEmpty).visibility = View.GONE
            // When collapsed, at most two plans are drawn. For example, 5 plans collapsed show
            // plans 0 and 1 and expanded show all 5, while 1 plan shows just that one either way.
            val size = if ( mIsExpandPlanList ) visitData.waitPlans.size else {
                Math.min ( 2, visitData.waitPlans.size )
            }
            if ( size > 0 ) {
                for ( index in 0 until size ) {
                    // Null plan entries are skipped but still use up one of the collapsed slots.
                    visitData.waitPlans[index]?.let {
                        renderPlanItem(root.findViewById(R.id.llPlanList),it)
                    }
                }
            }
        } else {
            root.findViewById<TextView>(R.id.tvPlanEmpty).visibility = View.VISIBLE
        }
    }

    /**
     * Inflates one plan card, fills it, adds it to the list and wires its buttons. The click
     * handlers capture this plan object.
     */
    private fun renderPlanItem(llPlanList: LinearLayout, waitPlans: WaitPlans) {
        val root = LayoutInflater.from( llPlanList.context )
            .inflate(R.layout.item_plan, llPlanList, false)
        TextUtil.setText(root.findViewById<TextView>(R.id.tvPlanShopName), waitPlans.shopName)
        TextUtil.setText(root.findViewById<TextView>(R.id.tvPlanContactName), waitPlans.linkerName)
        // Plan content that is null or empty is shown as "暂无" (none yet).
        TextUtil.setText(root.findViewById<TextView>(R.id.tvPlanContent),
            if ( waitPlans.content.isNullOrEmpty() ) "暂无" else waitPlans.content
        )
        TextUtil.setText(root.findViewById<TextView>(R.id.tvPlanDistance), waitPlans.distanceStr)
        // Without brands, a placeholder text replaces the tag layout. Otherwise a new
        // BrandTagAdapter is set on each bind.
        if ( waitPlans.visitBrands == null || waitPlans.visitBrands.isEmpty() ) {
            root.findViewById<TextView>(R.id.tvEmptyPlan).visibility = View.VISIBLE
            root.findViewById<TagFlowLayout>(R.id.llBrands).visibility = View.GONE
        } else {
            root.findViewById<TextView>(R.id.tvEmptyPlan).visibility = View.GONE
            root.findViewById<TagFlowLayout>(R.id.llBrands).visibility = View.VISIBLE
            root.findViewById<TagFlowLayout>(R.id.llBrands).adapter = BrandTagAdapter(waitPlans.visitBrands, act)
        }
        llPlanList.addView(root)
        // Calling does nothing when linkerMobile is null. The trace is still recorded before that
        // check.
        root.findViewById<IconTextView>(R.id.btnPlanCall).bindSimpleClickListener {
            CrmTrace.traceOnClick("拜访_今日待完成_拨号","901.1.9.4.3")
            waitPlans.linkerMobile?.let { mobile->
                CommonUtils.call(act,mobile)
            }
        }
        root.findViewById<IconTextView>(R.id.icPlanNavigate).bindSimpleClickListener {
            CrmTrace.traceOnClick("拜访_今日待完成_导航","901.1.9.4.2")
            // Navigation needs both coordinates. If either is blank, a toast explains that the
            // shop has no location.
            if ( waitPlans.latitude.isNullOrBlank() || waitPlans.longitude.isNullOrBlank() ) {
                act.showToast("门店暂无定位信息")
            } else {
                try {
                    act.showDialog(
                        MapChooseFragment.newInstance (
                            waitPlans.latitude.toDouble(),
                            waitPlans.longitude.toDouble(),
                            waitPlans.mapAddress
                        )
                    )
                } catch (e:Exception) {
                    act.showToast("导航唤起失败:${e.message}")
                }
            }
        }
        root.findViewById<AppCompatButton>(R.id.btnPlanSign).bindSimpleClickListener {
            CrmTrace.traceOnClick("拜访_今日待完成_进店签到","901.1.9.4.5")
            // Shop sign-in from a plan goes through the activity with this plan's shop id and
            // name.
            act.signShop(waitPlans.shopId,waitPlans.shopName)
        }
        root.findViewById<AppCompatButton>(R.id.btnPlanRemote).bindSimpleClickListener {
            CrmTrace.traceOnClick("拜访_今日待完成_新增远程拜访","901.1.9.4.4")
            CrmScheme.goRemoteVisit(act, waitPlans.shopId, waitPlans.shopName)
        }
        // A tap elsewhere on the card opens the plan detail. The id is converted to a string and
        // passed as null when it is missing.
        root.bindSimpleClickListener {
            CrmScheme.goPlanDetail(act, waitPlans.id?.toString())
        }
    }

    /**
     * Positions 0 to 4 map straight to view types 0 to 4, so the row order follows the numeric
     * values of the VisitItemType constants. Any position past 4 maps to 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if ( position > 4 ) 0 else position
    }

    /**
     * Inflates against the parent for correct layout params without attaching, since RecyclerView
     * adds the view itself.
     */
    private fun createView( parent: ViewGroup, layoutId: Int ) : View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId,parent,false)
    }
}
