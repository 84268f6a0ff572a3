/*
 * Implements each IEnv method by forwarding to the config given to its constructor, without
 * caching or changing anything. Subclasses pass the config for their environment to super and
 * override only the getters they alter, as EnvRelease does with schemes and EnvDev with the token.
 * Because those overrides are virtual, a subclass getter that calls another getter, such as
 * EnvDev's getGraphQLUrl calling getHiOneToken, reaches the override rather than the raw config.
 */
package com.yt.env;

class EnvWrapper implements IEnv {

    /**
     * Set once at construction; a null value makes every getter throw.
     */
    private final IEnv iEnv;

    EnvWrapper(IEnv iEnv) {
        this.iEnv = iEnv;
    }

    /**
     * EnvRelease appends this number to the keys of its extra URLs.
     */
    @Override
    public int getMode() {
        return iEnv.getMode();
    }

    @Override
    public String getHiOneToken() {
        return iEnv.getHiOneToken();
    }

    @Override
    public String getH5Url() {
        return iEnv.getH5Url();
    }

    @Override
    public String getBaseUrl() {
        return iEnv.getBaseUrl();
    }

    @Override
    public String getGraphQLUrl() {
        return iEnv.getGraphQLUrl();
    }

    @Override
    public String getLoginUrl() {
        return iEnv.getLoginUrl();
    }

    @Override
    public String getGrayPublishUrl() {
        return iEnv.getGrayPublishUrl();
    }

    @Override
    public String getRegisterUrl() {
        return iEnv.getRegisterUrl();
    }

    @Override
    public String getLogOutUrl() {
        return iEnv.getLogOutUrl();
    }

    @Override
    public String getVerifyCodeBaseUrl() {
        return iEnv.getVerifyCodeBaseUrl();
    }

    @Override
    public String getQuickLoginUrl() {
        return iEnv.getQuickLoginUrl();
    }

    @Override
    public String getStatisticsUrl() {
        return iEnv.getStatisticsUrl();
    }

    @Override
    public String getConfigUrl() {
        return iEnv.getConfigUrl();
    }

    @Override
    public String getLogUrl() {
        return iEnv.getLogUrl();
    }

    @Override
    public String getTrackUrl() {
        return iEnv.getTrackUrl();
    }

    /**
     * EnvRelease overrides this and reads stored preferences instead.
     */
    @Override
    public String getExtUrl(String key) {
        return iEnv.getExtUrl(key);
    }

    @Override
    public String getPublicKeyUrl() {
        return iEnv.getPublicKeyUrl();
    }

    @Override
    public String getUstoneBaseUrl(){
        return iEnv.getUstoneBaseUrl();
    }

    @Override
    public String getLoginBaseUrl(){
        return iEnv.getLoginBaseUrl();
    }

    @Override
    public String getVersionUpdateUrl() {
        return iEnv.getVersionUpdateUrl();
    }

    @Override
    public String getTokenToCookieUrl() {
        return iEnv.getTokenToCookieUrl();
    }

    @Override
    public String getTraceUrl() {
        return iEnv.getTraceUrl();
    }

    @Override
    public String getUcenterUrl() {
        return iEnv.getUcenterUrl();
    }
}
