/*
 * Performs the actual patch install and removal that PatchManager delegates to.
 */
package cn.zalrerio.patchsdk;

import android.content.Context;

public interface IPatchManager {
    void patch(Context context, String patchFilePath);
    void cleanPatch(Context context);
}
