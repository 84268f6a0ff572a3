/*
 * Holds one image's grid position, upload status and url, keyed by its local path.
 */
package com.yt.crm.base.job.stitch

data class DataStitchImage(
    var column:Int,
    var row:Int,
    var url:String? = null,
    var updateStatus:Int = 0,
    var localPath:String,
    var status:Int?
)
