/*
 * Static handlers for calls from a web page's JavaScript. Each handler gets the calling handler or
 * activity, a JSON parameter string and the name of a JS callback function. Most handlers parse
 * the JSON with JsonUtil and then do one native action: show a dialog or toast, copy to the
 * clipboard, open the dialer, record analytics, pick an address or pick images. Replies go back by
 * building a "window.<name>(...)" script and passing it to invokeJsCallback. Methods marked
 * @WebJsRunOnUiThread leave threading to the caller, while some others post their own work with
 * runOnUiThread. Most handlers catch exceptions and log them instead of throwing.
 */
package cn.zalrerio.vm.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalrerio.bugly.support.HiCrashReport;
import cn.zalrerio.info.InfoStone;
import cn.zalrerio.ui.widget.dialog.YTCommonDialog;
import cn.zalrerio.ui.widget.dialog.YTDialogItemMallBtnCouple;
import cn.zalrerio.ui.widget.dialog.YTDialogItemMallBtnSingle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrerio.address.bean.AreaBean;
import com.zalrerio.address.widget.AbstractAddressSelector;
import com.zalrerio.address.widget.AddressSelectHelper;
import com.zalrerio.address.widget.OnAddressSelectedListener;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.exception.IErrorHandler;
import com.zalrerio.codeless.redpil.DataPairs;
import com.yt.env.EnvHelper;
import com.yt.kit.webview.WebJsRunOnUiThread;
import com.yt.kit.webview.YtJsCallbackHandler;
import com.yt.kit_oss.media.image.ImageSelector;
import com.yt.kit_oss.oss.rx.OssSubscriber;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.HttpReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.statistics.YtStatService;
import com.yt.util.ClipboardUtils;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;
import com.yt.utils.AppUtil;
import com.yt.utils.CollectionUtil;
import com.yt.utils.JsonUtil;
import com.zhihu.matisse.Matisse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Js方法注册表
 */
public class HvmJsMethodRegister {

    /**
     * Log tag used in the catch blocks of most handlers here.
     */
    private static final String TAG = "HvmJsMethodRegister";

    /**
     * 通用弹框(支持单按钮、双按钮、自定义title、内容等)
     * */
    public static void commonAlert(final YtJsCallbackHandler handler, String funcParams, String jsCallbackFunName) {
        // Null or empty params return at once, with no dialog and no callback; handlers that are
        // not HvmBaseWebViewActivity are also ignored.
        if (TextUtils.isEmpty(funcParams)) {
            return;
        }
        if (handler instanceof HvmBaseWebViewActivity) {
            final HvmBaseWebViewActivity webActivity = (HvmBaseWebViewActivity) handler;
            // This method has no @WebJsRunOnUiThread, so it posts its own work; the JSON parse and
            // dialog building both run on the UI thread.
            webActivity.runOnUiThread(() -> {
                final Map<String, String> params = JsonUtil.jsonToMap(funcParams, new TypeToken<Map<String, String>>() {
                }.getType());
                if (params == null) {
                    return;
                }
                String title = params.get("title");
                String content = params.get("content");
                String cancelText = params.get("cancelText");
                String okText = params.get("okText");
                // The validity check runs inside the posted runnable, so it checks the activity
                // when the dialog is about to be built, not when the bridge call arrived.
                if (!webActivity.isValid()) {
                    return;
                }
                YTCommonDialog.DialogBuilder builder = new YTCommonDialog.DialogBuilder(webActivity)
                        .setItemTitle(title)
                        .setItemText(content);
                // The two texts pick the layout: with neither text there is no button and the
                // dialog can be cancelled; with both texts there are two buttons; with one text
                // there is a single button and the dialog cannot be cancelled.
                if (TextUtils.isEmpty(cancelText) && TextUtils.isEmpty(okText)) {
                    builder.setDialogCancelable(true);
                } else {
                    builder.setDialogCancelable(false);
                    if (!TextUtils.isEmpty(cancelText) && !TextUtils.isEmpty(okText)) {
                        builder.setItemBtn(new YTDialogItemMallBtnCouple(cancelText, okText) {
                            @Override
                            public void clickLeftBtn(String s) {
                                super.clickLeftBtn(s);
                                // The callback name is read from params on click and called with
                                // no arguments; for example onCancel "closeTip" runs
                                // "window.closeTip()".
                                String onCancelCallbackFunName = params.get("onCancel");
                                webActivity.invokeJsCallback("window." + onCancelCallbackFunName + "()");
                            }

                            @Override
                            public void clickRightBtn(String s) {
                                super.clickRightBtn(s);
                                // The right button is the okText button, so it reports through the
                                // "onOk" name.
                                String onOkCallbackFunName = params.get("onOk");
                                webActivity.invokeJsCallback("window." + onOkCallbackFunName + "()");
                            }
                        });
                    } else {
                        // The single button shows whichever text is present, preferring
                        // cancelText; for example cancelText "关闭" with no okText gives a "关闭"
                        // button.
                        String singleButtonText = (!TextUtils.isEmpty(cancelText) ? cancelText : okText);
                        builder.setItemBtn(new YTDialogItemMallBtnSingle(singleButtonText) {
                            @Override
                            public void btnClick(String s) {
                                super.btnClick(s);
                                // This matches the text choice above: a button taken from
                                // cancelText reports to onCancel, and one taken from okText
                                // reports to onOk.
                                String onSureCallbackFunName = TextUtils.isEmpty(cancelText) ? params.get("onOk") : params.get("onCancel");
                                webActivity.invokeJsCallback("window." + onSureCallbackFunName + "()");
                            }
                        });
                    }
                }
                // Called last, after the title, text, cancelable flag and buttons are all set on
                // the builder.
                builder.builder();
            });
        }
    }

