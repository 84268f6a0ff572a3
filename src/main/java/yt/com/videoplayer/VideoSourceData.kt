/*
 * Response payload of the video lookup; CrmVideoFragment reads only videoUrl.
 */
package yt.com.videoplayer

class VideoSourceData {
    var id = 0
    var vid : String? = null
    var videoUrl : String? = null
}
