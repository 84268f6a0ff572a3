/*
 * Callback that tells whether a patch result report reached the server.
 */
package cn.zalrerio.patchsdk;

public interface IPatchReport {
    void onResult(boolean success);
}
