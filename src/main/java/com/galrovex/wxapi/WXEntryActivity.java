/*
 * The WeChat SDK's handleIntent routes the launching intent to onReq or onResp, and the screen
 * then closes. onResp dispatches by response type: sign-in builds a DefaultAuthChainImpl from the
 * returned code and the globally stored app id, while share and mini-program launch pass the
 * response with the SDK's error string.
 */
package com.galrovex.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.DefaultAuthChainImpl;
import com.yt.mall.third.WXEntryRespHandler;

/**
 * WeChat's callback screen (the SDK calls &lt;package&gt;.wxapi.WXEntryActivity): hands the sign-in, share or
 * mini-program result to WXEntryRespHandler, whose listeners the callers registered, then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareUtil.getInstance().getWxApi(this).handleIntent(getIntent(), this);
        // finish is called right after handling, so this screen never stays in front of the user.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                WXEntryRespHandler.handleAuthResp(resp,
                        new DefaultAuthChainImpl(((SendAuth.Resp) resp).code, WXEntryRespHandler.getGlobalAppId()));
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                WXEntryRespHandler.handleShareResp(resp, resp.errStr);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                WXEntryRespHandler.handleLaunchResp(resp, resp.errStr);
                // Any other response type matches no case and is ignored.
                break;
        }
    }
}
