/*
 * Holds a banner's container image URL and its list of FrameInfo entries, all nullable.
 */
package cn.zalrerio.ui.widget.banner.custom

 data class BannerUiInfo(var containerImgUrl: String?, var infoList: List<FrameInfo>?)
