/*
 * Maps bridge API interfaces to one implementation class each and hands out dynamic proxies that
 * forward calls to it. generateResult collects ClazzType entries from every Bridge provider found
 * by ServiceLoader, or from the bridge_config.json asset when none are found, and groups them by
 * key; each key should hold one implementation entry, to which the API entries under that key are
 * mapped. getApiImpl builds that map lazily into the shared static field, then resolves the
 * implementation on each call. Configuration errors go through throwExcept, which throws or only
 * prints depending on strictMode.
 */
package com.zalrerio.ybridge.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalrerio.ybridge.Bridge;
import com.zalrerio.ybridge.ClazzType;
import com.yt.mall.AppCoreRuntime;
import com.yt.utils.JsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class ApiBridgeHelper {
    /**
     * Filled on the first getApiImpl call and reused afterwards; values may be null when
     * non-strict mode tolerated a missing implementation.
     */
    private static Map<Class, Class> result = null;
    /*判断是否开启严格模式，默认开启；如果配置了多个实现 >1 或 缺失实现 == 0 时，会抛出异常*/
    private static volatile boolean strictMode = true;

    /**
     * 设置是否为严格模式(配置异常时会抛出异常)
     */
    public static void setStrictMode(boolean strictMode) {
        ApiBridgeHelper.strictMode = strictMode;
    }

    public static <T> T getApiImpl(final Class<T> clazz) {
        if (result == null) {
            result = generateResult();
        }
        // The implementation is resolved only when a method is called, so a missing mapping
        // surfaces at call time, not here.
        return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Object methods are not forwarded: equals is identity on the proxy, while
                // hashCode and toString run on this handler.
                if (method.getDeclaringClass() == Object.class) {
                    if ("equals".equals(method.getName())) {
                        return proxy == args[0];
                    }
                    return method.invoke(this, args);
                }
                Class implClass = result.get(clazz);
                if (implClass != null) {
                    // A fresh instance is built through the no-argument constructor on every call,
                    // so the implementation keeps no state between calls.
                    Object obj = implClass.newInstance();
                    Method targetMethod;
                    try {
                        // getDeclaredMethod finds only methods declared directly on the
                        // implementation class, matched by name and parameter types; inherited
                        // ones count as missing.
                        targetMethod = implClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
                    } catch (NoSuchMethodException e) {
                        targetMethod = null;
                    }
                    if (targetMethod != null) {
                        try {
                            return targetMethod.invoke(obj, args);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper so callers see the implementation's
                            // own exception.
                            throw e.getCause();
                        }
                    } else {
                        throwExcept("bridge " + clazz.getName() + "中的 " + method.getName() + " 方法在 " + implClass.getName() + " 中没有实现");
                        return null;
                    }
                } else {
                    throwExcept("bridge " + clazz.getName() + " 的实现找不到");
                    return null;
                }
            }
        });
    }

    /**
     * In non-strict mode the error is printed and the caller continues, so the proxy returns null.
     */
    private static void throwExcept(String msg) {
        RuntimeException exception = new RuntimeException("[Bridge Exception] " + msg);
        if (strictMode) {
            // 严格模式下抛出异常
            throw exception;
        } else {
            // 非严格模式下只打印异常
            exception.printStackTrace();
        }
    }

    /*读取assets下面的文本文件*/
    public static String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte buf[] = new byte[1024];
        int len;
        try {
            // Copies in 1024-byte chunks until read returns -1, then decodes with the platform
            // default charset.
            while ((len = inputStream.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            return outputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not reading failed, including the caller's input
            // stream; a read error yields an empty string.
            try {
                outputStream.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 将所有的Bridge对应的实现类生成结果
     *
     * @return key: Bridge对应的API接口 value: API接口对应的实现类
     */
    public static Map<Class, Class> generateResult() {
        Map<Class, Class> result = new HashMap<>();
        // map的 value 为 ClazzType
        MultiValueMap<String, ClazzType> bridgeMapMap = new MultiValueMap<>();

        // Entries from every provider merge under their string keys, so several modules can
        // contribute to one key.
        ServiceLoader sl = ServiceLoader.load(Bridge.class);
        for (Object data : sl) {
            Bridge bridge = (Bridge) data;
            Map<String, ClazzType> bridgeMap = bridge.get();
            for (String key : bridgeMap.keySet()) {
                bridgeMapMap.add(key, bridgeMap.get(key));
            }
        }
        // SPI加载不上时通过asset文件加载
        if (bridgeMapMap.isEmpty() && AppCoreRuntime.context != null) {
            try {
                String str = ApiBridgeHelper.readTextFile(AppCoreRuntime.context.getAssets().open("bridge_config.json"));
                JsonObject jsonObject = JsonUtil.jsonToBean(str, JsonObject.class);
                JsonElement jsonElement = jsonObject.get(Bridge.class.getName());
                if (jsonElement != null && !jsonElement.isJsonNull()) {
                    JsonArray array = jsonElement.getAsJsonArray();
                    for (int i = 0; i < array.size(); i++) {
                        JsonElement childElement = array.get(i);
                        Class c = Class.forName(childElement.getAsString());
                        Bridge instance = (Bridge) c.newInstance();
                        Map<String, ClazzType> bridgeMap = instance.get();
                        for (String key : bridgeMap.keySet()) {
                            bridgeMapMap.add(key, bridgeMap.get(key));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Example: a key holding API A (type 0), implementation P (type 1) and API B (type 0)
        // yields A -> P and B -> P. With two type 1 entries, strict mode throws and non-strict
        // keeps the first; with none, non-strict maps the APIs to null.
        for (String clazzName : bridgeMapMap.keySet()) {
            Class parent = null;// API 接口对应的实现类
            List<ClazzType> clazzTypes = bridgeMapMap.getValues(clazzName);
            for (ClazzType clazzType : clazzTypes) {
                // type 1 为实现类
                if (clazzType.type == 1) {
                    if (parent == null) {
                        parent = clazzType.clazz;
                    } else {
                        throwExcept(clazzName + " 有多个实现类");
                    }
                }
            }
            if (parent == null) {
                throwExcept(clazzName + " 缺少实现类");
            }
            //最终结果
            for (ClazzType clazzType : clazzTypes) {
                // type 0 为 API 接口
                if (clazzType.type == 0) {
                    result.put(clazzType.clazz, parent);
                }
            }
        }
        return result;
    }

}
