/*
 * Holds one image's name, file path, time and media-store id, and builds a content uri from the id
 * for loading on Android 10 and later. Two records are equal only when their paths match ignoring
 * case and their id-based uris also match.
 */
package com.common.image.imagepacker.bean;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片信息
 */
public class PhotoInfo {
    public String name;//文件名
    public String path;//文件路径
    public long time;//时间
    public int id; //用于Android 10获取图片uri

    /**
     * Leaves id at 0, so getCompatibleUri on such a record ends in "0".
     */
    public PhotoInfo(String path, String name, long time) {
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public PhotoInfo(int id, String path, String name, long time) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.time = time;
    }

    public Uri getCompatibleUri() {
        // Appends the id as the last path segment of the external images content uri, so id 42
        // gives that uri followed by /42.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
    }
    @Override
    public String toString() {
        return super.toString() + ";PhotoInfo{" +
                "name='" + name + '\'' +
                ", path='" + path + '\'' +
                ", time=" + time + '\'' +
                "id=" + id +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEquals = false;
        // A null path on this object makes it unequal to everything, itself included.
        if(obj instanceof  PhotoInfo && path != null){
            PhotoInfo info = (PhotoInfo) obj;
            boolean judgePath =  path.equalsIgnoreCase(info.path);
            boolean judgeUri =  getCompatibleUri().equals(info.getCompatibleUri());
            isEquals = judgePath && judgeUri;
        }
        return isEquals;
    }
}
