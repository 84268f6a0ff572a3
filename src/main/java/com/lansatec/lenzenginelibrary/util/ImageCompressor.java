/*
 * Compresses one image with Luban, leaving files under the 100 KB ignoreBy threshold uncompressed.
 * Output goes to the directory that StoragePaths.getNamedDir derives from ridSuccess, and results
 * reach the caller through its listener.
 */
package com.lansatec.lenzenginelibrary.util;

import android.content.Context;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageCompressor {
    public static void compressImage(Context context, String originImagePath,String ridSuccess, OnCompressListener listener) {
        Luban.with(context)
                .load(originImagePath)
                .ignoreBy(100)
                .setTargetDir(StoragePaths.getNamedDir(context, ridSuccess, "panoramaRid"))
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // The original path is ignored; every output name comes from
                        // PhotoFileUtils.buildStitchCompressName.
                        return PhotoFileUtils.buildStitchCompressName();
                    }
                })
                .setCompressListener(listener)
                .launch();
    }
}
