/*
 * Signing hook that maps an api name to a string.
 */
package com.yt.kit_rxhttp.http.config;

public interface Signer {
    String sign(String apiName);
}
