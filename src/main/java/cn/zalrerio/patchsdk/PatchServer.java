package cn.zalrerio.patchsdk;

import android.os.Handler;
import android.os.Looper;

import cn.zalrerio.patchsdk.bean.PatchInfo;

import com.google.gson.Gson;
import com.yt.http.RestfulRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The patch server: query the patch for this app version (POST patch/query), download it, and
 * report the apply or rollback result (POST patch/report). Callbacks run on the main thread.
 */
public class PatchServer {
    private static PatchServer instance;

    private final String baseUrl;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PatchServer(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static synchronized void init(String baseUrl) {
        instance = new PatchServer(baseUrl);
    }

    public static synchronized PatchServer get() {
        if (instance == null) {
            instance = new PatchServer(PatchManager.BASE_URL + "/");
        }
        return instance;
    }

    public void free() {
        client.dispatcher().cancelAll();
        synchronized (PatchServer.class) {
            instance = null;
        }
    }

    private FormBody.Builder form(String appId, String token, String tag, String versionName, String patchVersion,
                                  String platform, String osVersion, String model, String channel, String deviceId) {
        FormBody.Builder builder = new FormBody.Builder();
        String[][] fields = {{"appId", appId}, {"token", token}, {"tag", tag}, {"versionName", versionName},
                {"patchVersion", patchVersion}, {"platform", platform}, {"osVersion", osVersion}, {"model", model},
                {"channel", channel}, {"deviceId", deviceId}};
        for (String[] field : fields) {
            if (field[1] != null) {
                builder.add(field[0], field[1]);
            }
        }
        return builder;
    }

    public void fetchPatchInfo(String appId, String token, String tag, String versionName, String patchVersion,
                               String platform, String osVersion, String model, String channel, String deviceId,
                               final RestfulRequest.RestfulCallback<PatchInfo> callback) {
        Request request = new Request.Builder().url(baseUrl + "patch/query")
                .post(form(appId, token, tag, versionName, patchVersion, platform, osVersion, model, channel, deviceId).build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    final PatchInfo info = new Gson().fromJson(body == null ? null : body.string(), PatchInfo.class);
                    if (info == null) {
                        throw new IOException("Empty patch info response");
                    }
                    mainHandler.post(() -> callback.onSuccess(info, false));
                } catch (final Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }
            }
        });
    }

    public void downloadPatch(String url, final String path, final IPatchDownloadCompleted completed) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> completed.onComplete(path, false));
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean success = false;
                File file = new File(path);
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        File parent = file.getParentFile();
                        if (parent != null && !parent.exists()) {
                            parent.mkdirs();
                        }
                        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                out.write(buffer, 0, len);
                            }
                        }
                        success = true;
                    }
                } catch (IOException e) {
                    file.delete();
                }
                final boolean result = success;
                mainHandler.post(() -> completed.onComplete(path, result));
            }
        });
    }

    public void reportPatchResult(String appId, String token, String tag, String versionName, String patchVersion,
                                  String platform, String osVersion, String model, String channel, String deviceId,
                                  String uid, int operation, boolean result, final IPatchReport report) {
        FormBody.Builder builder = form(appId, token, tag, versionName, patchVersion, platform, osVersion, model,
                channel, deviceId);
        builder.add("uid", uid).add("operation", String.valueOf(operation)).add("result", String.valueOf(result));
        client.newCall(new Request.Builder().url(baseUrl + "patch/report").post(builder.build()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        mainHandler.post(() -> report.onResult(false));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        final boolean ok = response.isSuccessful();
                        response.close();
                        mainHandler.post(() -> report.onResult(ok));
                    }
                });
    }
}
