/*
 * Callbacks for each stage of a patch cycle: debug and normal query, download, load, unload and
 * the final patch outcome. Each has a success and a failure callback, except the debug query.
 */
package cn.zalrerio.patchsdk;

import cn.zalrerio.patchsdk.bean.PatchInfo;

public interface Listener {
    void onDebugQuerySuccess(String patchPath);

    void onQuerySuccess(PatchInfo patchInfo);
    void onQueryFailure(Throwable t);

    void onDownloadSuccess(String patchPath);
    void onDownloadFailure(Throwable t);

    void onLoadSuccess();
    void onLoadFailure(String failureMsg);

    void onUnLoadSuccess();
    void onUnLoadFailure(String failureMsg);

    void onPatchSuccess();
    void onPatchFailure(String failureMsg);
}
