/*
 * Supplies, on request, a string for a loaded H5 url.
 */
package com.zalrerio.codeless.define;

public interface WebTraceCallback {

  String h5UrlLoaded();

}
