/*
 * Shows a notice banner on the fight room screen from a server query, and opens the notice's full
 * text in a dialog when the banner is tapped. loadNotice hides the banner, then sends one request.
 * The request's callback is registered in the fragment's compositeDisposable. The banner becomes
 * visible only when the response has both a non-blank title and non-blank content.
 */
package com.yt.chome.fight

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import cn.zalrerio.ui.widget.dialog.YTDialogItemText
import com.google.gson.JsonObject
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.crm.base.util.CrmToast
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes

object FightRoomPresenter {

    /**
     * 获取通知公告
     */
    fun loadNotice(fragment: FightRoomFragment) {
        // The banner is hidden up front, so a failed request or an empty notice leaves no earlier
        // banner showing.
        fragment.view?.findViewById<LinearLayout>(R.id.llNotice)?.visibility = View.GONE
        val callback = object : ReqCallback<JsonObject>() {
            override fun onSuccess(httpRes: HttpRes<JsonObject>?) {
                val titleElement = httpRes?.data?.get("title")
                val contentElement = httpRes?.data?.get("content")
                // isJsonNull == false holds only for an element that is present and not JsonNull.
                // A missing key, or a null body (which allowResNull permits), falls through to the
                // empty string.
                val title = if (titleElement?.isJsonNull == false) titleElement.asString else ""
                val content = if (contentElement?.isJsonNull == false) contentElement.asString else ""
                if (title.isBlank() || content.isBlank()) return
                fragment.view?.findViewById<LinearLayout>(R.id.llNotice)?.visibility = View.VISIBLE
                fragment.view?.findViewById<TextView>(R.id.tvNotice)?.text = title

                // The banner shows only the title. The content is captured here and appears only
                // in the dialog, which is skipped when the fragment has no context.
                fragment.view?.findViewById<LinearLayout>(R.id.llNotice)?.bindSimpleClickListener {
                    fragment.context?.let {
                        YTCommonDialog.DialogBuilder(it)
                            .setItemTitle("系统通知")
                            .setItemText(YTDialogItemText(content))
                            .setItemBtn(object : YTDialogItemCrmBtnSingle("知道了") {

                            })
                            .builder()
                    }
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                CrmToast.showToast(msg)
            }

        }
        fragment.compositeDisposable.add(callback)
        HopReq.createCancellableReq(fragment).api("1.0.0/zalrerio.crm.notice.query.app")
            .allowResNull(true).start(callback)
    }

}
