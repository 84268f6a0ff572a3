package com.yt.crm.base.job.image

import java.io.File

object FileUtils {
    @JvmStatic
    fun copyFile(src: File, dest: File) {
        src.copyTo(dest, true)
    }
}
