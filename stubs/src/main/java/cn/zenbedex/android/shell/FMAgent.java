// Stand-in for the device-fingerprint SDK's agent: its backend is a host not here, so no fingerprint is
// made and the callback hears an empty black box.
package cn.zenbedex.android.shell;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.zenbedex.android.shell.inter.FMCallback;

public class FMAgent {
    public static final int ENV_SANDBOX = 0;
    public static final int ENV_PRODUCTION = 1;

    public static void initWithCallback(Context context, int env, final FMCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onEvent(""));
    }
}
