/*
 * String constants that pair configuration keys with their default values. Every default,
 * including the boolean ones, is stored as a string such as "true" or "false". The nested classes
 * group key/default pairs by feature.
 */
package com.yt.crm.basebiz.utils;

/**
 * 默认配置
 */
public final class DefaultConfig {

    /**
     * httpsSwitch
     */
    public static final String KEY_httpsSwitch = "httpsSwitch";

    public static final String VALUE_httpsSwitch = "true";

    /**
     * 热更新 zalrerioTinkerSwitch
     */
    public static final String KEY_zalrerioTinkerSwitch = "zalrerioTinkerSwitch";

    public static final String VALUE_zalrerioTinkerSwitch = "false";

    /**
     * HttpDNS配置
     */
    public static final class HttpDNSConfig {

        public static final String httpDNSKey = "enableHttpDNS";
        public static final String httpDnsDefaultValue = "true";
    }

    /**
     * SSL校验配置
     */
    public static final class SSLVerifyConfig {

        public static final String sslKey = "sslVerify";
        public static final String sslVerifyDefaultValue = "true";
        /**
         * IGNORE_SSL is "false", the inverse of sslVerifyDefaultValue, rather than a second
         * default for the same key.
         */
        public static final String IGNORE_SSL = "false";
    }

    /**
     * sonic配置
     */
    public static final class SonicConfig {

        public static final String sonicKey = "enableSonic";
        public static final String sonicDefaultValue = "true";
    }

    /**
     * H5 Version
     */
    public static final class H5VersionConfig {
        public static final String h5vKey = "h5v";
        /**
         * The H5 version default is the string "1", not a number, like every other value here.
         */
        public static final String h5vDefaultVal = "1";
    }


}
