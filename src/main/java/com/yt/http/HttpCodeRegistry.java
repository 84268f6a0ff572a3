/*
 * Process-wide table of HTTP status handlers, keyed by status code.
 */
package com.yt.http;

import android.util.SparseArray;

public final class HttpCodeRegistry {
    public static final SparseArray<IHttpCodeHandler> HTTP_CODE_HANDLER = new SparseArray<>();
}
