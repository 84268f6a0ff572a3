/*
 * Starts a version-update check for the CRM app. It builds an upgrade request from the
 * environment's update URL, with the CRM upgrade screen as its target, and passes it with the app
 * context to the version-check helper.
 */
package com.yt.crm.basebiz.update

import cn.zalrerio.biz.upgrade.util.UGReq
import cn.zalrerio.biz.upgrade.util.VersionCheckHelper
import cn.zalrerio.biz.upgradeui.crm.CrmUpgradeActivity
import com.yt.crm.base.util.CrmLog
import com.yt.env.EnvHelper
import com.yt.mall.AppCoreRuntime

object UpdateJob {

    fun start() {
        val builder = UGReq.Builder()
        val req = builder.crmReq(EnvHelper.getInstance().getEnvUtil().versionUpdateUrl, 0, CrmUpgradeActivity::class.java)
        VersionCheckHelper.checkVersionUpdate(AppCoreRuntime.context,
            req,
            object : VersionCheckHelper.ShowUpdateWCallback {
                // The callback only logs both flags, so nothing else here reacts to the outcome of
                // the check.
                override fun showUpdateW(isShowUpdate: Boolean, isVersionChecked: Boolean) {
                    CrmLog.debug("UpdateJob", "isShowUpdate:$isShowUpdate isVersionChecked:$isVersionChecked")
                }

            })
    }

}
