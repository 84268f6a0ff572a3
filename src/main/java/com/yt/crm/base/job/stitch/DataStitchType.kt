/*
 * A named stitch type that owns a list of image groups, searched by groupId with the first match
 * winning.
 */
package com.yt.crm.base.job.stitch

data class DataStitchType(
    val type:String,
    val data:ArrayList<DataStitchGroup>
){
    /**
     * 获取index的列表,如果为空则返回-1
     */
    private fun getGroupIndex(groupId:String?):Int{
        if (groupId.isNullOrBlank()) {
            return -1
        }
        data.forEachIndexed { index, dataStitchGroup ->
            if (dataStitchGroup.groupId == groupId) {
                return index
            }
        }
        return -1
    }

    fun getGroupInfo(groupId:String?):DataStitchGroup?{
        val index = getGroupIndex(groupId)
        if (index < 0) {
            return null
        }
        return data[index]
    }

    /**
     * Returns the removed group's former index, or -1 when groupId is blank or not found, so
     * callers can tell whether anything was deleted.
     */
    fun deleteGroup(groupId:String?):Int{
        val index = getGroupIndex(groupId)
        if (index < 0) {
            return index
        }
        data.removeAt(index)
        return index
    }
}
