package com.yt.crm.base.job

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.google.gson.Gson
import com.yt.crm.base.application.AsyncAppInitJob
import com.yt.crm.base.job.image.ImageDownloadJob
import com.yt.crm.base.job.location.collect.CollectLocMgr
import com.yt.crm.base.job.logs.LogsMgr
import com.yt.crm.base.job.stitch.StitchUploadJob
import com.yt.crm.base.job.user.SyncUserInfoJob
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.mall.AppCoreRuntime

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Runs the app's background jobs, by id, on the system JobScheduler. */
class CrmJobService : JobService() {

    val compositeDisposable = CompositeDisposable()

    override fun onStartJob(params: JobParameters): Boolean = jobOf(params.jobId)?.start(this, params) ?: false

    override fun onStopJob(params: JobParameters): Boolean = false

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /** Sends the rows read by [rows] to [api] under [key] off the main thread, deletes them once sent, then ends the job. */
    fun <T> uploadRows(params: JobParameters, api: String, key: String, rows: () -> List<T>, sent: (List<T>) -> Unit): Boolean {
        compositeDisposable.add(Schedulers.io().scheduleDirect {
            runCatching {
                val list = rows()
                if (list.isNotEmpty()) {
                    val res = HopReq.createReq().api(api).addParam(key, Gson().toJsonTree(list).asJsonArray)
                        .allowResNull(true).startSync<Any>(Any::class.java)
                    if (res != null) sent(list)
                }
            }.onFailure { it.printStackTrace() }
            jobFinished(params, false)
        })
        return true
    }

    companion object {
        private fun jobOf(id: Int): AbstractJob? = when (id) {
            100 -> AsyncAppInitJob()
            101 -> ImageDownloadJob()
            104 -> LogsMgr.uploadJob
            106 -> CollectLocMgr.uploadJob
            107 -> SyncUserInfoJob()
            108 -> StitchUploadJob.INSTANCE
            else -> null
        }

        @JvmStatic
        fun schedulerJob(id: Int, extras: PersistableBundle?) {
            val context = AppCoreRuntime.context
            val builder = JobInfo.Builder(id, ComponentName(context, CrmJobService::class.java)).setOverrideDeadline(0)
            extras?.let { builder.setExtras(it) }
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(builder.build())
        }
    }
}
