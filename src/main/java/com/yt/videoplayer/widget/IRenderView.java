/*
 * Declares a render target exposing its view and telling added callbacks when its surface is
 * created, resized or destroyed.
 */
package com.yt.videoplayer.widget;

import android.view.Surface;
import android.view.View;

public interface IRenderView {
    View getView();

    void addRenderCallback(IRenderCallback cb);

    interface IRenderCallback {
        void onSurfaceCreate(Surface surface);

        void onSurfaceChanged(int w, int h);

        void onSurfaceDestroyed();
    }

}
