/*
 * Contract for one environment's settings: a mode number, an access token and the service URLs,
 * plus the three environment names used both as stored choices and as factory keys.
 */
package com.yt.env;

public interface IEnv {
    String FLAVOR_ONLINE = "online";
    String FLAVOR_PRE = "pre";
    String FLAVOR_DEV = "dev";

    int getMode();

    String getHiOneToken();

    String getH5Url();

    String getBaseUrl();

    String getGraphQLUrl();

    String getLoginUrl();

    String getGrayPublishUrl();

    String getRegisterUrl();

    String getLogOutUrl();

    String getVerifyCodeBaseUrl();

    String getQuickLoginUrl();

    String getStatisticsUrl();

    String getConfigUrl();

    String getLogUrl();

    String getTrackUrl();

    /**
     * Looks up an extra URL by name; EnvRelease answers from stored preferences.
     */
    String getExtUrl(String name);

    String getPublicKeyUrl();

    String getUstoneBaseUrl();

    String getLoginBaseUrl();

    String getVersionUpdateUrl();

    String getTokenToCookieUrl();

    String getTraceUrl();

    String getUcenterUrl();


}
