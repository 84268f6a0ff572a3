/*
 * Mutable holder pairing a nullable Int color with a nullable image URL.
 */
package cn.zalrerio.ui.widget.banner.custom

 data class FrameInfo(var mainColor: Int?, var imgUrl: String?)
