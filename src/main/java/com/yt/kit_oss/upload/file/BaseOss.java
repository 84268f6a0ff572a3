/*
 * Deprecated image upload helper. Each call validates its key and file lists, then runs an
 * AsyncTask. For each index, the task takes a local file or a copy of a content Uri, compresses it
 * with Luban, reads its pixel size and uploads it synchronously through OssFileUploader.
 * Subclasses only supply the application context. For a valid call, the callback gets onStart,
 * then one onFinish with the URLs in input order or one onError; invalid arguments get onError
 * alone. Overloads without a bucket use a fixed default bucket.
 */
package com.yt.kit_oss.upload.file;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.yt.kit_oss.OssUtil;
import com.yt.kit_oss.oss.upload.OssFileUploader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;

@Deprecated
public abstract class BaseOss {

    protected abstract Context getApplicationContext();

    public void putObject(String fileName, String uploadFilePath, OssCallback callback) {
        putObject("yangtuo", fileName, uploadFilePath, callback);
    }

    /**
     * Wraps the single key and path in one-element lists so that the batch method does the
     * validation and the upload.
     */
    public void putObject(String bucketName, String fileName, String uploadFilePath, OssCallback callback) {
        List<String> objectKeys = new ArrayList<>();
        List<String> uploadFilePaths = new ArrayList<>();
        objectKeys.add(fileName);
        uploadFilePaths.add(uploadFilePath);
        putObjects(bucketName, objectKeys, uploadFilePaths, callback);
    }

    public void uploadMediaStoreFile(String fileName, String uploadFilePath, Uri uri, OssCallback callback) {
        uploadMediaStoreFile("yangtuo", fileName, uploadFilePath, uri, callback);
    }

    /**
     * With a Uri, the content is read through the resolver, and uploadFilePath only fills the path
     * list for validation; with no Uri, the call falls back to the path upload.
     */
    public void uploadMediaStoreFile(String bucketName, String fileName, String uploadFilePath, Uri uri, OssCallback callback) {
        List<String> objectKeys = new ArrayList<>();
        List<String> uploadFilePaths = new ArrayList<>();
        objectKeys.add(fileName);
        uploadFilePaths.add(uploadFilePath);
        if (uri != null) {
            List<Uri> uris = new ArrayList<>();
            uris.add(uri);
            uploadMediaStoreFiles(bucketName, objectKeys, uploadFilePaths, uris, callback);
            return;
        }
        putObjects(bucketName, objectKeys, uploadFilePaths, callback);
    }

    public void putObjects(List<String> fileName, List<String> uploadFilePath, OssCallback callback) {
        putObjects("yangtuo", fileName, uploadFilePath, callback);
    }

    public void putObjects(String bucketName, List<String> fileName, List<String> uploadFilePath, OssCallback callback) {
        // Keys and paths pair by index, so both lists must be non-empty and the same size.
        // Otherwise onError fires synchronously, without onStart.
        if (TextUtils.isEmpty(bucketName) || fileName == null || fileName.isEmpty() || uploadFilePath == null || uploadFilePath.isEmpty() || fileName.size() != uploadFilePath.size()) {
            if (callback != null) {
                callback.onError("参数错误");
            }
            return;
        }
        OssTask task = new OssTask(callback);
        Context applicationContext = getApplicationContext();
        // Arguments travel as a positional Object array that doInBackground casts back: keys,
        // paths, context, bucket and, optionally, Uris.
        task.execute(fileName, uploadFilePath, applicationContext, bucketName);
    }

    public void uploadMediaStoreFiles(List<String> fileName, List<String> uploadFilePath, List<Uri> uris, OssCallback callback) {
        uploadMediaStoreFiles("yangtuo", fileName, uploadFilePath, uris, callback);
    }

    public void uploadMediaStoreFiles(String bucketName, List<String> fileName, List<String> uploadFilePath, List<Uri> uris, OssCallback callback) {
        // Also requires exactly one Uri per key.
        if (TextUtils.isEmpty(bucketName) || fileName == null || fileName.isEmpty() || uploadFilePath == null || uploadFilePath.isEmpty() || fileName.size() != uploadFilePath.size() || fileName.size() != uris.size()) {
            if (callback != null) {
                callback.onError("参数错误");
            }
            return;
        }
        OssTask task = new OssTask(callback);
        Context applicationContext = getApplicationContext();
        task.execute(fileName, uploadFilePath, applicationContext, bucketName, uris);
    }

