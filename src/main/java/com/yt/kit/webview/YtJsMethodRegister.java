/*
 * Implementations add entries to the map they receive, mapping a JavaScript function name to a
 * handler class name.
 */
package com.yt.kit.webview;

import java.util.Map;

public interface YtJsMethodRegister {

    public void register(Map<String, String> params);
}
