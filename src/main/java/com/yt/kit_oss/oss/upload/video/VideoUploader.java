/*
 * Uploads a local video with its cover image through the VOD short-video client and exposes the
 * run as a Flowable of progress items that ends in one result. Nothing happens until subscription.
 * On subscribe, credentials are fetched from the provider, a session is built and started, and SDK
 * callbacks are bridged onto the emitter. On success the provider saves the video id, and the
 * stream emits a VideoUploadedRes and completes. The success, failure and cancel paths all release
 * the client and delete the local cover image.
 */
package com.yt.kit_oss.oss.upload.video;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.yt.kit_oss.media.video.VideoUploadedRes;
import com.yt.kit_oss.oss.rx.ProgressOrResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.io.File;

public class VideoUploader {

    public static Flowable<ProgressOrResult<VideoUploadedRes>> startUpload(final Context mContext, final VideoUploaderApiInterface provider, final String videoPath, final String imagePath, final String videoName, final long videoLength, final int videoType) throws Exception {
        // Bad arguments reach the subscriber as an error signal rather than a thrown exception,
        // and videoType is not checked. For example, videoLength 0 gives an immediate
        // IllegalArgumentException error.
        if (mContext == null || provider == null || videoPath == null || imagePath == null || videoName == null || videoLength <= 0) {
            return Flowable.error(new IllegalArgumentException("params is null"));
        }
        return Flowable.create(new FlowableOnSubscribe<ProgressOrResult<VideoUploadedRes>>() {
            @Override
            public void subscribe(final FlowableEmitter<ProgressOrResult<VideoUploadedRes>> emitter) throws Exception {
                // Runs on whichever thread subscribes, so a blocking provider call needs a
                // background scheduler. Flowable.create turns an exception thrown here into
                // onError.
                final VideoUploaderSts sts = provider.getVideoUploadSts();
                if (sts == null) {
                    throw new VideoUploaderException(VideoUploaderErrorCode.SERVER, "获取授权失败");
                }

                // The SDK's HTTP traffic gets two retries and 15-second connect and socket
                // timeouts.
                VodHttpClientConfig config = new VodHttpClientConfig.Builder()
                        .setMaxRetryCount(2)
                        .setConnectionTimeout(15 * 1000)
                        .setSocketTimeout(15 * 1000)
                        .build();
                SvideoInfo videoInfo = new SvideoInfo();
                // The title is the file's name, not the videoName argument, which only goes to
                // saveVideo.
                videoInfo.setTitle(new File(videoPath).getName());
                videoInfo.setDesc("");
                videoInfo.setCateId(1);
                // The session takes its key pair, token and expiration from the STS object, with
                // the expiration passed as a string, and requests transcoding.
                VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder()
                        .setImagePath(imagePath)
                        .setVideoPath(videoPath)
                        .setAccessKeyId(sts.accessKeyId)
                        .setAccessKeySecret(sts.accessKeySecret)
                        .setSecurityToken(sts.securityToken)
                        .setExpriedTime(String.valueOf(sts.formatExpiration))
                        .setIsTranscode(true)
                        .setSvideoInfo(videoInfo)
                        .setVodHttpClientConfig(config)
                        .build();
                final VODSVideoUploadClient client = new VODSVideoUploadClientImpl(mContext);
                // Disposing the subscription cancels and releases the client and removes the cover
                // file. RxJava also runs this after the emitter signals an error or completion, so
                // cleanup can repeat; both helpers catch their own exceptions.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        destroyClient(client);
                        deleteLocalThumbPic(mContext, imagePath);
                    }
                });
                // If init or the upload call throws synchronously, the client is released and the
                // exception is rethrown, so Flowable.create reports it as onError.
                try {
                    client.init();
                    client.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {
                        @Override
                        public void onUploadSucceed(final String videoId, final String imageUrl) {
                            // The cover is deleted before the save, so it is removed even if
                            // saveVideo fails.
                            deleteLocalThumbPic(mContext, imagePath);
                            try {
                                // Registers the VOD video id with the backend; the returned int
                                // becomes VideoUploadedRes.videoId. That result is emitted as a
                                // non-progress item, and then the stream completes.
                                int video = provider.saveVideo(videoId, videoName, videoLength, videoType);
                                destroyClient(client);
                                emitter.onNext(new ProgressOrResult<>(new VideoUploadedRes(video, imageUrl)));
                                emitter.onComplete();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A save failure goes through the same failure path with the
                                // SERVER code. That code is six characters long, so the code
                                // mapping below leaves it unchanged.
                                onUploadFailed(VideoUploaderErrorCode.SERVER, "视频保存到服务端返回出错");
                            }
                        }

                        @Override
                        public void onUploadFailed(String code, String message) {
                            destroyClient(client);
                            deleteLocalThumbPic(mContext, imagePath);
                            String errCode;
                            // Non-empty codes shorter than six characters are treated as SDK codes
                            // and replaced by ALIYUN. Longer codes, such as this package's 900xxx
                            // values, pass through, as do empty or null codes. Example: "403"
                            // becomes 900003, while "900002" stays.
                            if (!TextUtils.isEmpty(code) && code.length() < 6) {
                                errCode = VideoUploaderErrorCode.ALIYUN;
                            } else {
                                errCode = code;
                            }
                            emitter.onError(new VideoUploaderException(errCode, message));
                        }

                        @Override
                        public void onUploadProgress(long uploadedSize, long totalSize) {
                            // Integer percent: 512 of 2048 bytes gives 512*100/2048 = 25.
                            emitter.onNext(new ProgressOrResult<VideoUploadedRes>((int) (uploadedSize * 100 / totalSize), ""));
                        }

                        @Override
                        public void onUploadRetry(String code, String message) {
                            // A retry notice ends the upload as a failure instead of waiting for
                            // the retry.
                            onUploadFailed(VideoUploaderErrorCode.ALIYUN, "重试失败");
                        }

                        @Override
                        public void onUploadRetryResume() {
                            onUploadFailed(VideoUploaderErrorCode.ALIYUN, "重试失败");
                        }

                        @Override
                        public void onSTSTokenExpried() {
                            // An expired token is not refreshed; the upload fails with the ALIYUN
                            // code.
                            onUploadFailed(VideoUploaderErrorCode.ALIYUN, "授权过期");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    destroyClient(client);
                    throw e;
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Removes the cover file on a best-effort basis: first by plain path, then by canonical path,
     * then as an app-private file by its bare name. Empty paths are skipped and exceptions are
     * only logged.
     */
    private static void deleteLocalThumbPic(Context context, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) return;
        try {
            File f = new File(imagePath);
            f.delete();
            if (f.exists()) {       // delete again
                File canonicalFile = f.getCanonicalFile();
                canonicalFile.delete();
                if (f.exists()) {   // delete again
                    String fileName = f.getName();
                    context.deleteFile(fileName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels and then releases the client; exceptions are logged, so none propagate into the
     * callback or disposal code.
     */
    private static void destroyClient(VODSVideoUploadClient client) {
        if (client == null) return;
        try {
            client.cancel();
            client.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
