/*
 * Stores client log rows through the logs DAO. The upload job runs inside the job service and
 * returns whatever uploadRows returns. It gives uploadRows a reader and a deleter over that same
 * DAO, plus the client-log upload endpoint and the "logs" key.
 */
package com.yt.crm.base.job.logs

import android.app.job.JobParameters

import com.yt.crm.base.database.AppDb
import com.yt.crm.base.job.AbstractJob
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.network.ApiManager

/** Keeps client error logs in AppDb; job 104 reports them to the server. */
object LogsMgr {
    @JvmStatic
    fun saveLog(logs: Logs) {
        AppDb.getInstance().logsDao().insert(logs)
    }

    val uploadJob = object : AbstractJob() {
        override fun start(crmJobService: CrmJobService, params: JobParameters): Boolean {
            val dao = AppDb.getInstance().logsDao()
            return crmJobService.uploadRows(params, ApiManager.UPLOAD_CLIENT_LOGS, "logs", { dao.query(100) }, { dao.delete(it) })
        }
    }
}
