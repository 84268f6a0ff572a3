/*
 * Abstract package-private hook that is told the patch file path and whether applying it
 * succeeded.
 */
package cn.zalrerio.patchsdk;

public abstract class PatchApply {
    abstract  void onApplyCompleted(boolean success, String filePath);
}
