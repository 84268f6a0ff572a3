/*
 * Job run by CrmJobService that builds LocationBuilder, ShareBuilder and FingerBuilder in that
 * order against the service's application, then returns false.
 */
package com.yt.crm.base.application

import android.app.job.JobParameters
import com.yt.crm.base.job.AbstractJob
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.util.CrmLog

class AsyncAppInitJob : AbstractJob() {

    private val mTag = javaClass.simpleName

    override fun start(crmJobService: CrmJobService, params: JobParameters): Boolean {
        CrmLog.debugWithThread(mTag, "start")
        LocationBuilder().build(crmJobService.application)
        ShareBuilder().build(crmJobService.application)
        FingerBuilder().build(crmJobService.application)
        return false
    }
}
