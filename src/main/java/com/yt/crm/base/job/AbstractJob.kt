/*
 * Base for jobs that CrmJobService starts with their job parameters.
 */
package com.yt.crm.base.job

import android.app.job.JobParameters

abstract class AbstractJob {
    abstract fun start(crmJobService: CrmJobService, params: JobParameters): Boolean
}
