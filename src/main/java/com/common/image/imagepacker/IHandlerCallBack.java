package com.common.image.imagepacker;

import android.net.Uri;

import java.util.List;

/** Receives the outcome of a GalleryPick session. */
public interface IHandlerCallBack {
    void success(List<String> photoList);

    void onSelectPhotos(List<Uri> selectUriList, List<String> selectPathList);

    void cancel();

    void error();
}
