/*
 * Runs a foreground Android service that uploads a batch of local files to an OSS bucket one at a
 * time, then reports the batch to the server. onStartCommand fills the shared UploadQueue and
 * starts the first file. toUpload runs on a worker thread, and the SDK's progress, success and
 * failure callbacks are posted to a main-looper Handler. On success the file is dequeued and the
 * next one starts, or uploadTaskAnswer is called once the queue is empty. CallbackManager
 * listeners hear prepare, progress, finish and error under the upload id, and cancelUploadingTask
 * tears everything down when the service is destroyed.
 */
package com.lansatec.lenzenginelibrary.upload;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.util.CommonUtil;
import com.lansatec.lenzenginelibrary.bean.parser.ResponseJsonParser;
import com.lansatec.lenzenginelibrary.exception.LenzException;
import com.lansatec.lenzenginelibrary.listener.CallbackManager;
import com.lansatec.lenzenginelibrary.net.LenzHttpManager;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class LenzTaskService extends Service implements OSSCompletedCallback<PutObjectRequest, PutObjectResult>,OSSProgressCallback<PutObjectRequest> {
    private static final String UPLOAD_TITLE = "上传任务";
    private static final String UPLOAD_CONTENT = "上传中";

    public static final String LENZ_INTENT_UPLOAD_LOCALPATHS = "lenz_intent_upload_localpaths";
    public static final String LENZ_INTENT_UPLOAD_TASKINFO = "lenz_intent_upload_taskinfo";
    public static final String LENZ_INTENT_UPLOAD_SAVEPATH= "lenz_intent_upload_savepath";
    public static final String LENZ_INTENT_UPLOAD_ID = "lenz_intent_upload_id";

    /**
     * Static and bound to the main looper, so every posted callback runs on the UI thread in
     * posting order. Clearing its messages in cancelUploadingTask drops all of them at once.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    private NotificationHelper notificationHelper;
    private static final int NOTIFY_ID = 62343234;
    /**
     * Matches NotificationHelper.CHANNEL_ID, the channel that helper creates on Android O and
     * later, so the foreground notification has a registered channel to post to.
     */
    public static final String NOTIFY_CHANNEL_ID="com.lansatec";

    /**
     * Last percentage drawn in the notification. It changes only inside the reporting bands in
     * onProgress, which filters out repeated values.
     */
    private int mProgress = 0;

    private String mUploadID = null;
    private String mUploadSavePath = null;
    private String mUploadTaskInfo = null;

    /**
     * Task of the file currently uploading. It is replaced each time toUpload runs, so cancelling
     * it stops only the current file.
     */
    private OSSAsyncTask mOssTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers no intent
        if(intent == null){
            // Every path returns START_STICKY, including the rejects below, so the system may
            // recreate the service after killing it.
            return START_STICKY;
        }
        String uploadId = intent.getStringExtra(LENZ_INTENT_UPLOAD_ID);
        // Only one batch runs at a time. While files remain, the new request is refused with code
        // 0 under its own id, and the running batch is left untouched.
        if(UploadQueue.getInstance().hasPending()){
            CallbackManager.getInstance().notifyUploadImgError(uploadId,new LenzException(0, "There are uploading tasks in progress"));
            return START_STICKY;
        }

        ArrayList<String> localPaths = intent.getStringArrayListExtra(LENZ_INTENT_UPLOAD_LOCALPATHS);
        String uploadTaskInfo = intent.getStringExtra(LENZ_INTENT_UPLOAD_TASKINFO);
        String uploadSavePath = intent.getStringExtra(LENZ_INTENT_UPLOAD_SAVEPATH);
        // A request with no files or no task info is dropped silently: no callback fires and the
        // service does not enter the foreground.
        if(localPaths==null || localPaths.size() == 0 || TextUtils.isEmpty(uploadTaskInfo)){
            return START_STICKY;
        }

        mUploadID = null;
        mUploadID = uploadId;

        mUploadTaskInfo = null;
        mUploadTaskInfo = uploadTaskInfo;

        mUploadSavePath = null;
        mUploadSavePath = uploadSavePath;

        // Clearing first also resets the total, so enqueue sets pendingCount to this batch's size.
        // For example, three paths give a total of 3 and a first index of 1.
        UploadQueue.getInstance().clear();
        UploadQueue.getInstance().enqueue(localPaths);

        CallbackManager.getInstance().notifyUploadPrepare(mUploadID);
        // The upload thread starts before notificationHelper is assigned below. Its callbacks are
        // posted to the main looper, so they cannot run until this method returns, by which time
        // the helper is set.
        startUpload();

        notificationHelper = new NotificationHelper(this);
        final Notification notification = getNotification();
        // Later progress updates reuse NOTIFY_ID and replace this initial notification in place.
        startForeground(NOTIFY_ID, notification);

        return START_STICKY;
    }


    /**
     * Builds the initial foreground notification without a progress bar. On Android O and later it
     * relies on the channel that NotificationHelper creates in its constructor, which runs just
     * before this method.
     */
    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setContentTitle(UPLOAD_TITLE)
                .setContentText(UPLOAD_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFY_CHANNEL_ID);
        }
        return builder.build();
    }


    /**
     * Uploads the head of the queue without removing it. The path stays at the head until
     * onSuccess dequeues it, which keeps getCurrentIndex pointing at this file. The guard matters
     * because peekPath throws on an empty queue.
     */
    private void startUpload(){
        if(UploadQueue.getInstance().hasPending()){
            String filePath = UploadQueue.getInstance().peekPath();
            if(filePath!=null){
                // A separate thread keeps client creation and request setup off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String objectKey = createObjectKey(filePath);
                        toUpload(objectKey, filePath);
                    }
                }).start();
            }
        }
    }

    /**
     * Joins the save path and the bare file name. For example, save path task/7 and file
     * /sdcard/a.jpg give task/7/a.jpg; a null save path is appended as the text null.
     */
    private String createObjectKey(String filePath) {
        File file = new File(filePath);
        String fileName = file.getName();

        StringBuilder builder = new StringBuilder();
        String objectKey = builder.append(mUploadSavePath).append(File.separator).append(fileName).toString();

        return objectKey;
    }


    private void cancelUploadingTask(){
        // Removing pending messages first drops queued progress and success runnables. Nothing
        // then reaches the listener after it is removed, and no upload restarts after the queue is
        // cleared.
        mHandler.removeCallbacksAndMessages(null);
        if(mOssTask!=null && !mOssTask.isCanceled()){
            mOssTask.cancel();
        }
        UploadQueue.getInstance().clear();
        CallbackManager.getInstance().removeUploadListener(mUploadID);
        stopForeground(true);

        if(notificationHelper!=null){
            notificationHelper.cancelNotification(NOTIFY_ID);
        }
    }

    @Override
    public void onDestroy() {
        // Every ending reaches this teardown, because both outcomes of the final server call and
        // the upload failure path call stopSelf.
        cancelUploadingTask();
        super.onDestroy();
    }

    @Override
    public void onProgress(final PutObjectRequest request, final long currentSize, final long totalSize) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Float division gives the percentage. For example, 512 of 1024 bytes is 0.5 * 100
                // = 50.
                int progress = (int) ((float)currentSize / totalSize * 100);
                // The notification is redrawn only when the value changes and falls in 21-29,
                // 41-59 or 96-99, which limits redraws. Outside those bands mProgress keeps its
                // old value.
                if(progress!=mProgress){
                    if(progress > 20 && progress < 30){
                        mProgress = progress;
                        notificationHelper.showProgressNotification(NOTIFY_ID, UPLOAD_TITLE, UPLOAD_CONTENT, progress, null);
                    }
                    if(progress > 40 && progress < 60){
                        mProgress = progress;
                        notificationHelper.showProgressNotification(NOTIFY_ID, UPLOAD_TITLE, UPLOAD_CONTENT, progress, null);
                    }
                    if(progress > 95 && progress < 100){
                        mProgress = progress;
                        notificationHelper.showProgressNotification(NOTIFY_ID, UPLOAD_TITLE, UPLOAD_CONTENT, progress, null);
                    }
                }

                // Listeners get every callback with the 1-based file index, the batch total and
                // this file's percentage, for example file 2 of 3 at 50.
                CallbackManager.getInstance().notifyUploadProgress(mUploadID,UploadQueue.getInstance().getCurrentIndex(),UploadQueue.getInstance().getTotalCount(),progress);
            }
        });
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The finished file leaves the queue here, on the main thread, before the next
                // head is peeked. Without this step the same file would be uploaded again.
                UploadQueue.getInstance().dequeue();
                if(UploadQueue.getInstance().hasPending()){
                    startUpload();
                }else{
                    // After the last file, the task info is sent to the server, and the service
                    // stops however that call ends.
                    LenzHttpManager.getInstance().uploadTaskAnswer(mUploadTaskInfo,new ResponseJsonParser() {
                        @Override
                        public void onSuccess(Object data) {
                            notifyUploadSuccess((JSONObject) data);
                        }

                        @Override
                        public Object parseObject(JSONObject rootJSONObject) throws Exception {
                            // The root object is passed through unchanged as the parsed data
                            // handed to onSuccess.
                            return unwrapResponse(rootJSONObject);
                        }

                        public void notifyUploadSuccess(JSONObject data) {
                            CallbackManager.getInstance().notifyUploadFinish(mUploadID);
                            stopSelf();
                        }

                        @Override
                        public void onFailure(LenzException exception) {
                            CallbackManager.getInstance().notifyUploadImgError(mUploadID,exception);
                            stopSelf();
                        }

                        public JSONObject unwrapResponse(JSONObject rootJSONObject)  {
                            return rootJSONObject;
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onFailure(PutObjectRequest request, final ClientException clientException, final ServiceException serverException) {
        // Builds the message from whichever exceptions are present. Both give
        // cloudClientError_<client message>&cloudServiceError_<server message>; neither gives a
        // fixed fallback text.
        String errInfo="";
        if(clientException != null){
            // 本地异常如网络异常等。
            clientException.printStackTrace();
            errInfo = "cloudClientError_"+clientException.getMessage();
        }
        if(serverException != null){
            // 服务异常。
            if(TextUtils.isEmpty(errInfo)){
                errInfo = "cloudServiceError_" +serverException.getMessage();
            }else{
                errInfo =errInfo+"&"+"cloudServiceError_" +serverException.getMessage();
            }
        }
        final String errMsg = TextUtils.isEmpty(errInfo)?"cloud exception msg is empty":errInfo;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The error is reported with code 3000, and the rest of the batch is abandoned
                // rather than retried.
                CallbackManager.getInstance().notifyUploadImgError(mUploadID,new LenzException(3000,errMsg));
                cancelUploadingTask();
                stopSelf();
            }
        });
    }

    /**
     * Creates a fresh OSS client for each file, using STS credentials from CommonUtil with an
     * empty security token, and starts an asynchronous put. asyncPutObject returns at once, and
     * this service receives both the progress and the completion callbacks.
     */
    public void toUpload(String objectKey, String uploadFilePath) {
        String endpoint = "https://files.upload-host.example";
        String STS_BUCKET_NAME = "ppz-task";

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(CommonUtil.getLabelA(this), CommonUtil.getLabelS(this), "");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(50); // 最大并发请求数50个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSS oss = new OSSClient(this, endpoint, credentialProvider, conf);

        PutObjectRequest putObjectReq = new PutObjectRequest(STS_BUCKET_NAME, objectKey, uploadFilePath);

        // 上传进度回调
        putObjectReq.setProgressCallback(this);

        mOssTask = oss.asyncPutObject(putObjectReq, this);
    }

}
