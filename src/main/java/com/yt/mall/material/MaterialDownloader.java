/*
 * Starts and cancels MaterialDownloadTask jobs. download validates the entity, builds the task,
 * calls onPreDownload, and submits the task to BackgroundExecutor under the task's thread id;
 * cancel uses that same id to stop the executor work and then cancels each download request.
 */
package com.yt.mall.material;

import com.yt.transit.CommonDownloader;
import com.yt.transit.DownloadRequest;
import com.yt.util.BackgroundExecutor;
import com.yt.util.ToastUtils;

import java.util.List;

public class MaterialDownloader {


    /**
     * Returns null after showing a toast when the entity lacks prefix, suffix or URLs; the
     * callback is not invoked in that case.
     */
    public static MaterialDownloadTask download(MaterialEntity materialEntity, MaterialDownloadTask.Callback callback) {
        if (materialEntity == null || materialEntity.inValid()) {
            ToastUtils.showShortToast("MaterialEntity must has properties of prefix and suffix");
            return null;
        }
        if (materialEntity.resourcesUrls == null || materialEntity.resourcesUrls.isEmpty()) {
            ToastUtils.showShortToast("resourceUrls must not be null");
            return null;
        }

        MaterialDownloadTask materialDownloadTask = new MaterialDownloadTask(materialEntity, callback);
        String threadId = materialDownloadTask.getMaterialThreadId();

        if (callback != null) {
            callback.onPreDownload();
        }
        BackgroundExecutor.execute(materialDownloadTask, threadId, "");
        return materialDownloadTask;
    }

    /**
     * A null task is ignored.
     */
    public static void cancel(MaterialDownloadTask materialDownloadTask) {
        if (materialDownloadTask != null) {
            String threadId = materialDownloadTask.getMaterialThreadId();
            //1.cancel task by threadId
            BackgroundExecutor.cancelAll(threadId, true);
            //2.cancel download request task
            List<DownloadRequest> requests = materialDownloadTask.getDownloadRequests();
            if (requests != null && !requests.isEmpty()) {
                for (DownloadRequest request : requests) {
                    CommonDownloader.getInsatnce().cancelDownloadRequest(request);
                }
            }
        }
    }
}
