/*
 * Static hub between WeChat SDK responses and app listeners. registryApplication stores the app id
 * and secret used to build the token URL. handleAuthResp turns an auth response into an action
 * and, on success, starts the AuthChain token hop. handleLoginResp, handleShareResp and
 * handleLaunchResp each notify every registered listener of one kind and then clear that set, so
 * each registration receives exactly one result.
 */
package com.yt.mall.third;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * 微信sdk回调的处理类，车能观察者模式
 */
public class WXEntryRespHandler {

    /**
     * A LinkedHashSet notifies listeners in insertion order and ignores a second add of the same
     * object.
     */
    private static LinkedHashSet<ShareActionListener> shareObservers = new LinkedHashSet<>();

    private static LinkedHashSet<OnAuthListener> authObservers = new LinkedHashSet<>();

    private static LinkedHashSet<LaunchActionListener> launchObservers = new LinkedHashSet<>();

    private WXEntryRespHandler(){
    }

    private static String globalAppId;

    private static String globalAppSecret;

    public static void registryApplication(String appId,String appSecret){
        globalAppId = appId;
        globalAppSecret = appSecret;
    }


    /**
     * 当从微信的授权页返回并携带 code 信息
     * 通过http请求去微信服务器获取token和openId
     *
     * @param baseResp
     */
    public static void handleAuthResp(BaseResp baseResp, AuthChain wxEntryAuth) {
        // Ignores null responses, responses that are not SendAuth, and a null chain.
        if (null != baseResp && baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && null != wxEntryAuth) {
            switch (baseResp.errCode) {
                // Codes other than OK only record the action; this method reports nothing to
                // listeners.
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    wxEntryAuth.actionChanged(Action.FAIL);
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    wxEntryAuth.actionChanged(Action.FAIL);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    wxEntryAuth.actionChanged(Action.CANCEL);
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    wxEntryAuth.actionChanged(Action.SUCCESS);
                    // Action is set to SUCCESS before step1, so that the later user-info reply
                    // reports success; the token URL uses the chain's applicationId, not
                    // globalAppId.
                    wxEntryAuth.step1(AuthChain.generateTokenApiUrl(wxEntryAuth.applicationId,
                            wxEntryAuth.authCode));
                    break;
                default:
                    wxEntryAuth.actionChanged(Action.CANCEL);
                    break;
            }
        }
    }


    /**
     * 向微信发起授权登录后 获取到第三方账号信息后回调，然后通知订阅者
     *
     * @param action  微信登录操作
     * @param message 失败回调信息
     * @param openApiResponse 获取的第三方账户信息
     */
    public static void handleLoginResp(String action, String message, HashMap<String, Object> openApiResponse) {
        if (authObservers != null) {
            ThirdAccount account = new ThirdAccount();
            // Only a success fills in the account: type 1, the openid taken from the map
            // (String.valueOf turns a missing key into the text null, and a null map gives an
            // empty string), and the whole map.
            if (Action.SUCCESS.equals(action)) {
                account.setAccountType(1);
                account.setOpenid(openApiResponse != null ? String.valueOf(openApiResponse.get("openid")) : "");
                account.setDataParams(openApiResponse);
            }
            // An action other than the three, such as null or DENIED, notifies nobody but still
            // clears the set. A listener that adds or removes observers inside its callback may
            // end the loop with ConcurrentModificationException.
            for (OnAuthListener onAuthListener : authObservers) {
                if (Action.SUCCESS.equals(action)) {
                    onAuthListener.onComplete(account);
                } else if (Action.CANCEL.equals(action)) {
                    onAuthListener.onCancel();
                } else if (Action.FAIL.equals(action)) {
                    onAuthListener.onError(message);
                }
            }
            // Clearing makes every registration one-shot.
            authObservers.clear();
        }
    }


    /**
     * 分享回调
     *
     * @param baseResp
     */
    public static void handleShareResp(BaseResp baseResp, String errorMsg) {
        // Only message-send responses are handled; for FAIL the errorMsg argument is passed
        // through, not text taken from the response.
        if (null != baseResp&&baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

            String errorCode;
            switch (baseResp.errCode) {
                // AUTH_DENIED and SENT_FAILED map to FAIL, and any code not listed counts as
                // CANCEL.
                case BaseResp.ErrCode.ERR_OK:
                    errorCode = Action.SUCCESS;
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    errorCode = Action.FAIL;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    errorCode = Action.CANCEL;
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    errorCode = Action.FAIL;
                    break;
                default:
                    errorCode = Action.CANCEL;
                    break;
            }

            if (null != shareObservers) {
                for (ShareActionListener listener : shareObservers) {
                    switch (errorCode) {
                        case Action.SUCCESS:
                            listener.onComplete();
                            break;
                        case Action.CANCEL:
                            listener.onCancel();
                            break;
                        case Action.FAIL:
                            listener.onError(errorMsg);
                            break;
                    }
                }
                shareObservers.clear();
            }
        }
    }


    public static void handleLaunchResp(BaseResp baseResp, String errorMsg) {
        // Codes are compared as raw numbers. Any other code, or a zero code on a response that is
        // not a WXLaunchMiniProgram.Resp, reaches no listener, although the set is still cleared.
        if (null != baseResp && baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM && null != launchObservers) {
            int errorCode = baseResp.errCode;
            for (LaunchActionListener listener : launchObservers) {
                if (errorCode == 0) {
                    if (baseResp instanceof WXLaunchMiniProgram.Resp) {
                        listener.onComplete(((WXLaunchMiniProgram.Resp) baseResp).extMsg);
                    }
                } else if (-2 == errorCode) {
                    listener.onCancel();
                } else if (-3 == errorCode) {
                    listener.onError(errorMsg);
                }
            }
            launchObservers.clear();
        }
    }


    /**
     * 添加观察者 使用Set进行管理添加进去的观察者，防重
     */
    public static void addShareActionListener(ShareActionListener shareActionListener) {
        // Listeners must be registered before the matching SDK response arrives; one added after a
        // report waits for the next report.
        if (null != shareActionListener) {
            shareObservers.add(shareActionListener);
        }
    }

    public static void addAuthListener(OnAuthListener authListener) {
        if (null != authListener) {
            authObservers.add(authListener);
        }
    }

    public static void addLaunchActionListener(LaunchActionListener launchActionListener) {
        if (null != launchActionListener) {
            launchObservers.add(launchActionListener);
        }
    }

    /**
     * 移除这个观察者，使其不响应事件
     */
    public static void removeShareActionListener(ShareActionListener shareActionListener) {
        // Unregisters ahead of a pending response; if the listener was already cleared, this does
        // nothing.
        shareObservers.remove(shareActionListener);
    }

    public static void removeAuthActionListener(OnAuthListener authListener) {
        authObservers.remove(authListener);
    }

    public static void removeLaunchActionListener(LaunchActionListener launchActionListener) {
        launchObservers.remove(launchActionListener);
    }

    /**
     * Both getters return null until registryApplication has run.
     */
    public static String getGlobalAppId() {
        return globalAppId;
    }

    public static String getGlobalAppSecret() {
        return globalAppSecret;
    }
}
