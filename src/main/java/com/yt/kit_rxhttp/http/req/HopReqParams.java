/*
 * Adds nothing of its own; its builder chain comes from ApiRequest.
 */
package com.yt.kit_rxhttp.http.req;

import com.yt.http.ApiRequest;

public class HopReqParams extends ApiRequest {
}
