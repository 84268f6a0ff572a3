/*
 * Upload status callbacks, each carrying its responseId. CallbackManager looks the listener up by
 * that id and calls prepare, progress, finish or per-image error on it.
 */
package com.lansatec.lenzenginelibrary.listener;

import com.lansatec.lenzenginelibrary.exception.LenzException;

/**
 * 上传状态监听接口
 */
public interface LenzUploadListener {

    public void onLenzPrepare(String responseId);

    public void onLenzUploadProgress(String responseId, int completeNum, int totalNums, int percent);

    public void onLenzUploadFinish(String responseId);

    public void onLenzUploadImgError(String responseId, LenzException error);
}
