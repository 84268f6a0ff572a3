/*
 * Flat record of one image's upload status, addressed by type, group and path.
 */
package com.yt.crm.base.job.stitch

data class ImgUploadInfo(
    var status:Int,
    val type:String?,
    val groupId:String?,
    val localPath:String,
    var url:String? = null
)
