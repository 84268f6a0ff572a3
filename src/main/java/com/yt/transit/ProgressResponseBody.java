/*
 * Wraps a response body so every read reports progress to a listener, with the count starting at
 * firstBytes, such as bytes already on disk. contentLength still reports only the wrapped body's
 * length, while the total passed to the listener adds firstBytes.
 */
package com.yt.transit;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/** Wraps a body and reports read progress; firstBytes (already on disk) count toward both read and total. */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final long firstBytes;
    private final ProgressResponseListener listener;
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody body, ProgressResponseListener listener) {
        this(body, 0, listener);
    }

    public ProgressResponseBody(ResponseBody body, long firstBytes, ProgressResponseListener listener) {
        this.body = body;
        this.firstBytes = firstBytes;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so the read counter lives in a single wrapper source.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                long read = firstBytes;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long n = super.read(sink, byteCount);
                    // End of stream returns -1, which adds nothing and is reported as done. With
                    // firstBytes 1000, a 4000-byte body and 500 bytes read, the listener gets 1500
                    // of 5000.
                    read += n != -1 ? n : 0;
                    if (listener != null) listener.onResponseProgress(read, firstBytes + body.contentLength(), n == -1);
                    return n;
                }
            });
        }
        return source;
    }
}
