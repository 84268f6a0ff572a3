package com.yt.utils;

import java.util.Locale;

/** The locale used to format text. */
public class I118Util {
    public static Locale getLanguageTag() {
        return Locale.getDefault();
    }
}
