/*
 * App-exit entry point whose onAppExit body is empty, so calling it has no effect.
 */
package com.yt.crm.base.job.packing;

public class AppExitWorkPack {
    public static void onAppExit() {
    }
}
