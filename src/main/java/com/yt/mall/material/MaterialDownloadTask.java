/*
 * Downloads a list of URLs to files in the app's external cache, adds each finished file to the
 * media store, and reports progress and outcome to a Callback on the main thread. The constructor
 * builds one DownloadRequest per URL through prepare; run hands them all to CommonDownloader and
 * blocks on a CountDownLatch that each request's completion handler counts down once. A shared
 * AtomicInteger counts successful downloads, and run reports success only when it equals the URL
 * count. A single-URL task reports byte progress, while a multi-URL task reports finished files.
 */
package com.yt.mall.material;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.yt.mall.AppCoreRuntime;
import com.yt.transit.CommonDownloader;
import com.yt.transit.DownloadRequest;
import com.yt.transit.DownloadResult;
import com.yt.util.Logs;
import com.yt.utils.BinaryUtil;
import com.yt.utils.MediaQuery;
import com.yt.utils.MediaStoreUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 素材下载任务
 */
public class MaterialDownloadTask implements Runnable {

    /**
     * Bound to the main looper so every callback method runs on the UI thread, even though
     * downloads complete elsewhere.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private List<String> materialUrls;

    private List<DownloadRequest> requests = new ArrayList<>();

    private List<String> savedPaths = new ArrayList<>();

    private CountDownLatch latch;

    private AtomicInteger finishedTasks;

    private MaterialEntity materialEntity;

    private Callback callback;

    /**
     * Uses the identity hash code so separate tasks get separate default thread ids.
     */
    private final String defThreadId = "zalrerio_material_" + hashCode();

    public MaterialDownloadTask(MaterialEntity materialEntity, Callback callback) {
        this.materialEntity = materialEntity;
        this.materialUrls = materialEntity.resourcesUrls;
        this.callback = callback;
        prepare();
    }

    private void prepare() {
        requests.clear();
        savedPaths.clear();
        finishedTasks = new AtomicInteger(0);
        // The latch size equals the URL count, so run waits for one completion per request.
        latch = new CountDownLatch(materialUrls.size());
        for (int i = 0; i < materialUrls.size(); i++) {
            String url = materialUrls.get(i);
            //timestamp or md5 fileName
            String md5 = materialEntity.repeatableDownload ? (System.currentTimeMillis() + "_" + i) : BinaryUtil.calculateMd5Str(url.getBytes());
            File file = new File(AppCoreRuntime.context.getExternalCacheDir(), materialEntity.prefix + md5 + materialEntity.suffix);
            DownloadRequest request = new DownloadRequest();
            request.url = url;
            request.savePath = file.getAbsolutePath();
            request.requestComplete = (DownloadResult result) -> {
                // Only a complete result counts as a success, but the latch is counted down either
                // way so a failed download cannot leave run waiting.
                if (result != null && result.downloadComplete) {
                    finishedTasks.incrementAndGet();
                    //from mediaStore
                    boolean existsInMedia = materialExistsInMediaStore(file);
                    if (!existsInMedia) {
                        MediaStoreUtils.insertImageToMediaStore(AppCoreRuntime.context, file);
                    }
                }
                latch.countDown();

                // For several URLs progress counts finished files, for example 2 of 3 gives
                // onProgress(2, 3, 66, false) through integer division.
                if (materialUrls.size() > 1) {
                    final int finished = finishedTasks.get();
                    int total = materialUrls.size();
                    if (callback != null) {
                        uiHandler.post(() -> {
                            callback.onProgress(finished, total, finished * 100 / total, false);
                        });
                    }
                }
            };
            // Paths are stored in URL order and are what onSuccess hands back.
            savedPaths.add(request.savePath);

            // A single URL reports byte progress instead; a total of 0 is skipped to avoid
            // dividing by zero, and 512 of 2048 bytes gives 25.
            if (materialUrls.size() == 1) {
                request.progressListener = (
                        current,
                        total,
                        done) -> {
                    if (callback != null && total != 0) {
                        uiHandler.post(() -> {
                            callback.onProgress((int) current, (int) total, (int) (current * 100 / total), true);
                        });
                    }
                };
            }
            requests.add(request);
        }
    }

    @Override
    public void run() {
        try {
            for (DownloadRequest request : requests) {
                CommonDownloader.getInsatnce().setDownloadRequest(request);
            }

            try {
                // Blocks the executor thread until every request's completion handler has run.
                latch.await();
            } catch (InterruptedException e) {
                // After an interrupt onCancel is posted and execution still continues to the count
                // check below.
                if (callback != null) {
                    uiHandler.post(() -> {
                        callback.onCancel();
                    });
                }
                Logs.e("MaterialDownloadTask", "error", e);
            }

            // Success requires every URL to have completed; any shortfall is reported through
            // onFailed.
            if (finishedTasks.get() == materialUrls.size()) {
                if (callback != null) {
                    uiHandler.post(() -> {
                        callback.onSuccess(savedPaths);
                    });
                }
            } else {
                //handle failed
                if (callback != null) {
                    uiHandler.post(() -> {
                        callback.onFailed(new IllegalArgumentException("下载异常终止"));
                    });
                }
            }
        } catch (Exception e) {
            if (callback != null) {
                uiHandler.post(() -> {
                    callback.onFailed(e);
                });
            }
        }
    }

    /**
     * A non-empty materialThreadName overrides the default id; MaterialDownloader uses this id
     * both to run and to cancel the task.
     */
    public String getMaterialThreadId() {
        if (this.materialEntity != null && !TextUtils.isEmpty(this.materialEntity.materialThreadName)) {
            return this.materialEntity.materialThreadName;
        }
        return defThreadId;
    }

    /**
     * Returns the live request list so MaterialDownloader.cancel can cancel each request.
     */
    public List<DownloadRequest> getDownloadRequests() {
        return requests;
    }

    private boolean materialExistsInMediaStore(File file) {
        // The second part of the file's MIME pair chooses the video or the image media store
        // query.
        boolean isVideo = "video".equals(MediaStoreUtils.getMime(file.getName()).second);

        String[] projection = new String[]{MediaStore.Images.Media._ID};
        // Matches rows whose title or display name equals the cached file's name.
        String selection = MediaStore.Video.Media.TITLE + "=?" + " or " + MediaStore.Video.Media.DISPLAY_NAME + "=?";
        String[] selectionArgs = new String[]{
                file.getName(),
                file.getName()
        };
        MediaQuery mediaQuery = new MediaQuery(selection, selectionArgs, projection);
        Uri mediaStoreUri = null;
        if (isVideo) {
            mediaStoreUri = MediaStoreUtils.queryMediaStoreVideoUri(AppCoreRuntime.context, mediaQuery);
        } else {
            mediaStoreUri = MediaStoreUtils.queryMediaStoreImageUri(AppCoreRuntime.context, mediaQuery);
        }
        return mediaStoreUri != null;
    }

    public interface Callback {

        /**
         * Called by MaterialDownloader on the caller's thread before the task is submitted.
         */
        void onPreDownload();

        void onProgress(int current, int total, int progress, boolean singleElem);

        void onSuccess(List<String> filePaths);

        void onCancel();

        void onFailed(Exception e);
    }
}
