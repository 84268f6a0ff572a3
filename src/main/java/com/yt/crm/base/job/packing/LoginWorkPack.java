/*
 * Pushes a new login's identity into shared services: the user id goes to tracing and crash
 * reporting, and the session id and token go to the HTTP layer.
 */
package com.yt.crm.base.job.packing;

import cn.zalrerio.bugly.support.HiCrashReport;

import com.zalrerio.codeless.core.TraceService;
import com.yt.crm.basebiz.eye.EyeMoney;
import com.yt.kit_rxhttp.http.Http;

public class LoginWorkPack {

    public static void onLogin(String sid, String userId, String token) {
        TraceService.updateRunningUserId(userId);
        Http.setSid(sid);
        Http.setToken(token);
        HiCrashReport.setUserId(userId);

        //新用户登陆清空前一用户埋点数据
        EyeMoney.logout();

    }
}
