/*
 * Checks that responses sent through the WeChat SDK's messaging channel land in WXEntryActivity
 * and reach app-level listeners: a share result goes to the listener set on a ShareEntry, and a
 * sign-in result goes to WXEntryRespHandler's auth listeners. Each test serializes an SDK response
 * into a Bundle and sends it with MMessageActV2 to this app's package. It takes the Intent that
 * Robolectric recorded as started, then creates the activity from that Intent so onCreate handles
 * it. Results are collected as strings, so one assertEquals checks both which callback fired and
 * that it fired once.
 */
package com.galrovex.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.third.OnAuthListener;
import com.yt.mall.third.ShareActionListener;
import com.yt.mall.third.ThirdAccount;
import com.yt.mall.third.WXEntryRespHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat's answer to a share comes back through <package>.wxapi.WXEntryActivity to the listener the share registered. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void shareResultFromWeChatReachesTheSharesListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        // Only the listener registration of this ShareEntry matters; the test never passes the
        // entry to the activity, yet expects its onComplete to be reached.
        new ShareEntry().setShareActionListener(new ShareActionListener() {
            @Override public void onComplete() { results.add("complete"); }
            @Override public void onCancel() { results.add("cancel"); }
            @Override public void onError(String msg) { results.add("error " + msg); }
        });

        // WeChat sends its response the way its SDK does: to the app's WXEntryActivity, checksummed
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        // ERR_OK is the code that should select onComplete rather than onCancel or onError.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras; the token extra is put beside them,
        // as the comment above describes for a real send.
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = extras;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        // send returns true once it has started an activity; Robolectric records the start instead
        // of launching, which is what getNextStartedActivity reads back.
        assertTrue(MMessageActV2.send(app, args));
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest maps this Intent to
        // WXEntryActivity, not merely that some Intent was built.
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo.name);

        // create() only runs onCreate, and the assertion follows without idling the looper, so the
        // share result must be delivered synchronously there.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).create().get();
        assertEquals("[complete]", results.toString());
        // The activity finishes itself once the response is handled.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void signInWhoseTokenRequestFails_endsInAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> results = new ArrayList<>();
        WXEntryRespHandler.addAuthListener(new OnAuthListener() {
            @Override public void onComplete(ThirdAccount account) { results.add("complete " + account.getOpenid()); }
            @Override public void onCancel() { results.add("cancel"); }
            @Override public void onError(String msg) { results.add("error"); }
        });

        // the user allows the sign-in in WeChat; the app's token request to WeChat's server then fails (no such host here)
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The authorization code the app would exchange with the server; the request for it is the
        // one expected to fail.
        resp.code = "c1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wx";
        args.bundle = extras;
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        assertTrue(MMessageActV2.send(app, args));
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create();

        // Polls at most 100 times. Each round sleeps 100 ms for the background request and then
        // runs 100 ms of main-looper time for callbacks posted back. That is about 10 s at most,
        // and the loop stops as soon as any result arrives.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Exactly one onError is expected; a complete or cancel, or a second callback, changes the
        // string.
        assertEquals("[error]", results.toString());
    }
}
