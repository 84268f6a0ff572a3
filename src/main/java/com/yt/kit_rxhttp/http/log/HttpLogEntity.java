/*
 * Serializable holder of plain string fields that describe one request and its response, all
 * public and mutable.
 */
package com.yt.kit_rxhttp.http.log;

import java.io.Serializable;

public class HttpLogEntity implements Serializable {
    public String url;
    public String method;
    public String reqContentExtraMsg;
    public String requestBody;
    public String respCode;
    public String responseBody;
    public String duration;
    public String reqHeader;
    public String respHeader;
    public String host;
    public String protocol;
}
