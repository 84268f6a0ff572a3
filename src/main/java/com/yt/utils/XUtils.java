package com.yt.utils;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Reflection helpers for callbacks. */
public class XUtils {

    /** The type argument of a callback's generic superclass, e.g. User for ResponseCallback&lt;User&gt;; Object when raw. */
    public static Type getCallResponseType(Type genericSuperclass) {
        if (genericSuperclass instanceof ParameterizedType) {
            return $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        }
        return Object.class;
    }
}
