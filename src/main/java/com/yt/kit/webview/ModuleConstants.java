/*
 * Type keys for what a file-open request from a page should pick: images, video or the camera.
 */
package com.yt.kit.webview;

class ModuleConstants {

    /**
     * 打开图片
     */
    public static final String OPEN_FILE_IMAGE = "image";

    /**
     * 打开视频
     */
    public static final String OPEN_FILE_VIDEO = "video";

    /**
     * 打开文件  相机
     */
    public static final String OPEN_FILE_CAMERA = "camera";
}