    /**
     * Copies a content Uri's bytes into a new file in the external cache directory, so Luban and
     * the uploader get a real path; null input returns null. The file extension comes from
     * getMime.
     */
    private static File copyMediaStoreToExternalCache(Context context, Uri originFileUri) {
        if (context == null || originFileUri == null) {
            return null;
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        long systemTime = System.currentTimeMillis();
        File tempFileDir = context.getExternalCacheDir();
        String mime = getMime(context, originFileUri);
        String tempFileName = "zalrerio_cache_" + timeStamp + "_" + systemTime + "." + mime;
        if (!tempFileDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            tempFileDir.mkdirs();
        }
        File tempFile;
        // createTempFile gives a unique name; if it fails, a file named from the timestamp plus
        // milliseconds is created directly.
        try {
            tempFile = File.createTempFile("zalrerio_cache_", "." + mime, tempFileDir);
        } catch (IOException e) {
            tempFile = new File(tempFileDir, tempFileName);
            if (!tempFile.exists()) {
                try {
                    tempFile.createNewFile();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                }
            }
        }
        // A failed copy deletes the temp file and throws, so the upload reports an error.
        try (InputStream is = context.getContentResolver().openInputStream(originFileUri); FileOutputStream fileOutputStream = new FileOutputStream(tempFile); BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream)) {
            // Streams the content in 4 KB chunks until read returns -1.
            byte[] data = new byte[4096];
            int count;
            while ((count = is.read(data)) != -1) {
                bos.write(data, 0, count);
            }
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            //noinspection ResultOfMethodCallIgnored
            tempFile.delete();
            throw new IllegalStateException(e.getMessage(), e);
        }
        return tempFile;
    }

    /**
     * Returns a file extension, not a MIME type: the resolver's MIME type is mapped through
     * MimeTypeMap, so image/jpeg gives jpg, and an unknown type gives null.
     */
    public static String getMime(Context context, Uri uri) {
        ContentResolver mResolver = context.getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        return mimeTypeMap.getExtensionFromMimeType(mResolver.getType(uri));
    }

    /**
     * Runs the batch off the main thread, while onPreExecute and onPostExecute run on the main
     * thread, so the callback can touch UI.
     */
    private static class OssTask extends AsyncTask<Object, Integer, OssTaskRes> {
        private OssCallback mCallback;

        public OssTask(OssCallback callback) {
            this.mCallback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mCallback != null) {
                mCallback.onStart();
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (mCallback != null) {
                mCallback.onProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(OssTaskRes result) {
            super.onPostExecute(result);
            if (mCallback != null) {
                if (result.success) {
                    mCallback.onFinish(result.urls, result.uriList, result.pathList);
                } else {
                    mCallback.onError(result.errorMsg);
                }
            }
            // Drops the callback reference after delivery, so the finished task no longer holds
            // the caller.
            mCallback = null;
        }

        @Override
        protected OssTaskRes doInBackground(Object... objects) {
            OssTaskRes res = new OssTaskRes();
            try {
                List<String> uplaodObjectKeys = (List<String>) objects[0];
                List<String> uploadFilePaths = (List<String>) objects[1];
                Context applicationContext = (Context) objects[2];
                String bucketName = (String) objects[3];
                List<Uri> uriList = null;
                // Only the Uri variants pass a fifth argument.
                if (objects.length > 4) {
                    uriList = (List<Uri>) objects[4];
                }
                int size = uplaodObjectKeys.size();
                List<String> resultUrls = new ArrayList<>();
                List<String> pathList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String objectKey = uplaodObjectKeys.get(i);
                    File uploadFile;
                    // A non-empty Uri list takes priority, and the path at the same index is
                    // ignored.
                    if (uriList != null && !uriList.isEmpty()) {
                        uploadFile = copyMediaStoreToExternalCache(applicationContext, uriList.get(i));
                    } else {
                        uploadFile = new File(uploadFilePaths.get(i));
                    }
                    // From here on, the compressed result is used, not the original file.
                    File resultFile = Luban.with(applicationContext).load(uploadFile).get(uploadFile.getAbsolutePath());
                    BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
                    bitmapFactoryOptions.inJustDecodeBounds = true;
                    // 只读取压缩后图片的宽高
                    BitmapFactory.decodeFile(resultFile.getAbsolutePath(), bitmapFactoryOptions);
                    int width = bitmapFactoryOptions.outWidth;
                    int height = bitmapFactoryOptions.outHeight;

                    // OssUtil extends the object key with the compressed image's width and height
                    // before the blocking upload, and the returned string is collected as that
                    // file's URL.
                    String uploadSync = OssFileUploader.uploadSync(applicationContext, resultFile, bucketName, OssUtil.addWidthHeightToImageName(objectKey, resultFile.getAbsolutePath(), width, height));
                    resultUrls.add(uploadSync);
                    // Records the file as it was before compression, which for Uri input is the
                    // cache copy.
                    pathList.add(uploadFile.getAbsolutePath());
                }
                res.urls = resultUrls;
                // The caller's Uri list, or null for path uploads.
                res.uriList = uriList;
                res.pathList = pathList;
                res.success = true;
                res.errorMsg = "";
            } catch (Throwable e) {
                res.success = false;
                res.errorMsg = "文件上传出错:" + e.getMessage();
            }
            return res;
        }
    }

    /**
     * Carries either the three per-file lists or an error message from the worker thread to
     * onPostExecute.
     */
    private static class OssTaskRes {
        public List<String> urls;
        public List<Uri> uriList;
        public List<String> pathList;
        public boolean success;
        public String errorMsg;
    }
}
