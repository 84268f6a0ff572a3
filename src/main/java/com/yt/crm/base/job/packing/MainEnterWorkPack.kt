/*
 * Starts a fixed sequence of background work on main-page entry: the update check, location
 * collection, job 107 through CrmJobService, upload of images cached before the app was killed,
 * and Xiaomi push.
 */
package com.yt.crm.base.job.packing

import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.job.location.collect.CollectLocMgr
import com.yt.crm.base.job.stitch.StitchUploadJob
import com.yt.crm.base.thirdpart.xiaomi.XiaoMiPusher
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.basebiz.update.UpdateJob

/**
 * App进入到主页可能会执行的相关异步任务或者定时
 */
object MainEnterWorkPack {

    /**
     * act is passed only to the push start, and the other calls take no activity.
     */
    fun onMainEnter(act: BaseCrmActivity){
        // 开始检测版本信息
        UpdateJob.start()

        //采集定位
        CollectLocMgr.start()

        //开启107任务
        CrmJobService.schedulerJob(107,null)

        //上传被干掉App缓存的图片
        StitchUploadJob.handleAppKilled()

        //开启小米推送
        XiaoMiPusher.start(act)
    }
}
