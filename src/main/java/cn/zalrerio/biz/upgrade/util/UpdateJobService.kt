/*
 * Lets the system job scheduler start the update check through VersionCheckHelper.
 */
package cn.zalrerio.biz.upgrade.util

import android.app.job.JobParameters
import android.app.job.JobService

import com.yt.util.Logs

class UpdateJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        Logs.d("UpdateJobService","start job")
        VersionCheckHelper.startUpdateJob(this)
        // Returning false tells the system the job is finished once this call returns.
        return false
    }

    /**
     * Returning false asks the system not to reschedule a job that was stopped.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        //如果因为某些原因，任务在未完成之前被取消了，那么将回调该方法
        return false
    }
}
