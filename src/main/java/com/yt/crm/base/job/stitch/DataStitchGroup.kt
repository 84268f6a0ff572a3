/*
 * One image group with its orientation. Images are found by localPath through a linear scan, and
 * the first match wins.
 */
package com.yt.crm.base.job.stitch

data class DataStitchGroup(
    var groupId:String,
    var orientation:Int,
    val images:ArrayList<DataStitchImage>
){
    /**
     * 获取index的列表,如果为空则返回-1
     */
    private fun getImgIndex(localPath:String?):Int{
        // A null or blank path never matches, so an image stored with a blank path cannot be
        // found.
        if (localPath.isNullOrBlank()) {
            return -1
        }
        images.forEachIndexed { index, dataStitchImage ->
            if (dataStitchImage.localPath == localPath) {
                return index
            }
        }
        return -1
    }

    fun getImg(localPath:String?):DataStitchImage?{
        val index = getImgIndex(localPath)
        if (index < 0) {
            return null
        }
        return images[index]
    }
}
