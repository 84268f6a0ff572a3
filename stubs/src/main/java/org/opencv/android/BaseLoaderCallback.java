// Stand-in for OpenCV (its native library can't load here): the default loader callback: a failed load closes the activity that asked for it.
package org.opencv.android;

import android.app.Activity;
import android.content.Context;

public abstract class BaseLoaderCallback implements LoaderCallbackInterface {
    protected Context mAppContext;

    public BaseLoaderCallback(Context context) {
        mAppContext = context;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != SUCCESS && mAppContext instanceof Activity) ((Activity) mAppContext).finish();
    }
}
