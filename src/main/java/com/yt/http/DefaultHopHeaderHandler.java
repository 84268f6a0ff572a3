/*
 * Applies the "app-config" response header to the HopRtHeaders store on one background
 * HandlerThread. handleHeader posts the header map as message 100 to the shared instance's
 * handler. processHeaders then reads that header's first value as a JSON object and mirrors its
 * entries into the store. Messages are handled one at a time in the order they were posted, off
 * the caller's thread.
 */
package com.yt.http;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.yt.utils.HopRtHeaders;
import com.yt.utils.JsonUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

//处理后端传过来的动态头
public class DefaultHopHeaderHandler {

    static final String HEADER_APP_CONFIG = "app-config";

    private DefaultHopHeaderHandler() {
    }

    public static DefaultHopHeaderHandler getInstance(){
        return InstanceHolder.instance;
    }

    HandlerThread mHandlerThread;
    Handler mHandler;

    private static class InstanceHolder {
        private static DefaultHopHeaderHandler instance = new DefaultHopHeaderHandler();
    }

    {
        // This initializer runs once, when InstanceHolder first creates the singleton, so a single
        // thread serves every call.
        mHandlerThread = new HandlerThread("hop-header-handler-thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 100){
                    // In this code only sendMessage posts what 100, and it always puts a header
                    // map in obj.
                    Map<String, List<String>> headers = (Map<String, List<String>>) msg.obj;
                    processHeaders(headers);
                }
            }
        };
    }

    private void processHeaders(Map<String, List<String>> headers){
        // Only the first value of the header list is read. A missing or empty header, or an empty
        // value, clears the whole store, so an absent header drops config applied earlier.
        List<String> list = headers.get(HEADER_APP_CONFIG);
        if (list != null && !list.isEmpty()) {
            String value = list.get(0);
            if(!TextUtils.isEmpty(value)){
                JsonObject jsonObject = JsonUtil.jsonToBean(value, JsonObject.class);
                if(jsonObject!=null){
                    Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                    for(Map.Entry<String, JsonElement> entry : entrySet){
                        String key = entry.getKey();
                        JsonElement jsonElement = entry.getValue();
                        String storedValue = HopRtHeaders.getInstance().get(key);

                        // A JSON null removes that key, and keys not in the object stay untouched.
                        // Other values are written only when they differ from the stored string,
                        // so a repeated identical header causes no writes. Example:
                        // {"a":1,"b":null} stores a as "1" and removes b.
                        if(jsonElement instanceof JsonNull || jsonElement == null){
                            HopRtHeaders.getInstance().wrapRemove(key);
                        }else{
                            // A nested object or array is kept as its JSON text.
                            String value1 = jsonElement.isJsonPrimitive()
                                    ? jsonElement.getAsString() : jsonElement.toString();
                            if(!value1.equals(storedValue)){
                                HopRtHeaders.getInstance().wrapPut(key, value1);
                            }
                        }
                    }
                }
            }else{
                if(!HopRtHeaders.getInstance().isEmpty()){
                    HopRtHeaders.getInstance().wrapClear();
                }
            }
        }else{
            if(!HopRtHeaders.getInstance().isEmpty()){
                HopRtHeaders.getInstance().wrapClear();
            }
        }
    }

    public void sendMessage(Map<String, List<String>> headers){
        Message message = Message.obtain();
        message.obj = headers;
        message.what = 100;
        mHandler.sendMessage(message);
    }

    public static void handleHeader(Map<String, List<String>> headers){
        getInstance().sendMessage(headers);
    }
}
