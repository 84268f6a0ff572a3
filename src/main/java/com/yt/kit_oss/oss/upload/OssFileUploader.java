/*
 * Uploads a local file to an OSS bucket in one blocking call. The object key is either the one
 * given or a random one carrying the file's extension. The server is then asked to sign that
 * bucket and key, and the file is posted as a multipart form to the signed host. Both network
 * calls block the calling thread.
 */
package com.yt.kit_oss.oss.upload;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.yt.kit_oss.OssConfig;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.utils.OkHttpHelper;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking upload of one file to OSS: a server signature (policy) is fetched for the bucket and key, then the file is
 * posted to the signed host as a form upload. Returns the file's URL.
 */
public class OssFileUploader {

    /**
     * Uses the default picture bucket and leaves the key to be generated.
     */
    public static String uploadSync(Context context, File file) throws Exception {
        return uploadSync(context, file, OssConfig.DEFAULT_PIC_BUCKET_NAME, null);
    }

    public static String uploadSync(Context context, File file, String bucket, String objectKey) throws Exception {
        if (TextUtils.isEmpty(objectKey)) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // Example: "clip.mp4" gets 32 hex characters plus ".mp4". A name with no dot gets the
            // default picture suffix instead.
            objectKey = UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : OssConfig.DEFAULT_PIC_SUFFIX);
        }
        HttpRes<ServerSignature> res = HopReq.createReq().api(OssConfig.API_GET_SERVER_SIGN)
                .addParam("bucket", bucket)
                .addParam("objectName", objectKey)
                .startSync(new TypeToken<ServerSignature>() {}.getType());
        ServerSignature sign = res.data;
        // Without a host there is nowhere to post. The policy, key id and signature are not
        // checked here.
        if (sign == null || TextUtils.isEmpty(sign.host)) throw new IOException("oss signature missing");
        // The server may settle on a different key, and both the posted key and the returned URL
        // follow it.
        String key = TextUtils.isEmpty(sign.objectName) ? objectKey : sign.objectName;
        String contentType = TextUtils.isEmpty(sign.contentType) ? "application/octet-stream" : sign.contentType;

        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", sign.policy)
                .addFormDataPart("OSSAccessKeyId", sign.accessKeyId)
                .addFormDataPart("signature", sign.signature)
                .addFormDataPart("success_action_status", "200");
        // The callback field is sent only when the signature carries one. The file part goes after
        // all other form fields.
        if (!TextUtils.isEmpty(sign.callback)) body.addFormDataPart("callback", sign.callback);
        body.addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse(contentType)));

        Request request = new Request.Builder().url(sign.host).post(body.build()).build();
        try (Response response = OkHttpHelper.getInstance().createCall(request).execute()) {
            // The response is closed by the try block, and any non-2xx status becomes an
            // IOException.
            if (!response.isSuccessful()) throw new IOException("oss upload failed: " + response.code());
        }
        return sign.host.endsWith("/") ? sign.host + key : sign.host + "/" + key;
    }
}
