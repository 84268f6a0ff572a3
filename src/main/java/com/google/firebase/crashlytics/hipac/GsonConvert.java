package com.google.firebase.crashlytics.hipac;

import com.google.gson.Gson;

/** The Gson instance shared by the crash report code. */
public class GsonConvert {
    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}
