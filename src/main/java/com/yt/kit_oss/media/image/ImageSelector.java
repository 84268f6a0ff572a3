/*
 * Builds ImageSelectParams presets (single image, single with a custom object name, or multiple up
 * to nine) and shows ImageSelectorFragment as a dialog for a given params object.
 */
package com.yt.kit_oss.media.image;

import androidx.appcompat.app.AppCompatActivity;

import com.yt.kit_oss.oss.rx.OssSubscriber;

import java.util.List;

public class ImageSelector {
    /**
     * 单图（不能裁剪）
     */
    public static ImageSelectParams single() {
        return singleWithCustomPathAndName(null);
    }

    /**
     * 单图（不能裁剪）+定制pathAndName(imageObjectName)
     */
    public static ImageSelectParams singleWithCustomPathAndName(String imageObjectName) {
        ImageSelectParams params = new ImageSelectParams();
        params.num(1);
        params.objectName(imageObjectName);
        return params;
    }

    /**
     * 多图
     */
    public static ImageSelectParams multiple(int num) {
        // Clamps the count into 1..9, e.g. multiple(12) gives 9 and multiple(0) gives 1.
        if (num > 9) {
            num = 9;
        }

        if (num <= 0) {
            num = 1;
        }

        return new ImageSelectParams().num(num);
    }

    static void open(ImageSelectParams params, AppCompatActivity activity, OssSubscriber<List<String>> ossSubscriber) {
        try {
            // Nothing is shown for a finishing activity, and exceptions from show are printed and
            // swallowed; in both cases the subscriber gets no callback.
            if (!activity.isFinishing()) {
                ImageSelectorFragment.getInstance(params, ossSubscriber)
                        .show(activity.getSupportFragmentManager(), ImageSelectorFragment.class.getSimpleName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
