/*
 * Connects JavaScript calls to native features: each nested class implements HvmJsBridge, whose
 * onJsCall receives a callback handler, the raw parameter string from the page and the name of a
 * success callback function. Most classes pass all three straight to the matching static method in
 * HvmJsMethodRegister, on the calling thread and without checks. AddressSelector, PageClose,
 * PageRefresh, PopBack and Toast first require a handler with a non-null Activity, then move the
 * call onto the UI thread. ReadPasteboard is the only one that does its work here, answering the
 * page through HvmBaseJsCallbackHandler.
 */
package cn.zalrerio.vm.webview;

import android.app.Activity;
import android.text.TextUtils;

import com.yt.kit.webview.YtJsCallbackHandler;
import com.yt.util.ClipboardUtils;

import org.json.JSONObject;

/**
 * Holds no state and only groups the bridge classes; none of them has fields, so one instance of
 * each can serve any number of calls.
 */
public final class HvmJsBridges {

    /**
     * A null handler or null parameters are passed on unchecked to HvmJsMethodRegister.analytic.
     */
    public static final class Analytic implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.analytic(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    /**
     * Address picking is run on the UI thread; with no handler or no Activity to post to, the
     * request is dropped and this class sends the page no callback.
     */
    public static final class AddressSelector implements HvmJsBridge {
        @Override
        public void onJsCall(final YtJsCallbackHandler callbackHandler, final String jsBridgeParams, final String successJsCallbackFunName) {
            if (callbackHandler == null
                    || callbackHandler.getActivity() == null) {
                return;
            }
            // runOnUiThread runs the lambda at once when already on the UI thread and otherwise
            // queues it, so onJsCall may return before the address selector has run.
            callbackHandler.getActivity().runOnUiThread(
                    () -> HvmJsMethodRegister.addressSelector(callbackHandler, jsBridgeParams, successJsCallbackFunName));
        }
    }

    public static final class CallPhone implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.callPhone(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class CommonAlert implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.commonAlert(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    /**
     * Writing goes through HvmJsMethodRegister; reading is handled locally by ReadPasteboard
     * below.
     */
    public static final class CopyToPasteboard implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.copyToPasteboard(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class DataBoardSwitch implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.dataBoardSwitch(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class ExposurePush implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.exposurePush(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class GetAppVersion implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.getAppVersion(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class GetToken implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.getToken(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class ImagePicker implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.imagePicker(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class LaunchMiniProgram implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.launchMiniProgram(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class Monitoring implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.monitoring(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class NavBarHeight implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.navBarHeight(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    public static final class NavigationActions implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.navigationActions(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }

    }

    public static final class NeedExposurePush implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.needExposurePush(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    /**
     * Same guard and UI-thread hop as AddressSelector: a missing handler or Activity silently
     * drops the close request.
     */
    public static final class PageClose implements HvmJsBridge {
        @Override
        public void onJsCall(final YtJsCallbackHandler callbackHandler, final String jsBridgeParams, final String successJsCallbackFunName) {
            if (callbackHandler == null
                    || callbackHandler.getActivity() == null) {
                return;
            }
            callbackHandler.getActivity().runOnUiThread(
                    () -> HvmJsMethodRegister.pageClose(callbackHandler, jsBridgeParams, successJsCallbackFunName));
        }
    }

    /**
     * Guarded and posted like PageClose; a refresh requested while the Activity is gone is
     * ignored.
     */
    public static final class PageRefresh implements HvmJsBridge {
        @Override
        public void onJsCall(final YtJsCallbackHandler callbackHandler, final String jsBridgeParams, final String successJsCallbackFunName) {
            if (callbackHandler == null
                    || callbackHandler.getActivity() == null) {
                return;
            }
            callbackHandler.getActivity().runOnUiThread(
                    () -> HvmJsMethodRegister.pageRefresh(callbackHandler, jsBridgeParams, successJsCallbackFunName));
        }
    }

    /**
     * Unlike PageClose and PageRefresh, this runs on the calling thread without any null check.
     */
    public static final class pageControl implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.pageControl(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    /**
     * Guarded and posted to the UI thread like PageClose.
     */
    public static final class PopBack implements HvmJsBridge {
        @Override
        public void onJsCall(final YtJsCallbackHandler callbackHandler, final String jsBridgeParams, final String successJsCallbackFunName) {
            if (callbackHandler == null
                    || callbackHandler.getActivity() == null) {
                return;
            }
            callbackHandler.getActivity().runOnUiThread(
                    () -> HvmJsMethodRegister.popBack(callbackHandler, jsBridgeParams, successJsCallbackFunName));
        }
    }

    /**
     * Reads the clipboard synchronously on the calling thread and replies by evaluating
     * window.<name>(text); jsBridgeParams is ignored.
     */
    public static final class ReadPasteboard implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            // Both the handler and its Activity are required, because the clipboard is read
            // through the Activity.
            if (callbackHandler == null) {
                return;
            }
            Activity activity = callbackHandler.getActivity();
            if (activity == null) {
                return;
            }
            // If this returns null, String.valueOf below turns it into the four-letter text null,
            // so the page receives the string "null" rather than a JS null.
            CharSequence clipboard = ClipboardUtils.readClipboard(activity);
            // A reply can only go through HvmBaseJsCallbackHandler's invokeJsCallback; with any
            // other handler type, or with a null or empty callback name, the clipboard is still
            // read but nothing is sent back.
            if (callbackHandler instanceof HvmBaseJsCallbackHandler
                    && !TextUtils.isEmpty(successJsCallbackFunName)) {
                // For callback name onPaste and clipboard text say "hi", JSONObject.quote escapes
                // the inner quotes and the script becomes window.onPaste("say \"hi\"").
                HvmBaseJsCallbackHandler baseJsCallbackHandler = (HvmBaseJsCallbackHandler) callbackHandler;
                // clipboard text is quoted as a JS string literal so it cannot break out of the call
                baseJsCallbackHandler.invokeJsCallback("window." + successJsCallbackFunName + "("
                        + JSONObject.quote(String.valueOf(clipboard)) + ")");
            }
        }
    }

    public static final class StatisticEvent implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.statisticEvent(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

    /**
     * Guarded like AddressSelector, but this hands HvmJsMethodRegister.toast the Activity instead
     * of the handler.
     */
    public static final class Toast implements HvmJsBridge {
        @Override
        public void onJsCall(final YtJsCallbackHandler callbackHandler, final String jsBridgeParams, final String successJsCallbackFunName) {
            if (callbackHandler == null
                    || callbackHandler.getActivity() == null) {
                return;
            }
            // getActivity is called again inside the lambda, so the Activity passed is whatever
            // the handler holds when the queued task runs, not the one checked above.
            callbackHandler.getActivity().runOnUiThread(
                    () -> HvmJsMethodRegister.toast(callbackHandler.getActivity(), jsBridgeParams, successJsCallbackFunName));
        }
    }

    /**
     * Forwards on the calling thread without checks, like Analytic.
     */
    public static final class Trace implements HvmJsBridge {
        @Override
        public void onJsCall(YtJsCallbackHandler callbackHandler, String jsBridgeParams, String successJsCallbackFunName) {
            HvmJsMethodRegister.trace(callbackHandler, jsBridgeParams, successJsCallbackFunName);
        }
    }

}
