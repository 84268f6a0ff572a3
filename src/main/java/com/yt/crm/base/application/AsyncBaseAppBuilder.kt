package com.yt.crm.base.application

import android.app.Application
import com.yt.crm.base.job.CrmJobService

/*******
 *  this class desc   : schedules job 100 in CrmJobService
 */

class AsyncBaseAppBuilder : AppBuilderImpl {
    override fun build(context: Application) {
        // Schedules job id 100 with null extras.
        CrmJobService.schedulerJob(100, null)
    }
}
