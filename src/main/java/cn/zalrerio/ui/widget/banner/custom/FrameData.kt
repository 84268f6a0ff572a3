/*
 * Mutable holder pairing a nullable link URL with a nullable image URL.
 */
package cn.zalrerio.ui.widget.banner.custom

 data class FrameData(var linkUrl: String?, var imgUrl: String?)
