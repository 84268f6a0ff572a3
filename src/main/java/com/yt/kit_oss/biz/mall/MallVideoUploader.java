/*
 * Checks a local video against mall limits and hands it to the shared video uploader, returning a
 * Flowable of progress events or the final upload result. All work runs on a new thread. The Uri
 * is copied to a temporary file, then a cover thumbnail, title, size and duration are read and
 * checked. The values are packed into an Object array, and the flatMap unpacks it by position for
 * VideoUploader.startUpload with the mall API provider. Events reach subscribers on the Android
 * main thread.
 */
package com.yt.kit_oss.biz.mall;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.yt.kit_oss.media.video.VideoUploadedRes;
import com.yt.kit_oss.media.video.VideoUtil;
import com.yt.kit_oss.oss.rx.ProgressOrResult;
import com.yt.kit_oss.oss.upload.video.VideoUploader;
import com.yt.kit_oss.oss.upload.video.VideoUploaderException;
import com.yt.utils.AndroidQFileUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Mall端视频上传
 */
public class MallVideoUploader {
    /**
     * @param context     上下文
     * @param localUri    视频文件本地地址
     * @param serviceType 上传视频类型
     */
    public static Flowable<ProgressOrResult<VideoUploadedRes>> upload(final Context context, final Uri localUri, final int serviceType) {
        // Bad arguments become error streams rather than thrown exceptions, so subscribers see
        // them in onError.
        if (localUri == null) {
            return Flowable.error(new RuntimeException("视频路径为空"));
        }

        if (context == null) {
            return Flowable.error(new RuntimeException("context is null"));
        }

        return Flowable.fromCallable(new Callable<Object[]>() {
            @Override
            public Object[] call() throws Exception {
                File videoFile = AndroidQFileUtil.uriToTmpFile(localUri, context);
                if (videoFile == null) {
                    throw new RuntimeException("视频文件错误");
                }
                String videoPath = videoFile.getAbsolutePath();

                String cover = VideoUtil.getVideoThumb(context, videoFile);
                File file = new File(videoPath);
                // The title is the last path segment after the final slash.
                String title = videoPath.substring(videoPath.lastIndexOf("/") + 1);
                long size = file.length();
                if (size <= 0L) {
                    throw new VideoUploaderException("900001", "视频处理出错");
                }
                // Integer division truncates, so only files of 51 MB or more fail: 50.9 MB gives
                // 50 and passes, 51.0 MB gives 51 and fails.
                if (size / 1024L / 1024L > 50L) {
                    throw new VideoUploaderException("900004", "视频大小不能超过50M");
                }
                // 读取视频时长
                MediaPlayer player = new MediaPlayer();
                long duration;
                // release() in finally frees the player even when setDataSource or prepare throws;
                // getDuration reports milliseconds.
                try {
                    player.setDataSource(file.getPath());
                    player.prepare();
                    duration = player.getDuration();
                    player.stop();
                } finally {
                    player.release();
                }
                if (TextUtils.isEmpty(cover) || duration <= 0L || TextUtils.isEmpty(title)) {
                    throw new VideoUploaderException("900001", "视频处理出错");//文案提示客户视频处理有误
                }
                // Minutes are truncated too: 4 min 59.9 s gives 4 and passes, while 300000 ms
                // gives 5 and fails.
                if (duration / 1000L / 60L >= 5L) {
                    throw new VideoUploaderException("900005", "视频长度不能超过5分钟");
                }

                // The element order and boxed types (size as Long, serviceType as Integer) must
                // match the casts in the flatMap below.
                return new Object[]{videoPath, cover, title, size, serviceType};
            }
        }).flatMap(new Function<Object[], Flowable<ProgressOrResult<VideoUploadedRes>>>() {
            @Override
            public Flowable<ProgressOrResult<VideoUploadedRes>> apply(Object[] objects) throws Exception {
                return VideoUploader.startUpload(context, new MallVideoUploaderApiProvider(),
                        (String) objects[0], (String) objects[1], (String) objects[2], (Long) objects[3], (Integer) objects[4]);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
