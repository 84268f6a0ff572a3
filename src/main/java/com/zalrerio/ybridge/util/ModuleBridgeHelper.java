/*
 * Loads every implementation of the given interface, first through ServiceLoader and, if that
 * finds none, from the class names listed under the interface's name in the bridge_config.json
 * asset. Unlike ApiBridgeHelper, any number of implementations is accepted and returned in
 * discovery order.
 */
package com.zalrerio.ybridge.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yt.mall.AppCoreRuntime;
import com.yt.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * 获取Bridge接口的实现类，要注意的是，该Bridge接口的实现可能是来自其他模块
 * 该实现方式区别于 {@link ApiBridgeHelper#getApiImpl(Class) }区别点在于该方法没有对实现类进行数量限制，可以实现多个
 */
public class ModuleBridgeHelper {

    public static <T> List<T> get(final Class<T> clazz) {
        // Each call creates new instances; nothing is cached between calls.
        List<T> clazzList = new ArrayList();

        ServiceLoader sl = ServiceLoader.load(clazz);
        for (Object data : sl) {
            clazzList.add((T) data);
        }
        // SPI加载不上时通过asset文件加载
        if (clazzList.isEmpty() && AppCoreRuntime.context != null) {
            try {
                String str = ApiBridgeHelper.readTextFile(AppCoreRuntime.context.getAssets().open("bridge_config.json"));
                JsonObject jsonObject = JsonUtil.jsonToBean(str, JsonObject.class);
                if (jsonObject != null) {
                    JsonElement jsonElement = jsonObject.get(clazz.getName());
                    if (jsonElement != null && !jsonElement.isJsonNull()) {
                        JsonArray array = jsonElement.getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement childElement = array.get(i);
                            Class c = Class.forName(childElement.getAsString());
                            Object o = c.newInstance();
                            // The cast is unchecked, so a listed class not implementing clazz
                            // fails only when the caller uses the element as T.
                            clazzList.add((T) o);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return clazzList;
    }

}
