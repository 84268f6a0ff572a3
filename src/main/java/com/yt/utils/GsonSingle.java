package com.yt.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

/** Shared Gson instances; sortGson() reads untyped numbers as long where they are whole, for stable re-serialization. */
public class GsonSingle {
    private static final Gson GSON = new Gson();
    private static final Gson SORT_GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public static Gson gson() {
        return GSON;
    }

    public static Gson sortGson() {
        return SORT_GSON;
    }
}
