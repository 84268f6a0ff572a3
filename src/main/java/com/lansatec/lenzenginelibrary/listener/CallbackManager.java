/*
 * Keeps one process-wide registry of camera, stitch and upload listeners, each stored under a
 * string key (the responseId for uploads), and forwards notifications to the listener registered
 * under the given key. Callers register a listener under a key, fire notify calls with that same
 * key, and remove it when done. A notify call for a key with no listener, or one already removed,
 * does nothing.
 */
package com.lansatec.lenzenginelibrary.listener;

import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean;
import com.lansatec.lenzenginelibrary.exception.LenzException;

import java.util.HashMap;
import java.util.List;

public class CallbackManager {

    /**
     * Key-to-listener maps. Registering again under an existing key replaces the earlier listener,
     * and the singleton keeps each listener reachable until the matching remove call.
     */
    private HashMap<String,LenzCameraClickListener> cameraListeners = new HashMap<>();
    private HashMap<String,LenzStitchClickListener> stitchListeners = new HashMap<>();
    private HashMap<String, LenzUploadListener> uploadListeners = new HashMap<>();

    private CallbackManager(){}

    /**
     * The holder class is initialized on the first call, so the single instance is created lazily.
     * JVM class initialization makes that creation happen once, even when several threads make the
     * first call together.
     */
    public static CallbackManager getInstance(){
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final CallbackManager INSTANCE = new CallbackManager();
    }

    public void registerCameraListener(String key, LenzCameraClickListener listener) {
        this.cameraListeners.put(key, listener);
    }

    public void registerStitchListener(String key, LenzStitchClickListener listener) {
        this.stitchListeners.put(key, listener);
    }

    public void removeCameraListener(String key) {
        this.cameraListeners.remove(key);
    }

    public void removeStitchListener(String key) {
        this.stitchListeners.remove(key);
    }

    public void notifyCameraImgPath(String key,String imgPath, String cameraImgUrl) {
        LenzCameraClickListener listener = this.cameraListeners.get(key);
        if (listener != null) listener.notifyImgPath(imgPath, cameraImgUrl);
    }

    public void notifyStitchImgPath(String key,String imgPath, String cameraImgUrl) {
        LenzStitchClickListener listener = this.stitchListeners.get(key);
        if (listener != null) listener.notifyImgPath(imgPath, cameraImgUrl);
    }

    /**
     * Both callbacks go to the same stitch listener: the info list and cancel flag first, then the
     * image path list. Nothing is called when no listener is registered for the key.
     */
    public void notifyStitchInfo(String key,List<String> stitchImgPaths, List<LenzStitchInfoBean> stitchImgInfos, boolean isCancel) {
        LenzStitchClickListener listener = this.stitchListeners.get(key);
        if (listener != null) {
            listener.notifyStitchInfo(stitchImgInfos, isCancel);
            listener.notifyStitchImgs(stitchImgPaths);
        }
    }

    public void registerUploadListener(String responseId, LenzUploadListener listener) {
        this.uploadListeners.put(responseId, listener);
    }

    public void removeUploadListener(String responseId) {
        this.uploadListeners.remove(responseId);
    }

    public void notifyUploadPrepare(String responseId) {
        LenzUploadListener listener = this.uploadListeners.get(responseId);
        if (listener != null) listener.onLenzPrepare(responseId);
    }

    /**
     * Arguments pass through unchanged by position. The listener names its second and third
     * parameters completeNum and totalNums, so this method's uploading value arrives there as
     * totalNums.
     */
    public void notifyUploadProgress(String responseId, int uploadSucc, int uploading, int percent) {
        LenzUploadListener listener = this.uploadListeners.get(responseId);
        if (listener != null) listener.onLenzUploadProgress(responseId, uploadSucc, uploading, percent);
    }

    public void notifyUploadFinish(String responseId) {
        LenzUploadListener listener = this.uploadListeners.get(responseId);
        if (listener != null) listener.onLenzUploadFinish(responseId);
    }

    public void notifyUploadImgError(String responseId, LenzException error) {
        LenzUploadListener listener = this.uploadListeners.get(responseId);
        if (listener != null) listener.onLenzUploadImgError(responseId, error);
    }
}
