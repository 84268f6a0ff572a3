package com.yt.crm.base.job.location.collect

import android.app.job.JobParameters

import com.yt.crm.base.database.AppDb
import com.yt.crm.base.job.AbstractJob
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.ktx.hasPerms
import com.yt.crm.base.network.ApiManager
import com.yt.mall.AppCoreRuntime

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/** Collects the location periodically (more often while signed in for work), keeps it in AppDb; job 106 reports it. */
object CollectLocMgr {
    private const val INTERVAL_MINUTES = 30L
    private const val WORK_INTERVAL_MINUTES = 5L

    private var atWork = false
    private var collecting: Disposable? = null

    @JvmStatic
    fun saveLoc(loc: CollectedLoc) {
        AppDb.getInstance().locsDao().insert(loc)
    }

    /**
     * Starts (or restarts) collection: one fix now (unless [now] is false), then one per interval; CrmLocWorker saves
     * each fix. All locating shares one provider, where a second fix at once would take the first one's answer.
     */
    fun start(now: Boolean = true) {
        collecting?.dispose()
        val context = AppCoreRuntime.context
        val minutes = if (atWork) WORK_INTERVAL_MINUTES else INTERVAL_MINUTES
        collecting = Flowable.interval(if (now) 0 else minutes, minutes, TimeUnit.MINUTES)
            .filter { context.hasPerms(CrmLocWorker.LOCATION_PERMISSIONS) }
            .flatMap { CrmLocWorker.doLocationOnce(context, false, false, Schedulers.io()).onErrorResumeNext(Flowable.empty()) }
            .subscribe({}, { it.printStackTrace() })
    }

    /** Signed in for work: collect at the shorter interval; signed off: back to the normal one. The caller takes the fix now. */
    fun signInWork(signIn: Boolean) {
        atWork = signIn
        start(false)
    }

    val uploadJob = object : AbstractJob() {
        override fun start(crmJobService: CrmJobService, params: JobParameters): Boolean {
            val dao = AppDb.getInstance().locsDao()
            return crmJobService.uploadRows(params, ApiManager.LOCATION_REPORT, "locations", { dao.query(100) }, { dao.delete(it) })
        }
    }
}
