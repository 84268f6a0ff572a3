// Stand-in for the Aliyun VOD short-video upload SDK (not served here; the VOD service is a host this build has not): an upload checks its files, sends the
// video and its cover with the STS token to the VOD host (the backend stand-in, stubs/server) and reports the video id it gives, on the main thread, as the SDK reports.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    static final String ENDPOINT = "https://vod.mall.example/vod/upload";
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
    }

    public void init() {
        cancelled = false;
    }

    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        final File video = info.getVideoPath() == null ? null : new File(info.getVideoPath());
        if (video == null || !video.isFile()) {
            report(() -> callback.onUploadFailed("FileNotExist", "video file not found: " + info.getVideoPath()));
            return;
        }
        new Thread(() -> {
            try {
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("securityToken", String.valueOf(info.getSecurityToken()))
                        .addFormDataPart("title", info.getSvideoInfo() == null ? video.getName() : String.valueOf(info.getSvideoInfo().getTitle()))
                        .addFormDataPart("video", video.getName(), RequestBody.create(video, MediaType.parse("video/mp4")));
                File image = info.getImagePath() == null ? null : new File(info.getImagePath());
                if (image != null && image.isFile()) {
                    body.addFormDataPart("image", image.getName(), RequestBody.create(image, MediaType.parse("image/jpeg")));
                }
                try (Response res = new OkHttpClient().newCall(new Request.Builder().url(ENDPOINT).post(body.build()).build()).execute()) {
                    JSONObject json = new JSONObject(res.body().string());
                    if (!res.isSuccessful()) {
                        report(() -> callback.onUploadFailed(json.optString("code", "UploadFailed"), json.optString("message")));
                        return;
                    }
                    long size = video.length();
                    // Progress is reported once, as the full size after the upload ends, whereas
                    // the SDK reports it repeatedly while the upload runs.
                    report(() -> callback.onUploadProgress(size, size));
                    report(() -> callback.onUploadSucceed(json.optString("videoId"), json.optString("imageUrl")));
                }
            } catch (Exception e) {
                report(() -> callback.onUploadFailed("VodServiceUnavailable", String.valueOf(e)));
            }
        }).start();
    }

    private void report(Runnable event) {
        main.post(() -> {
            if (!cancelled) event.run();
        });
    }

    /**
     * Pausing, resuming and refreshing the token do nothing in this stub, whereas the SDK's client
     * pauses and resumes the transfer and uses the new token.
     */
    public void pause() { }
    public void resume() { }
    public void cancel() { cancelled = true; }
    public void release() { cancelled = true; }
    public void refreshSTSToken(String id, String secret, String token, String expried) { }
}
