/*
 * Callback that receives the path and URL of a captured photo.
 */
package com.lansatec.lenzenginelibrary.listener;

public interface LenzCameraClickListener {
    /**
     * @param imgPath      图片拍照的地址
     */
    public void notifyImgPath(String imgPath, String cameraImgUrl);
}
