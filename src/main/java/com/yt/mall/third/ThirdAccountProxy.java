/*
 * Starts a WeChat login from an Activity and passes the result to one AuthCallback while a loading
 * view is shown. Call init with the Activity first, then setAuthCallback, then authorizeWechat.
 * The proxy registers itself with WXEntryRespHandler as an OnAuthListener, and each of the three
 * listener methods forwards to the callback and then hides the loading view.
 */
package com.yt.mall.third;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.widgets.dialog.LoadingView;

import java.lang.ref.WeakReference;

public class ThirdAccountProxy implements OnAuthListener  {

    // 注册标识
    private static final int MSG_USERID_FOUND = 1;
    // 登录
    private static final int MSG_LOGIN = 2;
    // 取消授权
    private static final int MSG_AUTH_CANCEL = 3;
    // 授权错误
    private static final int MSG_AUTH_ERROR = 4;
    // 授权完成
    private static final int MSG_AUTH_COMPLETE = 5;

    private static final int MSG_HIDE_LOADING = 6;

    private Handler handler  = new Handler();

    /**
     * 授权类型
     */
    private int accountType;

    /**
     * Held weakly so that this proxy does not keep a finished Activity in memory; getActivity
     * returns null once the Activity has been collected.
     */
    private WeakReference<Activity> mActivityReference;

    private AuthCallback authCallback;

    private LoadingView sweetAlertDialog;

    public interface AuthCallback {
        /**
         * 授权完成回调
         *
         * @param thirdAccount
         */
        void onComplete(ThirdAccount thirdAccount);

        /**
         * 取消回调
         */
        void onCancel();

        /**
         * 错误回调
         *
         * @param info
         */
        void onError(String info);
    }

    public static boolean isWechatInstall(Context context) {
        return WxAccountProxy.isWechatInstall(context);
    }

    /**
     * Creates the loading view from the Activity; without this call getActivity returns null and
     * no loading view is shown.
     */
    public void init(Activity activity) {
        mActivityReference = new WeakReference<>(activity);
        sweetAlertDialog = new LoadingView(activity);
    }

    private Activity getActivity() {
        if (mActivityReference != null && mActivityReference.get() != null) {
            return mActivityReference.get();
        }
        return null;
    }

    public void setAuthCallback(AuthCallback authCallback) {
        this.authCallback = authCallback;
    }

    public void authorizeWechat() {
        // Registration happens after sendReq and only when WeChat is installed. The handler clears
        // its set after each report, so every login attempt registers again, and because the set
        // holds each object once, a repeat registration does not double the callbacks.
        if (ShareUtil.getInstance().isWxAppInstalled(getActivity())) {
            IWXAPI iwxapi = ShareUtil.getInstance().getWxApi(getActivity());
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_auth";
            iwxapi.sendReq(req);
            WXEntryRespHandler.addAuthListener(this);
        }
        if (null != sweetAlertDialog && (!sweetAlertDialog.isShowing())) {
            sweetAlertDialog.show();
        }
    }

    @Override
    public void onComplete(ThirdAccount thirdAccount) {
        if (authCallback != null) {
            authCallback.onComplete(thirdAccount);
        }
        // The callback runs first and the view is hidden afterwards, so the callback runs while
        // loading is still visible.
        hideLoading();
    }

    @Override
    public void onCancel() {
        if (authCallback != null) {
            authCallback.onCancel();
        }
        hideLoading();
    }

    @Override
    public void onError(String info) {
        if (authCallback != null) {
            authCallback.onError(info);
        }
        hideLoading();
    }

    private void showLoading() {
        if (null != sweetAlertDialog && (!sweetAlertDialog.isShowing())) {
            sweetAlertDialog.show();
        }
    }

    private void hideLoading() {
        if (null != sweetAlertDialog && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.hideDialog();
        }
    }
}
