/*
 * Marker for bridge handler methods that YtJavaScriptFactory invokes on the activity's UI thread
 * instead of the calling thread.
 */
package com.yt.kit.webview;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface WebJsRunOnUiThread {
}
