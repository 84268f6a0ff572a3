package com.lansatec.lenzenginelibrary;

import android.app.Application;
import android.content.Context;

/** The host's application context, for SDK code that has none at hand. */
public class LenzApplication {
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
