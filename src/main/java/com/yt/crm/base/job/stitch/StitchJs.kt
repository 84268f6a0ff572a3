/*
 * Bridges calls from the H5 page to the stitching camera and to the cached stitch record kept by
 * StitchManager. stitchCamera parses the JSON parameters, stores the compression settings, and
 * opens the LenzEngine stitch screen. When the user confirms, it hands the results to
 * StitchManager.add. syncStitchInfo reads a numeric type and runs a query, an upload or a delete.
 * notifyH5 posts a record to the page as a "syncStitchInfo" JsEvent over EventBus. Both entry
 * points return silently on a null activity, blank params or a thrown exception, which is only
 * printed.
 */
package com.yt.crm.base.job.stitch

import android.app.Activity
import com.google.gson.Gson
import com.zalrerio.ktx.asJson
import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean
import com.lansatec.lenzenginelibrary.engine.LenzEngine
import com.lansatec.lenzenginelibrary.listener.LenzStitchClickListener
import com.yt.crm.base.events.JsEvent
import com.yt.crm.base.util.CrmLog
import com.yt.utils.JsonUtil
import org.greenrobot.eventbus.EventBus

/**
 * 拼图相关的 H5 桥接方法
 */
object StitchJs {

    fun stitchCamera(activity: Activity?, params: String?) {
        activity ?: return
        if (params.isNullOrBlank()) return

        runCatching {
            // runCatching is inline, so this return leaves stitchCamera itself; a JSON null gives
            // no screen and no callback.
            val paramData = Gson().fromJson(params, DataStitchParams::class.java) ?: return
            // The config is saved before taskInfo, type and visitId are checked, so even a request
            // that is rejected below updates it; missing values fall back to 2 and 70.
            StitchManager.saveCompressConfig(paramData.compressLevel ?: 2, paramData.quality ?: 70)

            paramData.taskInfo ?: return
            val type = paramData.type
            if (type.isNullOrBlank()) return
            val visitId = paramData.visitId
            if (visitId.isNullOrBlank()) return

            val companyId = LenzEngine.getInstance().companyId
            if (companyId.isNullOrBlank()) {
                LenzEngine.getInstance().initialize("YOUR_COMPANY_ID")
            }

            val albumDirNames: MutableList<String> = ArrayList()
            // Names the album directory with the prefix that deleteStitch later matches, for
            // example "stitch_" followed by the current nanoTime.
            albumDirNames.add(StitchManager.STITCH_DIR_PRE + System.nanoTime())
            // Taken before the screen opens, so the duration reported later covers the whole
            // shooting session.
            val startStitchTime = System.currentTimeMillis()
            LenzEngine.getInstance().setCompressLevel(1).openStitchDetail(activity, paramData.taskInfo, albumDirNames, object : LenzStitchClickListener {
                override fun notifyImgPath(imgPath: String?, imgId: String?) {
                    CrmLog.debug(this.javaClass.simpleName, "notifyImgPath")
                }

                override fun notifyStitchImgs(imgPaths: List<String>?) {
                    CrmLog.debug(this.javaClass.simpleName, "notifyStitchImgs")
                }

                override fun notifyStitchInfo(lenzStitchInfoBeans: List<LenzStitchInfoBean>?, completeClick: Boolean) {
                    CrmLog.debug(this.javaClass.simpleName, "notifyStitchInfo")
                    if (lenzStitchInfoBeans.isNullOrEmpty()) return
                    // Only a completion click stores the results; other notifications are just
                    // logged.
                    if (completeClick) {
                        StitchManager.add(startStitchTime, paramData.visitId, paramData.type, paramData.taskInfo.questionId, lenzStitchInfoBeans)
                    }
                }
            })
        }.onFailure {
            it.printStackTrace()
        }
    }

    fun syncStitchInfo(activity: Activity?, params: String?) {
        activity ?: return
        if (params.isNullOrBlank()) return
        runCatching {
            val jsonObject = params.asJson()
            // A missing or unknown type matches no branch, so nothing happens.
            val actionType = jsonObject["type"]?.asInt
            val visitId = jsonObject["visitId"]?.asString
            val stitchType = jsonObject["stitchType"]?.asString
            val groupId = jsonObject["groupId"]?.asString
            // visitId is required for every action, even type 3, which does not use it.
            if (visitId.isNullOrBlank()) return
            when (actionType) {
                0 -> StitchManager.query(visitId)
                1 -> StitchUploadJob.schedulerUploadImg(visitId)
                2 -> StitchManager.deleteGroup(visitId, stitchType, groupId)
                3 -> StitchManager.deleteStitch()
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * 通知给H5, 以最新的状态更新页面
     */
    fun notifyH5(data: DataStitchInfo? = StitchManager.loadCache()) {
        // With no record, json stays null and the event is still posted, so the page is told there
        // is nothing.
        val json = data?.let { JsonUtil.objectToJson(it) }
        EventBus.getDefault().post(JsEvent("syncStitchInfo", json))
    }

}
