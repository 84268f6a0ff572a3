/*
 * Callback that receives the saved patch path and whether the download succeeded.
 */
package cn.zalrerio.patchsdk;

public interface IPatchDownloadCompleted {
    void onComplete(String patchPath, boolean success);
}
