/*
 * Filters OrientationEventListener callbacks into an OrientationListener. Valid angles are passed
 * on. -1 (ORIENTATION_UNKNOWN, reported when the device lies near flat) becomes
 * onOrientationError, but only after setReportErrors(true).
 */
package com.lansatec.lenzenginelibrary.camera.orientation;

import android.content.Context;
import android.view.OrientationEventListener;

import com.lansatec.lenzenginelibrary.camera.listener.orientation.OrientationListener;

public class OrientationDetector extends OrientationEventListener {
    private OrientationListener listener = null;
    private boolean reportErrors = false;

    public OrientationDetector(Context context) {
        super(context);
    }

    /**
     * 如果需要上报错误，则启用
     * @param reportError ：是否需要报告错误，如果为 true，则在获取到无效的角度时候，会回调 onOrientationError
     */

    public void setReportErrors(boolean reportError) {
        this.reportErrors = reportError;
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (null != listener) {
            // Without a listener, every reading is dropped, errors included.
            if (-1 == orientation) {
                if (reportErrors) {
                    listener.onOrientationError();
                }
            } else {
                listener.onOrientationChanged(orientation);
            }
        }
    }
}
