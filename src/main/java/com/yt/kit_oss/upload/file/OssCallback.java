/*
 * Listener for BaseOss uploads: for a valid call, onStart comes first, then either onFinish or
 * onError.
 */
package com.yt.kit_oss.upload.file;

import android.net.Uri;

import java.util.List;

/**
 * 已过时
 */
@Deprecated
public interface OssCallback {

    void onStart();

    void onError(String err);

    void onFinish(List<String> snapShotUrl, List<Uri> uriList, List<String> pathList);

    void onProgress(int progress);

}
