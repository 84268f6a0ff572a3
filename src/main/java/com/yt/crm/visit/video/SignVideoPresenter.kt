/*
 * Submits the attendance video flow for an activity. It shows loading and calls the server; on
 * success it shares the file and finishes the activity. On failure a dialog shows the message and
 * lets the user leave or retry, and retry calls submit again with the same file and activity.
 */
package com.yt.crm.visit.video

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import java.io.File

object SignVideoPresenter{
    fun submit(file: File?, act: BaseCrmActivity?){
        // A null file or activity does nothing, and no loading is shown.
        if (file == null || act == null){
            return
        }
        act!!.showLoading()
        HopReq.createCancellableReq(act)
            .api("1.0.0/zalrerio.crm.attendance.hasUploadAttendanceVideo.app")
            .addParam("sense", "attendanceVideo")
            .start(object: ReqCallback<Any>() {
                override fun onSuccess(res: HttpRes<Any>?) {
                    act!!.hideLoading()
                    // Sharing starts before finish. finish still runs if the share fails, because
                    // ShareVideoTask catches its own errors.
                    ShareVideoTask.start(file)
                    act!!.finish()
                }
                override fun onFailed(code: Int, msg: String?) {
                    act!!.hideLoading()
                    YTCommonDialog.DialogBuilder(act!!)
                        .setItemTitle("提交失败")
                        .setItemText("失败原因:" + msg)
                        .setItemBtn(object : YTDialogItemCrmBtnSingle("确定") {
                        })
                        .setItemBtn(object : YTDialogItemCrmBtnCouple("返回拜访页", "重新提交") {
                            override fun clickLeftBtn(editMsg: String) {
                                super.clickLeftBtn(editMsg)
                                act!!.finish()
                            }

                            override fun clickRightBtn(editMsg: String) {
                                super.clickRightBtn(editMsg)
                                // Retry re-enters submit, which shows loading again and opens
                                // another dialog if it fails again.
                                submit(file,act)
                            }
                        })
                        .builder()
                }
            })
    }
}
