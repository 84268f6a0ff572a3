package cn.zalrerio.dynamiclayout.lable

/**
 * Gives access to an AcView.AcAttribute.
 */
interface AcAttrbuteHelper {
    fun getAcAttrbute(): AcView.AcAttribute
}
