/*
 * When the app goes to the background, stops the heartbeat detector and then schedules jobs 104
 * and 106 with CrmJobService, passing null for each.
 */
package com.yt.crm.base.job.packing;

import com.yt.config.HeartbeatDetector;
import com.yt.crm.base.job.CrmJobService;

public class AppGoBackgroundWorkPack {
    public static void start() {
        HeartbeatDetector.stop();
        CrmJobService.schedulerJob(104, null);
        CrmJobService.schedulerJob(106, null);
    }
}
