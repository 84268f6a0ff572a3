// Stand-in for the DingTalk open SDK (not served here; DingTalk sign-in and share are a host app): the DingTalk app is looked up by package; shares go to it as a plain ACTION_SEND, and sign-in, which only
// DingTalk's own protocol can do, is refused.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

import java.io.File;

public class DDShareApiFactory {
    static final String DD_PACKAGE = "com.alibaba.android.rimet";

    /**
     * appId and checkSignature are ignored and registerApp always returns true, whereas the
     * DingTalk SDK registers the app with DingTalk.
     */
    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IDDShareApi() {
            public boolean registerApp(String id) { return true; }

            public boolean isDDAppInstalled() {
                try {
                    app.getPackageManager().getPackageInfo(DD_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            public boolean isDDSupportAPI() { return isDDAppInstalled(); }

            public boolean isDDSupportDingAPI() { return isDDAppInstalled(); }

            public int getDDSupportAPI() { return isDDAppInstalled() ? 1 : 0; }

            public boolean openDDApp() {
                Intent i = app.getPackageManager().getLaunchIntentForPackage(DD_PACKAGE);
                if (i == null) return false;
                app.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            // Only share requests go out, as a plain ACTION_SEND to DingTalk's package; SendAuth
            // sign-in and other requests return false, and no answer ever comes back because
            // handleIntent never calls the handler.
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof SendMessageToDD.Req) || !isDDAppInstalled()) return false;
                DDMediaMessage m = ((SendMessageToDD.Req) req).mMediaMessage;
                Intent send = new Intent(Intent.ACTION_SEND).setPackage(DD_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (m != null && m.mMediaObject instanceof DDTextMessage) {
                    send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, ((DDTextMessage) m.mMediaObject).mText);
                } else if (m != null && m.mMediaObject instanceof DDImageMessage) {
                    DDImageMessage img = (DDImageMessage) m.mMediaObject;
                    if (img.mImagePath != null) send.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(img.mImagePath)));
                    else if (img.mImageUrl != null) send.setType("text/plain").putExtra(Intent.EXTRA_TEXT, img.mImageUrl);
                    else return false;
                } else {
                    return false;
                }
                app.startActivity(send);
                return true;
            }

            public boolean sendReqToDing(BaseReq req) { return sendReq(req); }

            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) { return false; }
        };
    }
}
