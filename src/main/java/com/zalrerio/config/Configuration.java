package com.zalrerio.config;

import android.app.Application;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Objects;

public final class Configuration {
    static Application application;

    /**
     * Must run before any Env lookup. Until then every lookup fails and returns "" or 0.
     */
    public static void config(Application application) {
        Objects.requireNonNull(application);
        Configuration.application = application;
    }

    /**
     * Returns a proxy for the interface. Each call reads a resource named envType, an underscore,
     * then the method name. Only String, int and Integer returns are resolved; equals compares
     * identity, other primitive returns get their zero value and any other return type gets null.
     */
    public static <T> T env(final String envType, final Class<T> envClass) {
        if (!envClass.isInterface()) {
            throw new IllegalArgumentException("envClass must be interface");
        }
        return (T) Proxy.newProxyInstance(envClass.getClassLoader(), new Class[]{envClass}, new InvocationHandler() {

            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                Class<?> returnType = method.getReturnType();
                // For envType "dev" and a method host(), the key is "dev_host". Object methods
                // such as toString also pass through here.
                String key = String.format("%s_%s", envType, method.getName());
                if (String.class == returnType) {
                    return Env.getString(key);
                } else if (int.class == returnType || Integer.class == returnType) {
                    return Env.getInteger(key);
                } else if ("equals".equals(method.getName()) && args != null && args.length == 1
                        && method.getParameterTypes()[0] == Object.class) {
                    return proxy == args[0];
                } else if (returnType.isPrimitive() && void.class != returnType) {
                    return Array.get(Array.newInstance(returnType, 1), 0);
                }
                return null;
            }
        });
    }

}
