/*
 * Implements the two AuthChain hops as GET requests through the project's RestfulRequest builder,
 * with onMainthread set. Each success callback parses the JSON and passes the result to the
 * receiver that AuthChain supplied. Parse problems and transport failures show a toast and go to
 * that receiver's receiveError, which leads AuthChain to report a FAIL login.
 */
package com.yt.mall.third;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.yt.http.ZalrerioRequestHelper;
import com.yt.http.HttpMethod;
import com.yt.http.RestfulRequest;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;
import com.yt.utils.JsonUtil;

import java.util.HashMap;

/**
 * 获取token和用户信息 此类主要使用HttpRequest框架
 */
public class DefaultAuthChainImpl extends AuthChain {

    /**
     * authCode and applicationId are stored by AuthChain, where they are later used to build the
     * token URL.
     */
    public DefaultAuthChainImpl(String authCode, String applicationId) {
        super(authCode, applicationId);
    }

    @Override
    public void accessToken(final String tokenApiUrl, final ITokenReceiver tokenReceiver) {
        // the url carries the app secret, so it is not logged
        Logs.e("YTAuthChainImpl", "get-token-url");
        RestfulRequest request = ZalrerioRequestHelper.createRestfulRequestBuilder()
                .setUrl(tokenApiUrl)
                .onMainthread(true)
                .setHttpMethod(HttpMethod.GET)
                .setMediaType("application/x-www-form-urlencoded; charset=utf-8")
                .setCallback(new RestfulRequest.RestfulCallback<String>() {
                    @Override
                    public void onSuccess(String response, boolean fromMock) {
                        Logs.e("YTAuthChainImpl", "get-token-response");
                        // A null response or a null receiver does nothing, so no login report is
                        // made and the chain is left with no outcome.
                        if (null != response && tokenReceiver != null) {
                            try {
                                JsonObject jsonObject = JsonUtil.jsonToBean(response, JsonObject.class);
                                // If parsing yields null, the chain also stops here without a
                                // report.
                                if (jsonObject != null) {
                                    WXToken token = new WXToken();
                                    // If the access_token or openid key is missing, get returns
                                    // null; the resulting NullPointerException is caught below and
                                    // sent to receiveError.
                                    token.accessToken = jsonObject.get("access_token").getAsString();
                                    token.openId = jsonObject.get("openid").getAsString();
                                    tokenReceiver.receiveWXToken(token);
                                }
                            } catch (Exception e) {
                                ToastUtils.showShortToast("数据解析异常...");
                                // getMessage may be null, and that null then becomes the FAIL
                                // message.
                                tokenReceiver.receiveError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only the throwable's message is logged, never the url.
                        Logs.e("YTAuthChainImpl", "get-token-error:" + throwable.getMessage());
                        ToastUtils.showShortToast("微信授权失败");
                        if (tokenReceiver != null) {
                            tokenReceiver.receiveError(throwable.getMessage());
                        }
                    }
                }).build();
        request.propose();
    }

    @Override
    public void accessUserInfo(final String userInfoApiUrl, final IUserInfoReceiver userInfoReceiver) {
        // the url carries the access token, so it is not logged
        Logs.e("YTAuthChainImpl", "get-userinfo-url");
        RestfulRequest request = ZalrerioRequestHelper.createRestfulRequestBuilder()
                .setUrl(userInfoApiUrl)
                .onMainthread(true)
                .setHttpMethod(HttpMethod.GET)
                .setMediaType("application/x-www-form-urlencoded; charset=utf-8")
                .setCallback(new RestfulRequest.RestfulCallback<String>() {
                    @Override
                    public void onSuccess(String response, boolean fromMock) {
                        Logs.e("YTAuthChainImpl", "get-userinfo-response:" + response);
                        if (null != response && userInfoReceiver != null) {
                            try {
                                // The TypeToken keeps the generic map type; Gson decodes JSON
                                // numbers held in Object values as Double and nested objects as
                                // maps.
                                HashMap<String, Object> map = JsonUtil.jsonToBean(response,
                                        new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                userInfoReceiver.receiveUserInfo(map);
                            } catch (Exception e) {
                                ToastUtils.showShortToast("数据解析异常...");
                                userInfoReceiver.receiveError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                        // Unlike the token hop, a user-info failure is not logged.
                        ToastUtils.showShortToast("微信授权失败");

                        if (userInfoReceiver != null) {
                            userInfoReceiver.receiveError(throwable.getMessage());
                        }
                    }
                }).build();
        request.propose();
    }
}
