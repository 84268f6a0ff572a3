/*
 * Dispatches a JavaScript bridge call by name. YtJsRegister maps the function name to a handler
 * class, which is loaded by reflection and searched for a public method of that name. A method
 * taking (Activity, String, String) is preferred, with (YtJsCallbackHandler, String, String) as
 * the fallback. If the chosen method carries WebJsRunOnUiThread it is posted to the activity's UI
 * thread, otherwise it runs inline. Every attempt that gets past the activity check is reported
 * through jsStatistics: with a null throwable on success, or with the failure through errorToast.
 */
package com.yt.kit.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.yt.util.Logs;

import java.lang.reflect.Method;

class YtJavaScriptFactory {

    static void handleFunction(final String paramsStr, final YtJsCallbackHandler ytWebView,
                               final String func, final String jsCallbackFn,
                               final String jsCallbackFunName) {
        // Without an activity nothing is invoked and no statistics are reported.
        if (ytWebView == null || ytWebView.getActivity() == null) {
            return;
        }
        // Start time for jsStatistics. For UI-thread handlers it is taken before posting, so the
        // reported duration includes time spent waiting in the UI queue.
        final long s = System.currentTimeMillis();
        String handlerName = YtJsRegister.getFuncHandler(func);
        if (!TextUtils.isEmpty(handlerName)) {
            try {
                Class<?> cls = Class.forName(handlerName);
                try {
                    Method method = cls.getMethod(func,
                            Activity.class, String.class, String.class);
                    WebJsRunOnUiThread mAnnotation =
                            method.getAnnotation(WebJsRunOnUiThread.class);
                    // Posting returns at once, so exceptions thrown inside run are caught there
                    // and not by the outer catch.
                    if (mAnnotation != null && ytWebView.getActivity() != null) {
                        ytWebView.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The null receiver means only static handler methods work. An
                                    // instance method fails and is reported as an error.
                                    method.invoke(null, ytWebView.getActivity(),
                                            jsCallbackFn,
                                            jsCallbackFunName);
                                    ytWebView.jsStatistics(s, func,paramsStr, null);
                                } catch (Exception e) {
                                    errorToast(s, ytWebView, e, func,paramsStr);
                                }
                            }
                        });
                    } else {
                        // Unannotated handlers run on the caller's thread; their exceptions are
                        // reported by the outer catch.
                        method.invoke(null, ytWebView.getActivity(),
                                jsCallbackFn,
                                jsCallbackFunName);
                        ytWebView.jsStatistics(s, func,paramsStr, null);
                    }
                } catch (NoSuchMethodException e) {
                    // Fall back to the handler-based signature when the Activity-based one is missing
                    Method method = cls.getMethod(func, YtJsCallbackHandler.class, String.class,
                            String.class);
                    WebJsRunOnUiThread mAnnotation =
                            method.getAnnotation(WebJsRunOnUiThread.class);
                    if (mAnnotation != null && ytWebView.getActivity() != null) {
                        ytWebView.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    method.invoke(null, ytWebView, jsCallbackFn,
                                            jsCallbackFunName);
                                    ytWebView.jsStatistics(s, func,paramsStr, null);
                                } catch (Exception e) {
                                    errorToast(s, ytWebView, e, func,paramsStr);
                                }
                            }
                        });
                    } else {
                        // Same rule as the Activity-based branch, except that the handler object
                        // itself is passed instead of the activity.
                        method.invoke(null, ytWebView, jsCallbackFn,
                                jsCallbackFunName);
                        ytWebView.jsStatistics(s, func,paramsStr, null);
                    }
                }
            } catch (Exception e) {
                // Catches a missing handler class, a method missing in both signatures and
                // failures from inline calls. Reflection wraps handler exceptions in
                // InvocationTargetException, so that wrapper is what gets logged.
                errorToast(s, ytWebView, e, func,paramsStr);
            }
        } else {
            // An unregistered name is reported as an error too, so the caller still gets a
            // statistics callback.
            errorToast(s, ytWebView, new Throwable("jsMethod ERROR: 方法 " + func + " 未注册"), func,paramsStr);
        }
    }

    private static void errorToast(long s, YtJsCallbackHandler ytWebView,
                                   Throwable e, String func,String paramsStr) {
        // With no handler or activity the error is dropped, statistics included.
        if (ytWebView != null && ytWebView.getActivity() != null) {
            // The toast appears only when KitWebViewUtil.debugEnable is set. Logging and
            // statistics happen regardless.
            if (KitWebViewUtil.debugEnable) {
                Toast.makeText(ytWebView.getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
            }
            Logs.e("jsMethod ERROR", e.toString());
            ytWebView.jsStatistics(s, func,paramsStr, e);
        }
    }
}
