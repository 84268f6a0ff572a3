package com.common.image.qrcodescan.zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/** Arguments and result callback of CaptureFragment. */
public class CodeUtils {
    public static final String LAYOUT_ID = "layout_id";

    /** Gives the fragment its own layout; it must hold a SurfaceView with id preview_view. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
