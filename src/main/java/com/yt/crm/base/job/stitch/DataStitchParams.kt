package com.yt.crm.base.job.stitch

import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean

/** The H5 stitchCamera parameters. */
data class DataStitchParams(
    val compressLevel: Int?,
    val quality: Int?,
    val taskInfo: LenzTaskInfoBean?,
    val type: String?,
    val visitId: String?
)
