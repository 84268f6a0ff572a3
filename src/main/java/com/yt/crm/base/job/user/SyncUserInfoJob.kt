/*
 * Runs as a scheduled job that fetches the current user's info from the server, saves it, and logs
 * the user out if the saved info then fails its check. start only launches the asynchronous
 * request and returns at once. Both callback branches end the job with jobFinished and no
 * reschedule, so a failed sync is not retried by this job.
 */
package com.yt.crm.base.job.user

import android.annotation.SuppressLint
import android.app.job.JobParameters
import com.yt.crm.base.job.AbstractJob
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.job.packing.LogoutWorkPack
import com.yt.crm.base.user.CrmUserInfo
import com.yt.crm.base.user.login.UserInfo
import com.yt.crm.base.util.CrmLog
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes

class SyncUserInfoJob : AbstractJob() {
    override fun start(crmJobService: CrmJobService, params: JobParameters): Boolean {
        syncUserInfo(crmJobService, params)
        // Returning true tells the JobService the work goes on asynchronously, so the job must
        // later be ended by jobFinished, which each callback does.
        return true
    }

    /**同步用户信息*/
    @SuppressLint("CheckResult")
    private fun syncUserInfo(crmJobService: CrmJobService, params: JobParameters) {
        HopReq.createReq().api("1.0.0/zalrerio.crm.user.queryUserInfo.app").start(object : ReqCallback<UserInfo>() {
            override fun onSuccess(http: HttpRes<UserInfo>?) {
                // Saves whatever came back, which may be null when the response or its data is
                // absent; the check below judges the saved state.
                CrmUserInfo.save(http?.data)
                if (!CrmUserInfo.checkUserInfo()) {
                    //用户信息失效
                    LogoutWorkPack.logout(crmJobService)
                }
                // Called after the logout check so the job ends only once the result is handled;
                // false means no reschedule.
                crmJobService.jobFinished(params, false)
            }

            override fun onFailed(code: Int, msg: String?) {
                // Inside the callback object, javaClass is the anonymous callback's class, not
                // SyncUserInfoJob.
                val tag = javaClass.simpleName
                CrmLog.debug(tag,"同步用户信息失败:$msg")
                // The failure is only logged, and the job ends without a reschedule.
                crmJobService.jobFinished(params, false)
            }
        })
    }
}
