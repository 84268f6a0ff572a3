/*
 * Shows a location-exception notice for a new visit, built from VisitCheckData, as a dialog the
 * user cannot cancel. The custom item view fills the title, content and distance text and counts
 * refresh taps. Each tap calls onRefresh, which the helper implements by sending a click trace,
 * fetching one location fix and rewriting the distance text on the main thread. The left button
 * continues sign-in through NewVisitHelper whatever the shown distance is. A page trace is sent
 * after the dialog is built.
 */
package com.yt.crm.basebiz.visit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import cn.zalrerio.ui.widget.dialog.ItemViewLayout
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import com.google.gson.JsonObject
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.ktx.txt
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.basebiz.utils.DistanceUtil
import com.syvatro.baseui.R
import com.syvatro.baseui.widgets.loading.hideLoadingKtx
import com.syvatro.baseui.widgets.loading.showLoadingKtx
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat

/**
 * 新增拜访 定位异常提示
 */
class NewVisitExceptionHelper {
    fun showException(act: FragmentActivity, shopId: String, data: VisitCheckData) {
        YTCommonDialog.DialogBuilder(act)
            .setItemCustom(object : NewVisitExceptionView(data) {
                override fun onRefresh(tv: TextView?) {
                    CrmTrace.traceOnClick(
                        "点击刷新按钮",
                        "901.1.121.1.1",
                        JsonObject().apply {
                            addProperty(
                                "shop_id",
                                shopId
                            )
                        }.toString()
                    )
                    // The subscription is kept so the loading indicator's cancel action can
                    // dispose it and drop a pending fix.
                    val dis = CrmLocWorker.doLocationOnce()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            act.hideLoadingKtx()
                            // Any exception from the distance calculation or the formatting
                            // becomes a toast instead of reaching the subscriber's error path.
                            runCatching {
                                // toInt truncates the metres. Missing shop coordinates make the
                                // distance 0, which displays as "0m".
                                val distance: Int = DistanceUtil.getDistance(
                                    data.shopLatitude,
                                    data.shopLongitude,
                                    it.lat,
                                    it.lng
                                ).toInt()
                                // Distances above 1000 m show as kilometres with two decimals:
                                // 1534.6 m becomes 1534, then 1.534, then "1.53km". Exactly 1000
                                // stays "1000m".
                                if (distance > 1000) {
                                    val dfk = DecimalFormat("0.00")
                                    tv?.txt("${dfk.format((distance / 1000f))}km") //保留两位小数
                                } else {
                                    tv?.txt("${distance}m")
                                }
                            }.onFailure {
                                val toast: Toast = Toast.makeText(
                                    act,
                                    "计算位置失败${it.message}",
                                    Toast.LENGTH_SHORT
                                )
                                toast.show()
                            }
                        }, {
                            // If the location request fails, loading is hidden and the message is
                            // toasted, and the distance text keeps its previous value.
                            act.hideLoadingKtx()
                            val toast: Toast = Toast.makeText(
                                act,
                                "刷新定位失败${it.message}",
                                Toast.LENGTH_SHORT
                            )
                            toast.show()
                        })
                    // Loading is shown after subscribing, and its cancel action disposes the
                    // location request.
                    act.showLoadingKtx(true) {
                        dis?.dispose()
                    }
                }
            })
            .setItemBtn(object :
                YTDialogItemCrmBtnCouple("继续签到", "稍后签到") {
                override fun clickLeftBtn(editMsg: String) {
                    // Starts sign-in directly from this dialog with the same shop id, without
                    // rechecking the location.
                    NewVisitHelper(shopId).signInShop(act)
                }
            })
            .setDialogCancelable(false)
            .setDialogCanceledOnTouchOutside(false)
            .builder()
        CrmTrace.tracePage(
            "新增拜访刷新定位弹框",
            "901.1.121.0.0"
        )
    }

    abstract class NewVisitExceptionView(private val data: VisitCheckData) : ItemViewLayout() {

        /**
         * Counts refresh taps for this view instance and is never reset.
         */
        var time = 0

        override fun createView(context: Context, dialog: YTCommonDialog): View {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.view_new_visit_exception, null)
            view.findViewById<TextView>(R.id.tvTitle)?.txt(data.noticeTitle)
            view.findViewById<TextView>(R.id.tvContent)?.txt(data.noticeContent)
            view.findViewById<TextView>(R.id.tvDistance)?.txt(data.distanceStr)
            view.findViewById<TextView>(R.id.tvRefresh)?.bindSimpleClickListener {
                time += 1
                // From the third tap on, the extra prompt becomes visible, and the refresh still
                // runs on every tap.
                if (time >= 3) {
                    view.findViewById<TextView>(R.id.tvPrompt)?.visibility = View.VISIBLE
                }
                this.onRefresh(view.findViewById(R.id.tvDistance))
            }
            return view
        }

        abstract fun onRefresh(tv: TextView?)

        /**
         * Left empty because the view wires its own click handling in createView.
         */
        override fun setOnItemClick() {}
    }

}
