/*
 * Passes a list of image strings to the ImagePreview builder chain, which ends with a call taking
 * the position argument. All four methods use the same chain of settings. They differ only in the
 * int passed in the second call, 0 or a caller index, and in extra boolean calls placed before the
 * last one.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;

import cc.shinichi.library.ImagePreview;

import com.lansatec.lenzenginelibrary.R;

import java.util.List;

public class ImagePreviewUtils {
    /**
     * Passes 0 in the second call; previewImagesFrom uses the same chain with the caller's index
     * instead.
     */
    public static void previewImages(Context context,final List<String> rids,int position){
        //图片预览
        ImagePreview.a()
                .a(context)
                .a(0)
                .b(rids)
                .a(ImagePreview.LoadStrategy.Default)
                .d(300)
                .e(false)
                .d(false)
                .b(false)
                .a(false)
                .f(true)
                .g(R.drawable.load_failed)
                .h(position);
    }

    //查看某一图片时,从当前图片查看
    public static void previewImagesFrom(Context context,int index, final List<String> rids,int position){
        //图片预览
        ImagePreview.a()
                .a(context)
                .a(index)
                .b(rids)
                .a(ImagePreview.LoadStrategy.Default)
                .d(300)
                .e(false)
                .d(false)
                .b(false)
                .a(false)
                .f(true)
                .g(R.drawable.load_failed)
                .h(position);
    }

    /**
     * Matches previewImagesFrom with the index and list parameters swapped, plus one extra
     * g(false) call after the drawable argument.
     */
    public static void previewImagesWithIndex(Context context, final List<String> rids, int index, int position){
        //图片预览
        ImagePreview.a()
                .a(context)
                .a(index)
                .b(rids)
                .a(ImagePreview.LoadStrategy.Default)
                .d(300)
                .e(false)
                .d(false)
                .b(false)
                .a(false)
                .f(true)
                .g(R.drawable.load_failed)
                .g(false)
                .h(position);
    }

    /**
     * Passes 0 like previewImages and adds i(false), g(false) and h(false) before the final
     * h(position); the boolean h overload and the int one are separate calls.
     */
    public static void previewImagesNoDelete(Context context, final List<String> rids, int position) {
        //图片预览
        ImagePreview.a()
                .a(context)
                .a(0)
                .b(rids)
                .a(ImagePreview.LoadStrategy.Default)
                .d(300)
                .e(false)
                .d(false)
                .b(false)
                .a(false)
                .f(true)
                .g(R.drawable.load_failed)
                .i(false)
                .g(false)
                .h(false)
                .h(position);
    }
}
