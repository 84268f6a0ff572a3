/*
 * Holds the key and the two values that mark a request body as JSON or form content.
 */
package com.yt.simple_network_lib.retrofit.config;

public class Constants {
    /**
     * type标识请求内容类型：1为表单，0为json
     */
    public final static String CONTENT_TYPE = "type";
    public final static String CONTENT_TYPE_JSON = "0";
    public final static String CONTENT_TYPE_FORM = "1";
}
