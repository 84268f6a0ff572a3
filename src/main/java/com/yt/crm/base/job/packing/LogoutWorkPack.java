/*
 * Two logout steps. logout(context) only opens the login screen, while onLogout tears down
 * per-user state: push, user info, stored preferences, HTTP credentials, cloud configs, the QiYu
 * session and the in-shop job.
 */
package com.yt.crm.base.job.packing;

import android.content.Context;

import com.yt.crm.base.config.backend.BizCloudConfigsManager;
import com.yt.crm.base.im.QiYu;
import com.yt.crm.base.storage.UserSp;
import com.yt.crm.base.thirdpart.xiaomi.XiaoMiPusher;
import com.yt.crm.base.user.CrmUserInfo;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.base.user.login.LoginAct;
import com.yt.crm.basebiz.flows.visit.InShopJob;
import com.yt.kit_rxhttp.http.Http;
import com.yt.utils.SPUtil;

public class LogoutWorkPack {
    public static void logout(Context context) {
        // A null context skips the navigation silently. No user state is cleared here; that is
        // onLogout's job.
        if (context != null) {
            LoginAct.startMe(context, null);
        }
    }

    public static void onLogout() {
        XiaoMiPusher.logout();
        CrmUserInfo.logout();
        UserDefault.clear();
        Http.clearUserInfo();
        BizCloudConfigsManager.clear();
        UserSp.clear();
        QiYu.logout();
        // Blanks two cached preference strings rather than removing their keys.
        SPUtil.putStringWithKey("fire_layout_info", "");
        SPUtil.putStringWithKey("fire_data_info", "");

        InShopJob.INSTANCE.update(null);
    }
}
