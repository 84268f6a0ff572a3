package cn.zalrerio.dynamiclayout.lable

/**
 * Gives access to an AcView.AcAttribute, which may be null.
 */
interface AcAttrbuteHelper {
    val acAttrbute : AcView.AcAttribute?
}
