/*
 * Per-visit tree of stitch types, where each type holds groups of images. Lookups go type, then
 * group, then image, each taking the first match. updateImgStatus walks that path and returns
 * silently if any level is missing, so a stale type, group or path changes nothing.
 */
package com.yt.crm.base.job.stitch

data class DataStitchInfo(
    val visitId:String,
    val stitchInfo:ArrayList<DataStitchType>
){
    /**
     * 获取index的列表,如果为空则返回-1
     */
    private fun getTypeIndex(type:String?):Int{
        if (type.isNullOrBlank()) {
            return -1
        }
        stitchInfo.forEachIndexed { index, dataStitchType ->
            if (dataStitchType.type == type) {
                return index
            }
        }
        return -1
    }

    fun getTypeInfo(type:String?):DataStitchType?{
        val index = getTypeIndex(type)
        if (index < 0) {
            return null
        }
        return stitchInfo[index]
    }

    /**
     * Replaces an existing entry in place to keep list order. A type that is unknown or blank is
     * appended instead, so blank-typed entries can pile up.
     */
    fun updateTypeInfo(typeInfo:DataStitchType){
        val index = getTypeIndex(typeInfo.type)
        if (index < 0) {
            stitchInfo.add(typeInfo)
            return
        }
        stitchInfo.removeAt(index)
        stitchInfo.add(index,typeInfo)
    }

    fun updateImgStatus(status:Int,type:String?,groupId:String?, localPath:String?, url:String? = null){
        val typeInfo = getTypeInfo(type)
        typeInfo?: return
        val groupInfo = typeInfo.getGroupInfo(groupId)
        groupInfo?: return
        val imgInfo = groupInfo.getImg(localPath)
        imgInfo?: return
        // url is always overwritten, so a call that omits it clears any stored url.
        imgInfo.updateStatus = status
        imgInfo.url = url
    }
}
