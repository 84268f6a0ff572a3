/*
 * Fills a ThirdAccount from a third-party profile map. WECHAT is the only constant, and it
 * overrides parseObject; the key constants name fields that such maps may contain.
 */
package com.yt.mall.third;

import java.util.HashMap;
import java.util.Iterator;

/**
 * 第三方属性解析
 */

public enum ThirdAccountParser {


    WECHAT {
        @Override
        public ThirdAccount parseObject(ThirdAccount thirdAccount, HashMap<String, Object>
                dataParams) {
            // A null or empty map returns the passed account unchanged.
            if (null != dataParams && !dataParams.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                Iterator<String> stringIterator = dataParams.keySet().iterator();
                while (stringIterator.hasNext()) {
                    String next = stringIterator.next();
                    // Each pair is recorded as key:value with no separator, in the map's
                    // unspecified order; for example, {nickname=Ann, sex=1.0} may give
                    // nickname:Annsex:1.0.
                    builder.append(next).append(":").append(dataParams.get(next));
                    // Only nickname and headimgurl are copied into named fields.
                    if (WECHAT_NICKNAME.equals(next)) {
                        thirdAccount.setNickName(dataParams.get(WECHAT_NICKNAME).toString());
                    } else if (WECHAT_HEAD_IMAGE_URL.equals(next)) {
                        thirdAccount.setAvatarPic(dataParams.get(WECHAT_HEAD_IMAGE_URL).toString());
                    }
                }
                thirdAccount.setThirdObject(builder.toString());
            }
            return thirdAccount;
        }
    };


    /**
     * Fallback body that ignores both arguments and returns a new, empty ThirdAccount.
     */
    public ThirdAccount parseObject(ThirdAccount thirdAccount, HashMap<String, Object> dataParams) {
        return new ThirdAccount();
    }


    public static final String GOOGLE_NICKNAME = "DisplayName";
    public static final String GOOGLE_EMAIL = "Emails";
    public static final String GOOGLE_HEAD_IMAGE_URL = "image";
    public static final String FACEBOOK_ID = "id";
    public static final String FACEBOOK_NAME = "name";
    public static final String FACEBOOK_EMAIL = "email";
    public static final String FACEBOOK_PICTURE = "picture";
    public static final String DATA = "data";
    public static final String URL = "url";

    /**
     * These two are the only keys that WECHAT reads.
     */
    public static final String WECHAT_NICKNAME = "nickname";
    public static final String WECHAT_HEAD_IMAGE_URL = "headimgurl";

    public static final String WEIBO_NAME = "name";
    public static final String WEIBO_HEAD_IMAGE_URL = "avatar_large";

    public static final String PAYMENT_POINTS = "payment_pricepoints";


}
