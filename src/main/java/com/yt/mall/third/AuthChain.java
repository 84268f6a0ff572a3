/*
 * Drives WeChat OAuth login as two asynchronous hops. step1 asks the subclass for a token; the
 * private token receiver stores accessToken and openId and then requests user info. The user-info
 * receiver stores the profile map and reports to WXEntryRespHandler.handleLoginResp. The public
 * fields are state filled in along the way, and action must be set before step1, because the
 * success report passes it through unchanged.
 */
package com.yt.mall.third;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 模版类 规定从获取code到获取token再到获取用户信息的过程
 */
public abstract class AuthChain {

    public String authCode;
    public String applicationId;
    public String accessToken;
    public String openId;
    public HashMap<String, Object> openApiResponse;
    public String message;

    public String action;


    /**
     * Set only after the user-info hop returns, whether with success or an error; step1 resets it.
     */
    private boolean hasComplete;

    public AuthChain(String authCode, String applicationId) {
        this.authCode = authCode;
        this.applicationId = applicationId;
    }

    public void step1(String tokenApiUrl) {
        hasComplete = false;
        // Passes the private receiver so that the subclass's reply carries the chain forward.
        accessToken(tokenApiUrl, tokenReceiver);
    }


    private void step2() {
        hasComplete = true;
    }

    public void actionChanged(String action) {
        this.action = action;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public abstract void accessToken(String tokenApiUrl, ITokenReceiver tokenReceiver);

    /**
     * 实际操作获取用户信息 子类实现
     *
     * @param userInfoApiUrl
     * @param userInfoReceiver
     */
    public abstract void accessUserInfo(String userInfoApiUrl, IUserInfoReceiver userInfoReceiver);

    /**
     * 规定的获取accessToken接口
     */
    private final ITokenReceiver tokenReceiver = new ITokenReceiver() {
        @Override
        public void receiveWXToken(WXToken wxToken) {
            // A null token ends the chain silently: no user-info request is made and no login
            // report is sent.
            if (wxToken != null) {
                accessToken = wxToken.accessToken;
                openId = wxToken.openId;
                accessUserInfo(generateUserInfoApiUrl(wxToken.accessToken, wxToken.openId), userInfoReceiver);

            }
        }

        @Override
        public void receiveError(final String msg) {
            actionChanged(Action.FAIL);
            setMessage(msg);
            WXEntryRespHandler.handleLoginResp(action, message, openApiResponse);
        }
    };

    /**
     * Values are appended without URL encoding; if no secret was registered, the literal text null
     * is appended.
     */
    public static String generateTokenApiUrl(String subAppId, String authCode) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("https://api.weixin.qq.com/sns/oauth2/access_token?appid=");
        buffer.append(subAppId).append("&secret=").append(WXEntryRespHandler.getGlobalAppSecret());
        buffer.append("&code=").append(authCode).append("&grant_type=authorization_code");
        return buffer.toString();
    }


    public static String generateUserInfoApiUrl(String accessToken, String openId) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("https://api.weixin.qq.com/sns/userinfo?access_token=");
        buffer.append(accessToken).append("&openid=").append(openId);
        return buffer.toString();
    }

    /**
     * 获取用户信息
     */
    private final IUserInfoReceiver userInfoReceiver = new IUserInfoReceiver() {
        @Override
        public void receiveUserInfo(HashMap<String, Object> userInfo) {
            openApiResponse = userInfo;
            step2();
            // complete() also needs non-empty authCode and accessToken, so a successful reply with
            // an empty token sends no report.
            if (complete()) {
                WXEntryRespHandler.handleLoginResp(action, message, openApiResponse);
            }
        }

        @Override
        public void receiveError(String msg) {
            // An error always sends a report, and it forces action to FAIL whatever it was before.
            step2();
            actionChanged(Action.FAIL);
            setMessage(msg);
            WXEntryRespHandler.handleLoginResp(action, message, openApiResponse);
        }
    };

    public boolean complete() {
        return !(TextUtils.isEmpty(authCode) || TextUtils.isEmpty(accessToken)) && hasComplete;
    }
}
