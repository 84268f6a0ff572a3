package com.yt.crm.base.job.stitch

/**
 * 定义拍照凭证图片的上传状态
 */
object ImgStatus {
    /**
     * 默认状态
     */
    const val DEFAULT = 0
    /**
     * 上传中
     */
    const val UPLOADING = 1
    /**
     * 上传成功
     */
    const val SUCCESS = 2
    /**
     * 上传失败
     */
    const val FAILED = 3
}
