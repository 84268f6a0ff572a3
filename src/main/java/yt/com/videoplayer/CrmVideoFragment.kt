/*
 * Plays a video looked up by id. The id is kept in the fragment arguments, and setVideoSource
 * fetches its URL from a remote API and hands it to the player as a UrlSource. newInstance creates
 * the arguments Bundle, and withVideoSourceId adds the id to that same Bundle, so the id must be
 * set before setVideoSource runs. Every failure goes through showError, which also closes the host
 * activity.
 */
package yt.com.videoplayer

import android.os.Bundle
import com.aliyun.player.source.UrlSource
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.videoplayer.fragment.VideoFragment

/**
 * 视频播放
 */
class CrmVideoFragment : VideoFragment() {
    override fun setVideoSource() {
        val videoId = arguments?.getString(EXTRA_VIDEO_SOURCE_ID)
        // A missing or blank id fails at once, and no request is sent.
        if (videoId.isNullOrBlank()) {
            showError("视频源错误")
        } else {
            HopReq.createCancellableReq(this@CrmVideoFragment)
                .api("1.0.0/zalrerio.crm.material.getVideoById.app")
                .addParam("id", videoId)
                .start(object : ReqCallback<VideoSourceData>() {
                override fun onSuccess(httpRes: HttpRes<VideoSourceData>?) {
                    val videoUrl = httpRes?.data?.videoUrl
                    // A null response, null data and a blank URL are all treated as a failed
                    // lookup.
                    if (videoUrl.isNullOrBlank()) {
                        showError("视频源错误")
                    } else {
                        val source = UrlSource()
                        source.setUri(videoUrl)
                        videoView?.setDataSource(source)
                        preparePlay(true)
                    }
                }

                override fun onFailed(code: Int, msg: String?) {
                    showError("视频源错误:$msg")
                }
            })
        }
    }

    /**
     * Finishing the activity here means that any error message also ends the playback screen.
     */
    override fun showError(msg: String?) {
        super.showError(msg)
        activity?.finish()
    }

    fun withVideoSourceId(videoId: String?): CrmVideoFragment {
        if (!videoId.isNullOrBlank()) {
            // Reuses the existing Bundle so the flags set by newInstance survive, while a blank id
            // leaves the arguments unchanged.
            arguments = (arguments ?: Bundle()).apply { putString(EXTRA_VIDEO_SOURCE_ID, videoId) }
        }
        return this
    }

    companion object {
        private const val EXTRA_VIDEO_SOURCE_ID = "EXTRA_VIDEO_SOURCE_ID"

        /**
         * @param isFullScreen 全屏播放
         * @param allowPlayOn4G 4G环境是否可以自动播放
         */
        fun newInstance(isFullScreen: Boolean = false, allowPlayOn4G: Boolean = true): CrmVideoFragment {
            return CrmVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("EXTRA_4G_ENABLE", allowPlayOn4G)
                    putBoolean("EXTRA_FULL_SCREEN", isFullScreen)
                }
            }
        }
    }
}
