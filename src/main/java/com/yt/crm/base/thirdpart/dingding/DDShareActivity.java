/*
 * Receives the share SDK's result intent and lets the SDK decode it into an onReq or onResp call
 * on this activity. Sign-in and message-send responses are re-posted on the default EventBus, so
 * subscribing screens get them without holding a reference to this activity.
 */
package com.yt.crm.base.thirdpart.dingding;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import org.greenrobot.eventbus.EventBus;

/**
 * DingTalk's callback screen (reached as &lt;package&gt;.ddshare.DDShareActivity): posts the sign-in or share
 * result as a DingdingEvent for LoginAct and TodaySummaryActivity, then closes.
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish runs as soon as handleIntent returns, so this activity never stays on screen.
        DDShareApiFactory.createDDShareApi(this, Dingding.DINGDING_APP_ID, false).handleIntent(getIntent(), this);
        finish();
    }

    /**
     * Incoming requests from the other app are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are dropped; each of the two handled kinds has its own
        // DingdingEvent constructor.
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new DingdingEvent((SendAuth.Resp) resp));
        } else if (resp instanceof SendMessageToDD.Resp) {
            EventBus.getDefault().post(new DingdingEvent((SendMessageToDD.Resp) resp));
        }
    }
}
