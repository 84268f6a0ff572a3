// Stand-in for the Aliyun VOD short-video upload SDK (not served here; the VOD service is a host this build has not): with no VOD service to reach, an upload checks its files and then fails with
// "VodServiceUnavailable", on the main thread, as the SDK reports failures.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
    }

    public void init() {
        cancelled = false;
    }

    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        main.post(() -> {
            if (cancelled) return;
            if (info.getVideoPath() == null || !new File(info.getVideoPath()).isFile()) {
                callback.onUploadFailed("FileNotExist", "video file not found: " + info.getVideoPath());
            } else {
                callback.onUploadFailed("VodServiceUnavailable", "no VOD upload service on this host");
            }
        });
    }

    public void pause() { }
    public void resume() { }
    public void cancel() { cancelled = true; }
    public void release() { cancelled = true; }
    public void refreshSTSToken(String id, String secret, String token, String expried) { }
}
