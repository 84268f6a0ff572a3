package com.zalrerio.codeless.report;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson for report payloads: only fields marked {@code @Expose} are written.
 */
final class GsonUtil {

    private GsonUtil() {
    }

    static Gson createGson() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
    }
}
