/*
 * Shared constants for the OSS kit: the API identifiers for upload signatures and private
 * downloads, the default public bucket and image suffix, the intent key for capture strategy, and
 * the prefix that marks private file URLs.
 */
package com.yt.kit_oss;

public class OssConfig {
    //获取上传文件签名
    public static final String API_GET_SERVER_SIGN = "1.0.1/zalrerio.base.alita.doc.OssObjectWebApi.getServerSignature";
    //私有文件下载
    public static final String API_DOWNLOAD_PRIVATE_FILE = "https://docs.example/admin/ossObject/download.do";
    //默认bucket
    public static final String DEFAULT_PIC_BUCKET_NAME = "yangtuo";
    //默认图片后缀
    public static final String DEFAULT_PIC_SUFFIX = ".jpg";
    //V端头像bucket
    @Deprecated
    public static final String V_SITE_AVATAR_BUCKET_NAME = "site-pic-pro";
    //拍照或摄像权限key
    public static final String CAPTURE_STRATEGY = "com.yt.kit_oss.CAPTURE_STRATEGY";
    //阿里云OSS私有文件 前缀
    public static final String PRIVATE_FILE_URL_PRE = "pvt";
}
