/*
 * Schedules and runs a background upload of the images that StitchManager reports as not yet
 * uploaded. schedulerUploadImg queues job 108 with the visitId in a PersistableBundle, and start
 * cancels any earlier pipeline before building a new one. The pipeline emits each pending image on
 * a single thread, uploads up to three at once on io threads, and writes each result back on the
 * single thread. After a run completes, the job schedules itself again; the loop stops when a run
 * finds no images, which ends it with StitchAllImagesUploadedException and is not treated as a
 * failure.
 */
package com.yt.crm.base.job.stitch

import android.app.job.JobParameters
import android.os.PersistableBundle

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemText

import com.google.gson.JsonObject
import com.zalrerio.ktx.toJson
import com.yt.crm.base.application.BaseApplication
import com.yt.crm.base.job.AbstractJob
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.util.CrmLog
import com.yt.mall.AppCoreRuntime

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StitchUploadJob : AbstractJob() {

    /**
     * Handle of the current upload pipeline, set by doUploadImg and nulled by shutDownJob; the
     * companion functions read it through INSTANCE to tell whether an upload is live.
     */
    private var mUploadImgDisposable: Disposable? = null

    companion object {
        val INSTANCE by lazy {
            StitchUploadJob()
        }

        /**
         * Unless shutDownBeforeStart is true, nothing is scheduled while INSTANCE holds an
         * undisposed subscription. A null visitId is stored as an empty string.
         */
        fun schedulerUploadImg(visitId: String?, shutDownBeforeStart: Boolean = false) {
            if(!shutDownBeforeStart && (INSTANCE.mUploadImgDisposable?.isDisposed == false)) {
                return
            }
            val bundle = PersistableBundle()
            bundle.putString("visitId", visitId ?: "")
            CrmJobService.schedulerJob(
                108,
                bundle
            )
        }

        /**
         * A live subscription on INSTANCE means an upload is still running, so it is not marked as
         * failed.
         */
        fun handleAppKilled() {
            if(INSTANCE.mUploadImgDisposable?.isDisposed == false) {
                return
            }

            StitchManager.markUploadFailed()
        }
    }


    private fun shutDownJob(crmJobService: CrmJobService) {
        // delete only removes the subscription from the service's composite without disposing it,
        // so it is disposed explicitly here.
        mUploadImgDisposable?.let {
            crmJobService.compositeDisposable.delete(it)
            if(!it.isDisposed) {
                it.dispose()
            }
        }
        mUploadImgDisposable = null
    }

    override fun start(crmJobService: CrmJobService, params: JobParameters): Boolean {
        // Clears any earlier subscription first, so the field only ever tracks the newest
        // pipeline.
        shutDownJob(crmJobService)
        doUploadImg(crmJobService, params)
        return true
    }

    private fun doUploadImg(crmJobService: CrmJobService, params: JobParameters) {
        val startUploadTime = System.currentTimeMillis()
        val visitId: String = params.extras.getString("visitId") ?: ""
        val disposable = Flowable.create<ImgUploadInfo>({
            CrmLog.debugWithThread(javaClass.simpleName, "doUploadImg")
            StitchManager.markUploadInit()
            val noUploadedImgList = StitchManager.getNotUploadedImg()
            // An empty list is signalled as an error rather than a completion, so the terminal
            // callbacks can tell "nothing to upload" apart from "batch finished" and the
            // completion branch does not reschedule forever.
            if (noUploadedImgList.isEmpty()) {
                it.onError(StitchAllImagesUploadedException())
            } else {
                noUploadedImgList.forEach { imgUploadInfo ->
                    it.onNext(imgUploadInfo)
                }
                it.onComplete()
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.single())
            .parallel(3)
            .runOn(Schedulers.io())
            .map {
                CrmLog.debugWithThread(javaClass.simpleName, "uploadImg:" + it.localPath + "-" + it.status)
                // An exception thrown by uploadImg ends the whole stream through the error
                // callback, and images not yet processed are left for a later run.
                return@map StitchUploader.uploadImg(crmJobService, it)
            }
            .sequential()
            .observeOn(Schedulers.single())
            .subscribe({
                CrmLog.debugWithThread(javaClass.simpleName, "uploadImg success:" + it?.localPath + "-" + it?.status)
                // sequential plus observeOn(single) makes these status writes run one at a time.
                StitchManager.updateImgStatus(it.status, it.type, it.groupId, it.localPath, it.url)
            }, {
                // Reports the time elapsed since doUploadImg was called, on both the error path
                // and the completion path.
                reportUploadTime(startUploadTime, visitId)
                shutDownJob(crmJobService)
                // finding nothing left to upload is not a failure
                if (it !is StitchAllImagesUploadedException) {
                    StitchManager.markUploadFailed()
                    showFailedDialog(it?.message, visitId)
                }
                // Passes false, so JobScheduler is not asked to retry; retries come only from
                // rescheduling or from the dialog.
                crmJobService.jobFinished(params, false)
            }, {
                reportUploadTime(startUploadTime, visitId)
                shutDownJob(crmJobService)
                // shutDownJob has just nulled the field, so the guard in schedulerUploadImg lets
                // this call through.
                schedulerUploadImg(visitId)
                crmJobService.jobFinished(params, false)
            })

        // Kept both in the service's composite and in the field that the companion checks and
        // shutDownJob read.
        crmJobService.compositeDisposable.add(disposable)
        mUploadImgDisposable = disposable

    }

    private fun reportUploadTime(startUploadTime: Long, visitId: String) {
        val obj = JsonObject()
        obj.addProperty("time", System.currentTimeMillis() - startUploadTime)
        obj.addProperty("visitId", visitId)
        CrmTrace.traceOnClick(
            "陈列照上传时间",
            "901.1.31.3.4",
            obj.toJson()
        )
    }

    private fun showFailedDialog(msg: String?, visitId: String?) {
        // If the application is not a BaseApplication or there is no top activity, no dialog is
        // shown.
        val topActivity = (AppCoreRuntime.application as? BaseApplication)?.let { it.activitiesInfo.topActivity }
        topActivity?.runOnUiThread {
            if(!topActivity.isDestroyed && !topActivity.isFinishing) {
                YTCommonDialog.DialogBuilder(topActivity)
                    .setItemTitle("图片上传失败!")
                    .setItemText(
                        YTDialogItemText(
                            "抱歉，图片上传失败！（错误代码：${msg ?: "未知"}）\n" + "是否继续上传图片？"
                        )
                    )
                    .setItemBtn(object : YTDialogItemCrmBtnCouple(
                        "稍后再说", "继续上传") {
                        override fun clickRightBtn(editMsg: String) {
                            // Goes through the normal guard, so nothing is scheduled if another
                            // upload has started in the meantime.
                            schedulerUploadImg(visitId = visitId ?: "")
                        }

                    })
                    .setDialogCanceledOnTouchOutside(false)
                    .builder()
            }
        }
    }

}
