/*
 * Initialises ShareUtil's share support at start-up with the application and a fixed app id
 * string.
 */
package com.yt.crm.base.application;

import android.app.Application;

import com.yt.mall.share.utils.ShareUtil;

/**
 * 分享初始化
 */
public class ShareBuilder implements AppBuilderImpl {
    @Override
    public void build(Application context) {
        ShareUtil.getInstance().initShare(context, "YOUR_WECHAT_APP_ID");
    }
}