    /**
     * 页面刷新
     */
    @WebJsRunOnUiThread
    public static void pageRefresh(YtJsCallbackHandler jsCallbackHandler, String funcParams, String jsCallbackFunName) {
        // Reloads only when the handler is an HvmBaseJsCallbackHandler that reports valid; no JS
        // callback is sent, and exceptions are only logged.
        try {
            if (jsCallbackHandler instanceof HvmBaseJsCallbackHandler) {
                if(((HvmBaseJsCallbackHandler)jsCallbackHandler).isValid()){
                    ((HvmBaseJsCallbackHandler) jsCallbackHandler).refreshCurrentUrl();
                }
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:pageRefresh Exception:" + e.toString());
        }
    }

    /**
     * 页面关闭
     */
    @WebJsRunOnUiThread
    public static void pageClose(final YtJsCallbackHandler jsCallbackHandler, String funcParams, String jsCallbackFunName) {
        try {
            // Finishes whatever activity the handler returns; if that is null, the exception is
            // caught and logged.
            jsCallbackHandler.getActivity().finish();
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:pageClose Exception:" + e.toString());
        }
    }

    /**
     * 获取高度-ios独有，安卓默认返回0
     */
    public static void navBarHeight(final YtJsCallbackHandler ytJsCallbackHandler, String funcParams, final String jsCallbackFunName) {
        try {
            // A callback name and an HvmBaseWebViewActivity handler are both required; otherwise
            // nothing is sent.
            if (!TextUtils.isEmpty(jsCallbackFunName) && ytJsCallbackHandler instanceof HvmBaseWebViewActivity) {
                HvmBaseWebViewActivity hvmBaseWebViewActivity = (HvmBaseWebViewActivity) ytJsCallbackHandler;
                if (hvmBaseWebViewActivity.isValid()) {
                    Activity activity = ytJsCallbackHandler.getActivity();

                    // 状态栏高度
                    int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

                    // Casts the activity from getActivity, not the handler; a ClassCastException
                    // would land in the outer catch.
                    HvmBaseJsCallbackHandler jsCallbackHandler = ((HvmBaseJsCallbackHandler) activity);
                    // The value is wrapped in single quotes, so the page gets the string '0' and
                    // not a number.
                    jsCallbackHandler.invokeJsCallback("window." + jsCallbackFunName + "('" + 0 + "')");
                }
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:navBarHeight Exception:" + e.toString());
        }
    }

    /**
     * 拨打电话
     */
    public static void callPhone(YtJsCallbackHandler jsCallbackHandler, String funcParams, String jsCallbackFunName) {
        try {
            // If parsing gives null, the method does nothing, silently.
            JsonObject jsonObject = JsonUtil.jsonToBean(funcParams, JsonObject.class);
            if (jsonObject != null) {
                // "mobile" wins; "phoneNum" is read only when mobile is missing or empty. For
                // example {"mobile":"","phoneNum":"123"} dials 123.
                JsonElement phoneElement = jsonObject.get("mobile");
                String phoneNumber = null;
                if (phoneElement != null && !TextUtils.isEmpty(phoneElement.getAsString())) {
                    phoneNumber = phoneElement.getAsString();
                } else {
                    phoneElement = jsonObject.get("phoneNum");
                    if (phoneElement != null && !TextUtils.isEmpty(phoneElement.getAsString())) {
                        phoneNumber = phoneElement.getAsString();
                    }
                }
                if (TextUtils.isEmpty(phoneNumber)) {
                    // Throwing sends control to the catch below, so a missing number is only
                    // logged.
                    throw new Exception("电话号码不能为空");
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNumber);
                intent.setData(data);
                jsCallbackHandler.getActivity().startActivity(intent);
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:CallPhone Exception:" + e.toString());
        }
    }

    /**
     * 复制到剪贴板
     */
    public static void copyToPasteboard(YtJsCallbackHandler jsCallbackHandler, String funcParams, String jsCallbackFunName) {
        // Defaults: the toast is shown, success is "1" and content stays null until it is read.
        String content = null;
        boolean business = true;
        String success = "1";
        try {
            // A failed parse or null map makes the following get throw, and the catch turns
            // success into "0".
            Map<String, String> params = JsonUtil.jsonToMap(funcParams, new TypeToken<Map<String, String>>() {
            }.getType());
            content = params.get("content");
            // "content" is preferred; "text" is a fallback used only when content is null or
            // empty.
            if (TextUtils.isEmpty(content)) {
                content = params.get("text");
            }
            String toast = params.get("toast");
            // The toast key only takes effect when not empty; any value other than a
            // case-insensitive "true" (for example "false" or "no") turns the toast off.
            if (!TextUtils.isEmpty(toast)) {
                business = Boolean.parseBoolean(toast);
            }
            ClipboardUtils.copyToClipboard(jsCallbackHandler.getActivity(), null, content);
        } catch (Exception e) {
            success = "0";  // 0-失败，1-复制成功
            Logs.e(TAG, "HvmJsMethodRegister:copyToPasteboard Exception:" + e.toString());
        }

        // The callback runs after both success and failure, so the page always learns the result
        // when it gave a name.
        if (jsCallbackHandler instanceof HvmBaseJsCallbackHandler) {
            // The reply is window.fn(flag, text): the flag is a bare 1 or 0, and the text is
            // Gson-encoded as a JSON string literal. For example content a"b gives
            // window.cb(1,"a\"b"), and a null content arrives as the string "null".
            if (!TextUtils.isEmpty(jsCallbackFunName)) {
                ((HvmBaseJsCallbackHandler) jsCallbackHandler).invokeJsCallback("window." + jsCallbackFunName + "(" + success + "," + JsonUtil.getGson().toJson(String.valueOf(content)) + ")");
            }
        }

        // The toast comes after the JS callback; its text follows the success flag.
        if (business) {
            String toastText = "1".equals(success) ? "复制成功" : "复制失败";
            ToastUtils.showShortToast(toastText);
        }
    }

    /**
     * 内部支持各种业务功能的控制(与 H5 端沟通好即可)
     */
    public static void pageControl(YtJsCallbackHandler jsCallbackHandler, String funcParams, String jsCallbackFunName) {
        try {
            if (jsCallbackHandler instanceof HvmBaseJsCallbackHandler) {
                // The parsed object, which may be null, goes to the handler unchanged together
                // with the callback name; the handler decides what each field means.
                JsonObject params = JsonUtil.jsonToBean(funcParams, JsonObject.class);
                ((HvmBaseJsCallbackHandler) jsCallbackHandler).pageControl(params, jsCallbackFunName);
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:pageControl Exception:" + e.toString());
        }
    }

    /**
     * 页面内嵌顶部导航栏
     */
    public static void navigationActions(final YtJsCallbackHandler jsCallbackHandler, final String funcParams, final String jsCallbackFunName) {
        // Empty params return before anything is cleared, so the current toolbar stays as it is.
        if (TextUtils.isEmpty(funcParams)) {
            return;
        }
        if (jsCallbackHandler instanceof HvmBaseWebViewActivity) {
            final HvmBaseWebViewActivity activity = (HvmBaseWebViewActivity) jsCallbackHandler;
            activity.runOnUiThread(() -> {
                // Existing actions are cleared before parsing, so if parsing throws, the old
                // actions are gone and updateToolbar is skipped.
                activity.clearNavigationActions();
                try {
                    WebNavigationSetting obj = JsonUtil.jsonToBean(funcParams, WebNavigationSetting.class);
                    // A callback name set inside the JSON takes priority; the bridge's callback
                    // name only fills an empty one.
                    if (obj != null && TextUtils.isEmpty(obj.getJsCallbackFunName())) {
                        obj.setJsCallbackFunName(jsCallbackFunName);
                    }
                    // The setting is stored even when the parse returned null.
                    activity.setNavigationSetting(obj);

                    // The toolbar is redrawn only after the new setting is stored, so it reads the
                    // fresh values.
                    activity.updateToolbar();
                } catch (Exception e) {
                    Logs.e(TAG, "HvmJsMethodRegister:navigationActions Exception:" + e.toString());
                }
            });
        }
    }

    /**
     * 获取app版本号
     */
    public static void getAppVersion(YtJsCallbackHandler ytJsCallbackHandler, String funcParams, String jsCallbackFunName) {
        try {
            // Without a callback name, or with a handler of another type, nothing is sent.
            if (!TextUtils.isEmpty(jsCallbackFunName) && ytJsCallbackHandler instanceof HvmBaseJsCallbackHandler) {
                String versionName = AppUtil.getVersionName();
                HvmBaseJsCallbackHandler jsCallbackHandler = (HvmBaseJsCallbackHandler) ytJsCallbackHandler;
                // For example version "1.2.3" and callback "cb" give window.cb('1.2.3').
                String jsCallback = "window." + jsCallbackFunName + "('" + versionName + "')";
                jsCallbackHandler.invokeJsCallback(jsCallback);
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:getAppVersion Exception:" + e.toString());
        }
    }

    /**
     * 统计事件
     */
    public static void statisticEvent(YtJsCallbackHandler ytJsCallbackHandler, String funcParams, String jsCallbackFunName) {
        try {
            // Empty params, or params that parse to null, record nothing.
            if (!TextUtils.isEmpty(funcParams)) {
                JsonObject jsonObject = JsonUtil.jsonToBean(funcParams, JsonObject.class);
                if (jsonObject == null) {
                    return;
                }
                // Missing keys become "". A key whose value is JSON null makes getAsString throw,
                // which lands in the outer catch.
                String eventId = jsonObject.has("eventId") ? jsonObject.get("eventId").getAsString() : "";
                String label = jsonObject.has("label") ? jsonObject.get("label").getAsString() : "";
                if (!TextUtils.isEmpty(eventId)) {
                    try {
                        if (!TextUtils.isEmpty(eventId)) {
                            // The label overload is used only when the label is not empty;
                            // otherwise the event is recorded with the id alone.
                            if (!TextUtils.isEmpty(label)) {
                                YtStatService.onEvent(ytJsCallbackHandler.getActivity(), eventId, label);
                            } else {
                                YtStatService.onEvent(ytJsCallbackHandler.getActivity(), eventId);
                            }
                        }
                    } catch (Exception e) {
                        // Failures inside the statistics call go to the crash reporter; parse
                        // failures are only logged by the outer catch.
                        HiCrashReport.postCatchedException(e);
                    }
                }

            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:statisticEvent Exception:" + e.toString());
        }
    }

    /**
     * 数据采集方案
     *
     * @param handler 操作Js回调的对象
     */
    public static void trace(YtJsCallbackHandler handler, String funcParams, String jsCallbackFunName) {
        if (TextUtils.isEmpty(funcParams)) {
            return;
        }
        try {
            // The whole raw param string is passed on, unparsed, under the single key "params".
            Map<String, String> pairs = new HashMap<>(16);
            pairs.put("params", funcParams);
            TraceSchemeImpl.INSTANCE.proceedScheme(pairs);
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:trace Exception:" + e.toString());
        }
    }

    /**
     * 控制数据面板的开关
     *
     * @param yhJsCallbackHandler 操作Js回调的对象
     */
    public static void dataBoardSwitch(YtJsCallbackHandler yhJsCallbackHandler, String funcParams, String jsCallbackFunName) {
        // Only the callback name is forwarded; the switch logic lives in the handler.
        if (yhJsCallbackHandler instanceof HvmBaseJsCallbackHandler) {
            ((HvmBaseJsCallbackHandler) yhJsCallbackHandler).dataBoardSwitch(jsCallbackFunName);
        }
    }

    /**
     * webactivity的埋点
     *
     * @param handler 操作Js回调的对象
     */
    public static void analytic(final YtJsCallbackHandler handler, String funcParams, String jsCallbackFunName) {
        try {
            // Gson reads untyped JSON numbers as Double, so String.valueOf on a numeric 0 gives
            // "0.0". A null map makes the next line throw into the catch.
            Map<String, Object> map = JsonUtil.jsonToMap(funcParams, new TypeToken<Map<String, Object>>() {
            }.getType());
            // Unlike the keys that follow, a missing "utrp" becomes the text "null" and not "".
            String eventId = String.valueOf(map.get("utrp"));
            String extendFields = map.get("extendFields") != null ? String.valueOf(map.get("extendFields")) : "";
            String eventName = map.get("uttl") != null ? String.valueOf(map.get("uttl")) : "";
            String source = map.get("utp") != null ? String.valueOf(map.get("utp")) : "";
            String urlStr = map.get("urlStr") != null ? String.valueOf(map.get("urlStr")) : "";

            JsonObject extendFieldsObject = null;
            // Non-empty extendFields is parsed; if that fails, the object stays null and the
            // original text is left untouched. Empty extendFields gets a fresh object, so the
            // marker is still added.
            if (!TextUtils.isEmpty(extendFields)) {
                try {
                    extendFieldsObject = JsonUtil.jsonToBean(extendFields, JsonObject.class);
                } catch (Exception e) {
                    Logs.e(TAG, "analytic() parse extendFields error=" + e);
                }
            } else {
                extendFieldsObject = new JsonObject();
            }

            if (extendFieldsObject != null) {
                // Marks the event as coming from the web page. For example a missing extendFields
                // ends up as {"trace_platform_source_type":"h5"}.
                extendFieldsObject.addProperty("trace_platform_source_type", "h5");
                extendFields = JsonUtil.objectToJson(extendFieldsObject);
                // The tagged string is written back into the map, so the saveRedpilData branch
                // also gets the marked fields.
                map.put("extendFields", extendFields);
            }

            // Only the exact string "0" keeps the data on the page; every other source value,
            // including "", is reported at once.
            if ("0".equals(source)) {
                //0是红掌数据  交给页面保存
                if (handler instanceof HvmBaseJsCallbackHandler) {
                    ((HvmBaseJsCallbackHandler) handler).saveRedpilData(map);
                }
            } else {   //非0 直接上报
                // All five fields are set on the DataPairs instance before TraceService.onEvent
                // reads it.
                DataPairs data = DataPairs.getInstance();
                data.eventName(eventName);
                data.eventType(source);
                data.eventId(eventId);
                data.extendFields(extendFields);
                data.utUrl(urlStr);
                TraceService.onEvent(data);
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:analytic Exception:" + e.toString());
            // Parse or report failures are both logged and sent to the crash reporter.
            HiCrashReport.postCatchedException(new Throwable("JSBridge埋点解析异常：" + e.toString()));
        }
    }

    /**
     * 通知activity，页面需要生命周期埋点
     */
    public static void needExposurePush(YtJsCallbackHandler handler, String funcParams, String jsCallbackFunName) {
        // Nothing is registered unless the handler type matches and a callback name is given.
        if (handler instanceof HvmBaseJsCallbackHandler) {
            if (!TextUtils.isEmpty(jsCallbackFunName)) {
                ((HvmBaseJsCallbackHandler) handler).needH5ExposurePush(jsCallbackFunName);
            }
        }
    }

    /**
     * Takes a JSON array of exposure events and adds the same "h5" source marker to each entry's
     * extendFields as analytic does. The whole list then goes to TraceService.collectWebViewEvent
     * in one call, and nothing is sent back to JS.
     */
    public static void exposurePush(YtJsCallbackHandler ytJsCallbackHandler, String params, String jsCallbackFunName) {
        try {
            if (!TextUtils.isEmpty(params)) {
                if (ytJsCallbackHandler instanceof HvmBaseJsCallbackHandler
                        && ((HvmBaseJsCallbackHandler) ytJsCallbackHandler).isValid()) {
                    // Parses to JsonArray first, then converts it to a list of maps with Gson, so
                    // params must be a JSON array.
                    JsonArray jsonArray = JsonUtil.jsonToBean(params, JsonArray.class);
                    List<Map<String, Object>> list = JsonUtil.getGson().fromJson(jsonArray, new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
                    if (list != null) {
                        for (Map<String, Object> map : list) {
                            // Null entries are skipped by the tagging loop but stay in the list
                            // that is passed on.
                            if (map != null) {
                                String extendFields = map.get("extendFields") != null ? String.valueOf(map.get("extendFields")) : "";

                                JsonObject extendFieldsObject = null;
                                if (!TextUtils.isEmpty(extendFields)) {
                                    try {
                                        extendFieldsObject = JsonUtil.jsonToBean(extendFields, JsonObject.class);
                                    } catch (Exception e) {
                                        Logs.e(TAG, "exposurePush() parse extendFields error=" + e);
                                    }
                                } else {
                                    extendFieldsObject = new JsonObject();
                                }

                                // A failed extendFields parse leaves that entry's original text in
                                // place; the other entries are still tagged.
                                if (extendFieldsObject != null) {
                                    extendFieldsObject.addProperty("trace_platform_source_type", "h5");
                                    extendFields = JsonUtil.objectToJson(extendFieldsObject);
                                    map.put("extendFields", extendFields);
                                }
                            }
                        }
                    }
                    TraceService.collectWebViewEvent(list);
                }
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:exposurePush Exception:" + e.toString());
            // Besides the log, the failure and the raw params go to the trace error handler when
            // one is set.
            IErrorHandler errorHandler = TraceService.getErrorHandler();
            if (errorHandler != null) {
                errorHandler.onError(8003, "JavaBridge call exposurePush() error=" + e.toString() + ",params=" + params);
            }
        }
    }

    /**
     * Sends an HTTP request described by the page (url, method, optional params and headers); the
     * response is ignored, and JS gets no reply.
     */
    public static void monitoring(YtJsCallbackHandler ytJsCallbackHandler, String params, String jsCallbackFunName) {
        try {
            if (!TextUtils.isEmpty(params)) {

                if (ytJsCallbackHandler instanceof HvmBaseJsCallbackHandler
                        && ((HvmBaseJsCallbackHandler) ytJsCallbackHandler).isValid()) {
                    JsonObject jsonObject = JsonUtil.jsonToBean(params, JsonObject.class);
                    if (jsonObject == null) {
                        // Throwing sends control to the catch, so a null parse is only logged.
                        throw new Exception("monitoring params is empty!");
                    }
                    // "url" and "method" are required; if either is missing, the call throws and
                    // the catch logs it.
                    String url = jsonObject.get("url").getAsString();
                    String method = jsonObject.get("method").getAsString();

                    TreeMap<String, String> requestParams = null;
                    JsonElement requestParamsElement = jsonObject.get("requestParams");
                    if (requestParamsElement != null) {
                        // Request params are read into a TreeMap, so they are kept sorted by key;
                        // a non-object value throws.
                        requestParams = JsonUtil.jsonToBean(requestParamsElement.getAsJsonObject().toString(),
                                new TypeToken<TreeMap<String, String>>() {
                                }.getType());
                    }

                    HashMap<String, String> headers = null;
                    if (jsonObject.get("headers") != null) {
                        headers = JsonUtil.jsonToBean(jsonObject.get("headers").getAsJsonObject().toString(),
                                new TypeToken<HashMap<String, String>>() {
                                }.getType());
                    }
                    // Only a case-insensitive "POST" passes true to postOrGet; any other method
                    // passes false.
                    HttpReq.createReq()
                            .url(url)
                            .postOrGet("POST".equalsIgnoreCase(method))
                            .addParams(requestParams)
                            .addHeaders(headers)
                            .start(new ReqCallback<Object>() {
                                // Both callbacks are empty, so success and failure look the same
                                // to the page.
                                @Override
                                public void onSuccess(HttpRes<Object> res) {
                                }

                                @Override
                                public void onFailed(final int errorCode, final String errorMsg) {
                                }
                            });
                }

            }

        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:monitoring Exception:" + e.toString());
        }
    }

    /**
     * 页面关闭，返回上一页面
     */
    @WebJsRunOnUiThread
    public static void popBack(YtJsCallbackHandler ytJsCallbackHandler, String params, String jsCallbackFunName) {
        // Calls onBackPressed rather than finish, so the activity's own back handling decides what
        // happens.
        try {
            if (ytJsCallbackHandler != null && ytJsCallbackHandler.getActivity() != null) {
                ytJsCallbackHandler.getActivity().onBackPressed();
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:popBack Exception:" + e.toString());
        }
    }

    /**
     * 获取token
     */
    public static void getToken(YtJsCallbackHandler ytJsCallbackHandler, String params, String jsCallbackFunName) {
        try {
            // Builds an object such as {"token":"t","appKey":"k"}.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("token", InfoStone.getLoginToken());
            jsonObject.addProperty("appKey", InfoStone.getAppKey());
            // The cast is not guarded; a handler of another type throws here and is only logged.
            HvmBaseJsCallbackHandler jsCallbackHandler = (HvmBaseJsCallbackHandler) ytJsCallbackHandler;
            // The JSON is placed inside single quotes, so the page receives a string it must parse
            // itself, for example window.cb('{"token":"t","appKey":"k"}').
            jsCallbackHandler.invokeJsCallback("window." + jsCallbackFunName + "('" + jsonObject.toString() + "')");
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:getToken Exception:" + e.toString());
        }
    }

    /**
     * toast信息
     */

    @WebJsRunOnUiThread
    public static void toast(Activity activity, String funcParams, String jsCallbackFunName) {
        try {
            JsonObject jsonObject = JsonUtil.jsonToBean(funcParams, JsonObject.class);
            if (jsonObject != null) {
                JsonElement msgElement = jsonObject.get("msg");
                JsonElement typeElement = jsonObject.get("type");
                // Without "msg" no toast is shown.
                if (msgElement != null) {
                    int msgType;
                    JsonElement msgTypeElement = jsonObject.get("msgType");
                    // A missing msgType means 0, the plain text toast.
                    if (msgTypeElement == null) {
                        msgType = 0;
                    } else {
                        msgType = msgTypeElement.getAsInt();
                    }
                    // 1 shows the ok icon, 2 shows the error icon, and 0 shows a plain toast, or
                    // an XToastTool toast when type is "attribute". Any other number shows
                    // nothing.
                    switch (msgType) {
                        case 1:
                            ToastUtils.showToastWithImg(R.drawable.hvm_js_toast_ok, msgElement.getAsString());
                            break;
                        case 2:
                            ToastUtils.showToastWithImg(R.drawable.hvm_js_toast_error, msgElement.getAsString());
                            break;
                        case 0:
                            if (typeElement != null && "attribute".equals(typeElement.getAsString())) {
                                XToastTool.showToastWithImg(msgElement.getAsString());
                            } else {
                                ToastUtils.showShortToast(msgElement.getAsString());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:toast Exception:" + e.toString());
        }
    }

    /**
     * 城市选择，统一弹起城市页面，然后返回给H5
     */
    @WebJsRunOnUiThread
    public static void addressSelector(YtJsCallbackHandler handler, final String funcParams, final String jsCallbackFunName) {
        try {
            // Without a callback name the selector is not opened, since the result would have
            // nowhere to go.
            if (!TextUtils.isEmpty(jsCallbackFunName)) {
                AddressInfo addressInfo = JsonUtil.jsonToBean(funcParams, AddressInfo.class);
                if (addressInfo == null) {
                    // Params that are empty or do not parse still open the selector, with a
                    // default AddressInfo.
                    addressInfo = new AddressInfo();
                }
                openAddressSelector(handler.getActivity(), jsCallbackFunName, addressInfo);
            }
        } catch (Exception e) {
            Logs.e(TAG, "HvmJsMethodRegister:addressSelector Exception:" + e.toString());
        }
    }

    /**
     * Sets up the address selector with the requested type, preselected ids and limit flags. The
     * selector loads each level through getHttpAddressList, and the chosen address is sent back to
     * JS as a quoted JSON string.
     */
    private static void openAddressSelector(final Activity activity, final String jsCallbackFunName, final AddressInfo addressInfo) {
        AddressSelectHelper.Builder builder = new AddressSelectHelper.Builder(activity)
                .setType(addressInfo.type)
                .setDefault(addressInfo.provinceId, addressInfo.cityId, addressInfo.districtId, addressInfo.streetId)
                .setLimitConfig(addressInfo.isUnlimited, addressInfo.isFourAddress)
                .setAddressSelector(new AbstractAddressSelector(activity) {
                    @Override
                    public void getHttpAddressList(final String parentId, final int level) {
                        // Each level is fetched by parentId with cacheTime(600) and
                        // onlyCache(true) set on the request.
                        HopReq.createReq()
                                .api("1.0.0/zalrerio.ustone.area.queryValidAreaByParentIdWithAddress/")
                                .addParam("parentId", parentId)
                                .cacheTime(600)
                                .onlyCache(true)
                                .start(new ReqCallback<List<AreaBean>>() {
                                    @Override
                                    public void onSuccess(HttpRes<List<AreaBean>> res) {
                                        // The level index is passed back with the result so the
                                        // selector fills the matching column.
                                        setDataList(parentId, res.data, level);
                                    }

                                    @Override
                                    public void onFailed(int errorCode, String errorMsg) {
                                        // On failure, null data is handed back for that level
                                        // instead of leaving the request unanswered.
                                        setDataList(parentId, null, level);
                                    }
                                });
                    }
                }).setAddressListener(new OnAddressSelectedListener() {
                    @Override
                    public void onCloseBtnClick() {

                    }

                    @Override
                    public void onAddressSelected(AreaBean provinceBean, AreaBean cityBean, AreaBean districtBean, AreaBean streetBean) {
                        // Only the levels that were selected get an id and name; the missing
                        // levels keep their AddressInfo defaults.
                        AddressInfo selectedAddress = new AddressInfo();
                        if (provinceBean != null) {
                            selectedAddress.provinceId = provinceBean.getId();
                            selectedAddress.provinceName = provinceBean.getAreaName();
                        }
                        if (cityBean != null) {
                            selectedAddress.cityId = cityBean.getId();
                            selectedAddress.cityName = cityBean.getAreaName();
                        }
                        if (districtBean != null) {
                            selectedAddress.districtId = districtBean.getId();
                            selectedAddress.districtName = districtBean.getAreaName();
                        }
                        if (streetBean != null) {
                            selectedAddress.streetId = streetBean.getId();
                            // The "暂不选择" placeholder street is sent as an empty name, but its id
                            // is still copied.
                            selectedAddress.streetName = "暂不选择".equals(streetBean.getAreaName()) ? "" : streetBean.getAreaName();
                        }
                        // type, isFourAddress and isUnlimited come from the request, so the page
                        // gets back the settings it sent.
                        selectedAddress.type = addressInfo.type;
                        selectedAddress.isFourAddress = addressInfo.isFourAddress;
                        selectedAddress.isUnlimited = addressInfo.isUnlimited;
                        // The activity is cast to the callback handler; this only works when the
                        // activity itself implements HvmBaseJsCallbackHandler.
                        HvmBaseJsCallbackHandler jsCallbackHandler = ((HvmBaseJsCallbackHandler) activity);
                        jsCallbackHandler.invokeJsCallback("window." + jsCallbackFunName + "('" + JsonUtil.objectToJson(selectedAddress) + "')");
                    }
                });
        // Built only after the selector and listener are attached.
        builder.build();
    }

    /**
     * 跳转微信小程序
     */
    public static void launchMiniProgram(YtJsCallbackHandler ytJsCallbackHandler, String funcParams, String jsCallbackFunName) {
        try {
            // Parse failures and a missing or empty userName do nothing, with no reply.
            JsonObject jsonObject = JsonUtil.jsonToBean(funcParams, JsonObject.class);
            if (jsonObject != null) {
                JsonElement userNameElement = jsonObject.get("userName");
                if (userNameElement != null && !TextUtils.isEmpty(userNameElement.getAsString())) {
                    String userName = userNameElement.getAsString();
                    JsonElement pathElement = jsonObject.get("path");
                    String path = pathElement != null ? pathElement.getAsString() : null;
                    // The online environment uses type 0; every other environment uses 2, and type
                    // 1 is never chosen here.
                    int type = EnvHelper.getInstance().isOnline() ? 0 : 2;

                    ShareEntry shareEntry = new ShareEntry();
                    shareEntry.miniProgramPath = path; /*小程序页面路径*/
                    shareEntry.miniProgramType = type; /*正式版:0，测试版:1，体验版:2*/
                    shareEntry.miniProgramUserName = userName; /* 小程序原始ID*/

                    // The handler and activity are checked only after the entry is built; when
                    // they are missing, a toast shows the error text instead of launching.
                    if (ytJsCallbackHandler == null || ytJsCallbackHandler.getActivity() == null) {
                        ToastUtils.showShortToast("launchMiniProgram() error:YtJsCallbackHandler is null or activity is null");
                    } else {
                        // The launch is posted to the UI thread because this method has no
                        // @WebJsRunOnUiThread.
                        ytJsCallbackHandler.getActivity().runOnUiThread(() -> {
                            ShareUtil.getInstance().launchWXMiniProgram(shareEntry);
                        });
                    }
                }
            }
        } catch (Exception e) {
            Logs.d("NativeComponentHandlerImpl", "handleVideoUpload error" + e.toString());
        }
    }


    /**
     * 调用打开相册拍摄能力
     */
    public static void imagePicker(YtJsCallbackHandler yhJsCallbackHandler, String funcParams, String jsCallbackFunName) {
        if (yhJsCallbackHandler instanceof HvmBaseJsCallbackHandler) {
            final HvmBaseJsCallbackHandler jsCallbackHandler = ((HvmBaseJsCallbackHandler) yhJsCallbackHandler);
            if (yhJsCallbackHandler.getActivity() == null) {
                return;
            }
            // The activity must be an AppCompatActivity; any other type throws a
            // ClassCastException here, which is not caught.
            AppCompatActivity activity = (AppCompatActivity) yhJsCallbackHandler.getActivity();
            activity.runOnUiThread(() -> {

                JsonObject jsonObject = JsonUtil.jsonToBean(funcParams, JsonObject.class);

                if (jsonObject != null) {
                    // residualCount defaults to 1 when it is missing or not an int; the empty
                    // catch keeps that default.
                    int residualCount = 1;
                    try {
                        residualCount = jsonObject.get("residualCount").getAsInt();
                    } catch (Exception e) {
                    }

                    // type defaults to 0; only type 1 limits the picker to the camera.
                    int type = 0;
                    try {
                        type = jsonObject.get("type").getAsInt();
                    } catch (Exception e) {
                    }

                    // The global picker theme is set before each open.
                    Matisse.initGlobalTheme(R.style.Matisse_MallApp);
                    ImageSelector.multiple(residualCount)
                            .onlyCapture(type == 1)
                            .open(activity, new OssSubscriber<List<String>>() {
                                @Override
                                public void onSuccess(List<String> uriList) {
                                    // An empty or null result sends no callback, so the page only
                                    // hears back when at least one URI exists.
                                    if (!CollectionUtil.isEmpty(uriList)) {
                                        JsonArray jsonArray = new JsonArray();
                                        for (String uri : uriList) {
                                            jsonArray.add(uri);
                                        }
                                        // The URIs are sent as a JSON array inside single quotes,
                                        // for example window.cb('["a","b"]').
                                        jsCallbackHandler.invokeJsCallback("window." + jsCallbackFunName + "('" + jsonArray.toString() + "')");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors only show a toast with the error message, or a fixed
                                    // retry text when the message is empty; JS is not called back.
                                    ToastUtils.showShortToast(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "上传失败，请重试~");
                                }
                            });
                }
            });
        }
    }
}
