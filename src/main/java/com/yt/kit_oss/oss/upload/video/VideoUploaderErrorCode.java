/*
 * Six-character string codes for upload failures. VideoUploader relies on that length to tell them
 * apart from shorter SDK codes, which it maps to ALIYUN.
 */
package com.yt.kit_oss.oss.upload.video;

public class VideoUploaderErrorCode {
    /**
     * 本地引发失败
     */
    public static final String CLIENT = "900001";
    /**
     * 服务端引发失败
     */
    public static final String SERVER = "900002";
    /**
     * 阿里云上传视频的错误
     */
    public static final String ALIYUN = "900003";
    /**
     * 视频大小限制
     */
    public static final String SIZE_LIMIT = "900004";
    /**
     * 视频时长限制
     */
    public static final String TIME_LIMIT = "900005";
}
