/*
 * Embeds a player view in a resizable frame and drives it from arguments set through the chained
 * with-methods or newInstance. After the view is created, onActivityCreated builds the render
 * view, and initVideo reads those arguments, sizes the frame, wires click, seek, mute and player
 * listeners, and configures caching and buffering. setVideoSource then prepares playback. The
 * player's state callback is the one place that toggles the cover, spinner, play button and
 * controls together, and mPlayerState keeps the last reported state for the click, seek and timer
 * handlers to check. A host can pass touches to dispatchTouchEvent to drag the frame between its
 * minimum and maximum heights, and back presses to onPressBack to leave full screen.
 */
package com.yt.videoplayer.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.zalrerio.bugly.support.HiCrashReport
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemMallBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemTitle

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.nativeclass.CacheConfig
import com.aliyun.player.source.UrlSource
import com.common.image.imageloader.ImageLoader
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.custom.view.IconTextView
import com.yt.mall.AppCoreRuntime
import com.yt.util.NetworkUtil
import com.yt.util.ToastUtils
import com.yt.videoplayer.R
import com.yt.videoplayer.utils.Formatter
import com.yt.videoplayer.widget.AliyunRenderView

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Open so subclasses can replace setVideoSource, preparePlay, showLoading and showError; view
 * lookups use safe calls, so they do nothing when there is no view.
 */
open class VideoFragment : Fragment() {

    /**
     * Created in onActivityCreated and stays null if creation throws; every use is a safe call, so
     * the rest of the setup still runs.
     */
    var videoView: AliyunRenderView? = null

    private var mVideoAnimator: ValueAnimator? = null

    /**
     * Frame height bounds: both are -1 (MATCH_PARENT) in full-screen mode, and otherwise come from
     * VideoPresenter.calculateHeights; a zero in either stops dragging, and a zero maximum also
     * stops switchFullScreen.
     */
    private var mMaxHeight = 0
    private var mMinHeight = 0
    /**
     * lastY holds the previous touch point for per-move deltas, while mDownY keeps the press point
     * so the release can measure the whole drag.
     */
    private var lastY = 0f
    private var mDownY = 0f

    /**
     * Frame height saved just before entering full screen, so that leaving full screen restores
     * the same size.
     */
    private var mLastVideoHeight = 0

    private var mExtraIsFullScreen = false

    /**
     * 播放器状态（3 播放中，4 暂停）
     */
    private var mPlayerState = -1

    /**
     * True while the user drags the main seek bar; position updates then leave the bars alone, and
     * dragging the frame is blocked.
     */
    private var mIsChangeSeekBar = false

    /**
     * Pending 3-second hide of the controls, replaced each time autoHideControlView runs.
     */
    private var mHideControlDisposable: Disposable? = null
    /**
     * Non-null only during the 400 ms window after a first click on the frame; a second click that
     * finds it set counts as a double click.
     */
    private var mSingleClickDisposable: Disposable? = null

    /**
     * 当前是否横屏视频
     */
    private var mIsLandscapeVideo = false

    private var mVideoStatusListener: VideoStatusListener? = null
    /**
     * Defaults to true, so playback only asks about mobile data when EXTRA_4G_ENABLE is false.
     */
    private var mAllowPlayOn4G = true

    /**
     * Stores the cover image URL in the arguments and creates the bundle if none exists; null or
     * blank input keeps any earlier value. Arguments are read only in initVideo, so this must run
     * before onActivityCreated.
     */
    fun withCover(cover: String?): VideoFragment {
        if (!cover.isNullOrBlank()) {
            val bundle = arguments ?: Bundle()
            bundle.putString(EXTRA_COVER, cover)
            arguments = bundle
        }
        return this
    }

    /**
     * Stores the source width and height used to compute the frame's height range; nothing is
     * stored unless both are non-null.
     */
    fun withOriginSize(w: Int?, h: Int?): VideoFragment {
        if (w != null && h != null) {
            val bundle = arguments ?: Bundle()
            bundle.putInt(EXTRA_ORIGIN_W, w)
            bundle.putInt(EXTRA_ORIGIN_H, h)
            arguments = bundle
        }
        return this
    }

    /**
     * Stores the source URL that setVideoSource reads; null or blank input leaves the arguments
     * unchanged.
     */
    fun withVideoSourceUrl(url: String?): VideoFragment {
        if (!url.isNullOrBlank()) {
            val bundle = arguments ?: Bundle()
            bundle.putString(EXTRA_VIDEO_SOURCE_URL, url)
            arguments = bundle
        }
        return this
    }

    /**
     * Kept only in this field and not in the arguments, unlike the other settings.
     */
    fun withListener(listener: VideoStatusListener?): VideoFragment {
        this.mVideoStatusListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    /**
     * Builds the render view inside flVideoContainer before initVideo, so listeners and
     * configuration attach to it; initialized() is reported only after the whole setup, including
     * the first prepare.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Falls back to the root frame's context when the fragment has no activity.
            val context = activity ?: requireView().findViewById<FrameLayout>(R.id.flRoot).context
            videoView = AliyunRenderView(context)
            videoView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            view?.findViewById<FrameLayout?>(R.id.flVideoContainer)?.addView(videoView)
        } catch (t: Throwable) {
            HiCrashReport.postCatchedException(t)
            t.printStackTrace()
            showError(t.message)
        }
        initVideo()
        mVideoStatusListener?.initialized()
        PluginAgent.onFragmentActivityCreated(this)
    }

    private fun initVideo() {
        mExtraIsFullScreen = arguments?.getBoolean(EXTRA_FULL_SCREEN) ?: false
        mAllowPlayOn4G = arguments?.getBoolean(EXTRA_4G_ENABLE, true) ?: true
        if (mExtraIsFullScreen) {
            mMaxHeight = -1
            mMinHeight = -1
        } else {
            // calculateHeights returns the minimum at index 0 and the maximum at index 1; missing
            // size arguments are passed as 0.
            val calculateHeights = VideoPresenter.calculateHeights(
                arguments?.getInt(EXTRA_ORIGIN_W, 0) ?: 0,
                arguments?.getInt(EXTRA_ORIGIN_H, 0) ?: 0
            )
            mMinHeight = calculateHeights[0]
            mMaxHeight = calculateHeights[1]
        }
        // Equal bounds leave no range to drag through, so the video is treated as landscape; in
        // full-screen mode both bounds are -1, so this is true there.
        mIsLandscapeVideo = (mMaxHeight == mMinHeight)
        // The frame starts at the maximum height, where -1 means MATCH_PARENT.
        view?.findViewById<FrameLayout>(R.id.flRoot)?.layoutParams?.apply {
            height = mMaxHeight
            view?.findViewById<FrameLayout>(R.id.flRoot)?.layoutParams = this
        }

        //全屏
        view?.findViewById<IconTextView?>(R.id.tvFullScreen)?.setOnClickListener {
            switchFullScreen()
        }

        // Example: two clicks 250 ms apart dispose the first timer and call only doubleClickVideo,
        // while a lone click waits the full 400 ms before clickVideo runs.
        view?.findViewById<FrameLayout?>(R.id.flRoot)?.setOnClickListener {
            //处理单击双击事件：400毫秒内再次点击视为双击
            if (mSingleClickDisposable != null) {
                mSingleClickDisposable?.dispose()
                mSingleClickDisposable = null
                doubleClickVideo()
            } else {
                // Flowable.timer emits once and then completes; the completion handler, not the
                // emission, runs the single click and clears the field, so the next click opens a
                // new window.
                mSingleClickDisposable = Flowable.timer(400, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                    }, {
                        mSingleClickDisposable?.dispose()
                        mSingleClickDisposable = null
                    }, {
                        clickVideo()
                        mSingleClickDisposable?.dispose()
                        mSingleClickDisposable = null
                    })
            }
        }

        videoView?.apply {
            //不需要循环播放
            setLoop(false)
            setSurfaceType(AliyunRenderView.SurfaceType.TEXTURE_VIEW)
            // Fires after prepare(). Sets both seek bar maximums to the duration so seek progress
            // and player positions share one scale, then starts playback; toInt truncates a
            // duration beyond Int range.
            setOnPreparedListener {
                val duration = videoView?.aliPlayer?.duration ?: 0L
                val i = duration.toInt()
                view?.findViewById<TextView?>(R.id.tvTotalTime)?.text =
                    Formatter.formatTime(i)
                view?.findViewById<SeekBar?>(R.id.seekBar)?.max = i
                view?.findViewById<SeekBar?>(R.id.seekBarBottom)?.max = i
                videoView?.start()
            }
            // Every player state lands here. Each branch sets the cover, spinner, play button
            // checked state and controls together, so a change to one branch should keep all four
            // consistent.
            setOnStateChangedListener {
                mPlayerState = it
                when (mPlayerState) {
                    0 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.VISIBLE
                        setControlViewVisit(false)
                    }
                    1 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.VISIBLE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.GONE
                        setControlViewVisit(false)
                    }
                    2 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.GONE
                        setControlViewVisit(false)
                    }
                    // While playing, the play button shows only when the control overlay is
                    // visible, and the controls themselves are left unchanged.
                    3 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = true
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility =
                            view?.findViewById<FrameLayout>(R.id.clControlView)?.visibility ?: View.GONE
                    }
                    // On pause the controls are shown and stay up, because autoHideControlView
                    // only hides them in state 3.
                    4 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.VISIBLE
                        setControlViewVisit(true)
                    }
                    5 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.VISIBLE
                        setControlViewVisit(false)
                    }
                    6 -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.GONE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.VISIBLE
                        setControlViewVisit(false)
                    }
                    else -> {
                        view?.findViewById<ImageView>(R.id.ivCover)?.visibility = View.VISIBLE
                        view?.findViewById<ProgressBar>(R.id.pbVideoLoading)?.visibility = View.GONE
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.isChecked = false
                        view?.findViewById<CheckBox>(R.id.ivPlayOrPause)?.visibility = View.VISIBLE
                        setControlViewVisit(false)
                    }
                }
            }
            // When the video ends in a full screen entered through switchFullScreen, the fragment
            // leaves full screen; a fragment created as full screen stays as it is.
            setOnCompletionListener {
                if (!mExtraIsFullScreen && mIsSwitchToFullScreen) {
                    switchFullScreen()
                }
            }
            setOnInfoListener {
                when (it?.code) {
                    InfoCode.BufferedPosition -> {
                        // Buffered position drives the secondary progress of both bars.
                        val extraValue = it.extraValue.toInt()
                        view?.findViewById<SeekBar?>(R.id.seekBar)?.secondaryProgress =
                            extraValue
                        view?.findViewById<SeekBar?>(R.id.seekBarBottom)?.secondaryProgress =
                            extraValue
                    }
                    InfoCode.CurrentPosition -> {
                        val extraValue = it.extraValue
                        // Bars and time text follow playback only while playing and not being
                        // dragged, so an ongoing drag is not overwritten.
                        if (!mIsChangeSeekBar && mPlayerState == 3) {
                            view?.findViewById<SeekBar?>(R.id.seekBar)?.progress =
                                extraValue.toInt()
                            view?.findViewById<SeekBar?>(R.id.seekBarBottom)?.progress =
                                extraValue.toInt()
                            view?.findViewById<TextView?>(R.id.tvCurrentTime)?.text =
                                Formatter.formatTime(extraValue.toInt())
                        }
                        // The percentage is reported even during a drag, once max is set. Example:
                        // position 1500 with max 6000 gives 150000 / 6000 = 25.00, with two
                        // decimals rounded half up.
                        view?.findViewById<SeekBar?>(R.id.seekBar)?.takeIf { it.max > 0 }?.apply {
                            mVideoStatusListener?.onPlayProgressChange(
                                (BigDecimal(extraValue * 100).divide(
                                    BigDecimal(max),
                                    2,
                                    BigDecimal.ROUND_HALF_UP
                                )).toFloat()
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // State 3 pauses and state 4 resumes and schedules the hide. Any other state, including -1
        // before the first callback, goes through preparePlay, which may ask about mobile data.
        view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.setOnClickListener {
            when (mPlayerState) {
                3 -> {
                    videoView?.pause()
                }
                4 -> {
                    videoView?.start()
                    autoHideControlView()
                }
                else -> {
                    preparePlay()
                }
            }
        }

        view?.findViewById<SeekBar?>(R.id.seekBar)?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            // Cancels the pending auto-hide so the controls stay visible while dragging.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mIsChangeSeekBar = true
                //关闭自动隐藏功能
                mHideControlDisposable?.dispose()
                mHideControlDisposable = null
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mIsChangeSeekBar = false
                // Seeks only on release, to the bar's value, which uses the duration scale set in
                // the prepared listener.
                videoView?.seekTo(seekBar.progress, IPlayer.SeekMode.Accurate)
                //重新开启自动隐藏功能
                autoHideControlView()
            }
        })

        // Sets the icon from the player's current mute state before any toggle.
        setMuteIcon()
        view?.findViewById<IconTextView?>(R.id.ivMute)?.setOnClickListener {
            // Toggles mute on the player and refreshes the icon; nothing happens if there is no
            // player.
            videoView?.aliPlayer?.apply {
                isMute = !isMute
                setMuteIcon()
            }
        }

        // The cover loads only when a cover argument was set.
        arguments?.getString(EXTRA_COVER)?.apply {
            ImageLoader.load(view?.findViewById<ImageView?>(R.id.ivCover), this)
        }

        // Cache files go to the directory chosen by getCacheDir, using the application context
        // when the fragment has none.
        val cacheConfig = CacheConfig()
        //开启缓存功能
        cacheConfig.mEnable = true
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        cacheConfig.mMaxDurationS = 100
        //缓存路径
        cacheConfig.mDir = getCacheDir(context ?: AppCoreRuntime.context).absolutePath

        //缓存大小，单位MB
        cacheConfig.mMaxSizeMB = 200
        videoView?.setCacheConfig(cacheConfig)

        videoView?.playerConfig?.apply {
            // 最大缓冲区时长。播放器每次最多加载这么长时间的视频数据
            mMaxBufferDuration = 50000
            // 高缓冲时长。当加载到这么长时间的数据时，此时就会触发onLoadingEnd回调
            mHighBufferDuration = 3000
            //开始缓冲时长。当进行seek操作后，要在起始位置缓冲这么长时间才可以开始播放
            mStartBufferDuration = 500

            videoView?.playerConfig = this
        }

        // Player errors go through showError, the same path as a missing URL or a setup failure.
        videoView?.setOnErrorListener {
            showError(it.msg)
        }

        setVideoSource()
    }

    /**
     * Open so a subclass can supply another source. A blank URL shows an error and never prepares.
     * Otherwise preparation runs as auto-play, so a mobile-data restriction skips playback without
     * showing a dialog.
     */
    open fun setVideoSource() {
        val url = arguments?.getString(EXTRA_VIDEO_SOURCE_URL)
        if (url.isNullOrBlank()) {
            showError("视频源错误")
        } else {
            videoView?.setDataSource(UrlSource().apply {
                this.uri = url
            })
            preparePlay(true)
        }
    }

    /**
     * 全屏
     */
    private fun switchFullScreen() {
        // Does nothing before the view exists, or when mMaxHeight is 0, which happens when
        // calculateHeights yields 0 for the maximum.
        if (view?.findViewById<FrameLayout>(R.id.flRoot) != null && mMaxHeight != 0) {
            // The current height is captured only on entry; on exit the saved value is used.
            if (!mIsSwitchToFullScreen) {
                mLastVideoHeight =
                    requireView().findViewById<FrameLayout>(R.id.flRoot).layoutParams?.height
                        ?: mMaxHeight
            }
            mIsSwitchToFullScreen = !mIsSwitchToFullScreen

            // 切换到全屏和非全屏时，改变软键盘的模式
            if (mIsSwitchToFullScreen) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            } else {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }

            view?.findViewById<IconTextView?>(R.id.tvFullScreen)?.setText(
                if (!mIsSwitchToFullScreen) R.string.video_icon_font_full_screen else R.string.video_icon_font_close_full_screen
            )

            // Entering sets MATCH_PARENT; leaving restores the saved height, or mMaxHeight if none
            // was saved. Example: a frame dragged to 500 and then switched to full screen returns
            // to 500, not to the maximum.
            requireView().findViewById<FrameLayout>(R.id.flRoot).layoutParams?.apply {
                height = if (mIsSwitchToFullScreen) {
                    -1
                } else {
                    if (mLastVideoHeight == 0) mMaxHeight else mLastVideoHeight
                }
                requireView().findViewById<FrameLayout>(R.id.flRoot).layoutParams = this
            }

            // Only videos treated as landscape rotate the activity; others fill the screen in the
            // current orientation.
            if (mIsLandscapeVideo) {
                activity?.requestedOrientation =
                    if (!mIsSwitchToFullScreen) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            mVideoStatusListener?.onFullScreenDisplayChange(
                mIsSwitchToFullScreen,
                mIsLandscapeVideo
            )
            // The thin bottom bar container is hidden in full screen.
            view?.findViewById<FrameLayout>(R.id.flSeekBarBottomContainer)?.visibility =
                if (mIsSwitchToFullScreen) View.GONE else View.VISIBLE
        }
    }

    /**
     * A single click flips the controls only in states 3 and 4. While playing, the play button
     * follows the new visibility and the hide timer restarts; while paused, the controls stay
     * until the next click.
     */
    internal fun clickVideo() {
        if (mPlayerState == 3 || mPlayerState == 4) {
            view?.findViewById<FrameLayout?>(R.id.clControlView)?.apply {
                setControlViewVisit(visibility != View.VISIBLE)
                if (mPlayerState == 3) {
                    view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.also {
                        it.visibility = visibility
                    }
                    autoHideControlView()
                }
            }
        }
    }

    internal fun doubleClickVideo() {
        mVideoStatusListener?.onVideoDoubleClick()
    }

    /**
     * Landscape videos report true because they have no drag range. A non-positive height, such as
     * MATCH_PARENT in full screen, gives false, because return@apply only leaves the block.
     */
    fun isVideoHeightReachMin(): Boolean {
        if (mIsLandscapeVideo) {
            return true
        }
        view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams?.apply {
            if (height <= 0) {
                return@apply
            }
            if (this.height == mMinHeight) {
                return true
            }
        }
        return false
    }

    /**
     * Same checks as isVideoHeightReachMin, compared against mMaxHeight.
     */
    fun isVideoHeightReachMax(): Boolean {
        if (mIsLandscapeVideo) {
            return true
        }

        view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams?.apply {
            if (height <= 0) {
                return@apply
            }
            if (this.height == mMaxHeight) {
                return true
            }
        }
        return false
    }

    fun getFullScreenIcon(): IconTextView? {
        return view?.findViewById(R.id.tvFullScreen)
    }

    /**
     * Playback is blocked only when mobile data is disallowed and the connection is mobile. An
     * automatic call then does nothing. A user call unchecks the play button and shows a
     * non-cancelable dialog whose right button prepares and whose left button does nothing.
     * Preparing leads to the prepared listener, which starts playback.
     */
    open fun preparePlay(isAutoPlay: Boolean = false) {
        if (!mAllowPlayOn4G && NetworkUtil.isMobileConnected(context ?: AppCoreRuntime.context)) {
            if (!isAutoPlay) {
                view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.isChecked = false
                YTCommonDialog.DialogBuilder(context ?: AppCoreRuntime.context)
                    .setItemTitle(YTDialogItemTitle("温馨提示"))
                    .setItemText("当前为非WiFi环境，是否使用流量观看视频")
                    .setDialogCancelable(false)
                    .setItemBtn(object : YTDialogItemMallBtnCouple("暂不播放", "继续播放") {
                        override fun clickLeftBtn(editMsg: String) {

                        }

                        override fun clickRightBtn(editMsg: String) {
                            videoView?.prepare()
                        }
                    })
                    .builder()
            }
        } else {
            videoView?.prepare()
        }
    }

    private fun setMuteIcon() {
        videoView?.aliPlayer?.also {
            view?.findViewById<IconTextView?>(R.id.ivMute)?.setText(
                if (it.isMute) R.string.video_icon_font_voice_mute else R.string.video_icon_font_voice_open
            )
        }
    }

    /**
     * Restarts the hide timer: it drops any pending one and starts a new 3-second one only if the
     * controls are visible. When the timer fires, it hides the controls and play button only if
     * the video is still playing, so a pause in between keeps them shown.
     */
    private fun autoHideControlView() {
        mHideControlDisposable?.dispose()
        mHideControlDisposable = null
        view?.findViewById<FrameLayout?>(R.id.clControlView)?.also {
            if (it.visibility == View.VISIBLE) {
                mHideControlDisposable = Flowable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (mPlayerState == 3) {
                            setControlViewVisit(false)
                            view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.visibility =
                                View.GONE
                        }
                    }, { it.printStackTrace() })

            }
        }
    }

    /**
     * True while in a full screen entered through switchFullScreen; public so hosts can read it.
     */
    var mIsSwitchToFullScreen: Boolean = false

    /**
     * Not an override, so a host must pass it its touch events. Dragging works only when both
     * bounds are non-zero, the video is portrait, the frame is not in full screen and the seek bar
     * is not being dragged. Returns true only when a move changed the height, so down and up
     * events are never consumed.
     */
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mMinHeight != 0 && mMaxHeight != 0 && !mIsLandscapeVideo && !mIsSwitchToFullScreen && !mIsChangeSeekBar) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = ev.y
                    mDownY = ev.y
                    return false
                }
                MotionEvent.ACTION_UP -> {
                    // The whole drag since the press decides the snap direction.
                    autoScaleVideo(ev.y - mDownY)
                    return false
                }
                MotionEvent.ACTION_MOVE -> {
                    val layoutParams =
                        view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams
                    // A non-positive height (MATCH_PARENT or WRAP_CONTENT) is not a drag position.
                    if ((layoutParams?.height ?: return false) <= 0) {
                        return false
                    }
                    // Example: at height 600 with max 800, a 250-pixel move down gives 850,
                    // clamped to 800. An upward move shrinks the frame toward mMinHeight the same
                    // way.
                    val changeY = ev.y - lastY
                    lastY = ev.y
                    if (changeY > 0 && layoutParams.height < mMaxHeight) {
                        view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams?.apply {
                            height += changeY.toInt()
                            height = if (height > mMaxHeight) mMaxHeight else height
                            view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams = this
                            return true
                        }
                    } else if (changeY < 0 && layoutParams.height > mMinHeight) {
                        view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams?.apply {
                            height += changeY.toInt()
                            height = if (height < mMinHeight) mMinHeight else height
                            view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams = this
                            return true
                        }
                    }
                    return false
                }
                else -> return false
            }
        } else {
            return false
        }
    }

    /**
     * 松手后自动缩放到最大或最小高度
     */
    private fun autoScaleVideo(dY: Float) {
        // A height already at a bound stays as it is. A zero drag snaps to the nearer bound;
        // otherwise the drag direction decides. Example: with min 300, max 800, height 500 and dY
        // 0, the distance to max is 300 and to min is 200, so the frame shrinks to 300.
        if (!mIsLandscapeVideo && view?.findViewById<FrameLayout?>(R.id.flRoot) != null) {
            requireView().findViewById<FrameLayout>(R.id.flRoot).layoutParams?.apply {
                if (height == mMinHeight || height == mMaxHeight) {
                    return
                }
                val zoomUp = if (dY == 0f) {
                    abs(mMaxHeight - height) < abs(height - mMinHeight)
                } else {
                    dY > 0
                }
                // Cancels any running snap so two animators never write the height at once.
                clearVideoScaleAnimator()
                // Animates for 150 ms from the current height to the chosen bound and writes each
                // value to the frame.
                mVideoAnimator = ObjectAnimator.ofInt(height, if (zoomUp) mMaxHeight else mMinHeight)
                mVideoAnimator?.apply {
                    addUpdateListener {
                        if (it == null) {
                            return@addUpdateListener
                        }
                        view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams?.apply {
                            height = it.animatedValue as Int
                            view?.findViewById<FrameLayout?>(R.id.flRoot)?.layoutParams = this
                        }
                    }
                    this.duration = 150L
                    this.interpolator = AccelerateDecelerateInterpolator()
                    start()
                }
            }
        }
    }

    /**
     * Pauses the video only if it is playing, and stops any snap animation before the fragment
     * stops.
     */
    override fun onStop() {
        if (mPlayerState == 3) {
            videoView?.pause()
        }
        clearVideoScaleAnimator()
        super.onStop()
        PluginAgent.onFragmentStop(this)
    }

    /**
     * Disposes both timers before releasing the player, so no pending hide or click runs after the
     * view is gone.
     */
    override fun onDestroyView() {
        mHideControlDisposable?.dispose()
        mHideControlDisposable = null
        mSingleClickDisposable?.dispose()
        mSingleClickDisposable = null
        videoView?.release()
        super.onDestroyView()
    }

    /**
     * Returns true when the back press was used to leave full screen.
     */
    fun onPressBack(): Boolean {
        if (mIsSwitchToFullScreen) {
            switchFullScreen()
            return true
        }
        return false
    }

    /**
     * With no animator, this only clears the field.
     */
    fun clearVideoScaleAnimator() {
        mVideoAnimator?.also {
            it.removeAllUpdateListeners()
            it.cancel()
        }
        mVideoAnimator = null
    }

    /**
     * The control overlay and the thin bottom bar never show together: when one is visible, the
     * other is gone.
     */
    fun setControlViewVisit(visible: Boolean) {
        if (visible) {
            view?.findViewById<FrameLayout?>(R.id.clControlView)?.visibility = View.VISIBLE
            view?.findViewById<SeekBar?>(R.id.seekBarBottom)?.visibility = View.GONE
        } else {
            view?.findViewById<FrameLayout?>(R.id.clControlView)?.visibility = View.GONE
            view?.findViewById<SeekBar?>(R.id.seekBarBottom)?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses a video_cache folder inside the first external media directory and creates it. If there
     * is no such directory, or the folder does not exist after mkdirs, it falls back to the
     * internal files directory.
     */
    private fun getCacheDir(context: Context): File {
        var externalDir: File? = null
        val files = context.externalMediaDirs
        val firstFile = files.firstOrNull()
        if (firstFile != null) {
            externalDir = File(firstFile, "video_cache").also {
                it.mkdirs()
            }
        }
        return if (externalDir == null || !externalDir.exists()) {
            context.filesDir
        } else {
            externalDir
        }
    }

    /**
     * Matches the layout of state 1: the spinner is on, and the cover, play button and controls
     * are off.
     */
    open fun showLoading() {
        view?.findViewById<ImageView?>(R.id.ivCover)?.visibility = View.GONE
        view?.findViewById<ProgressBar?>(R.id.pbVideoLoading)?.visibility = View.VISIBLE
        view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.visibility = View.GONE
        setControlViewVisit(false)
    }

    /**
     * Returns to the cover with an unchecked play button, so the next click goes through
     * preparePlay, and shows a toast with the message.
     */
    open fun showError(msg: String?) {
        view?.findViewById<ImageView?>(R.id.ivCover)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar?>(R.id.pbVideoLoading)?.visibility = View.GONE
        view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.isChecked = false
        view?.findViewById<CheckBox?>(R.id.ivPlayOrPause)?.visibility = View.VISIBLE
        setControlViewVisit(false)
        ToastUtils.showShortToast("视频加载出错:$msg")
    }


    /**
     * Keys for the arguments bundle; the source URL key is private, so only withVideoSourceUrl
     * sets it.
     */
    companion object {
        const val EXTRA_COVER = "EXTRA_COVER"
        const val EXTRA_ORIGIN_W = "EXTRA_ORIGIN_W"
        const val EXTRA_ORIGIN_H = "EXTRA_ORIGIN_H"
        const val EXTRA_FULL_SCREEN = "EXTRA_FULL_SCREEN"
        const val EXTRA_4G_ENABLE = "EXTRA_4G_ENABLE"
        private const val EXTRA_VIDEO_SOURCE_URL = "EXTRA_VIDEO_SOURCE_URL"

        /**
         * <pre>
         * @param isFullScreen 是否默认全屏
         * @param allowPlayOn4G 是否允许移动网络播放
         * </pre>
         */
        fun newInstance(
            isFullScreen: Boolean = false,
            allowPlayOn4G: Boolean = true
        ): VideoFragment {
            // Writes only the two flags; the cover, size and URL come afterwards from the
            // with-methods.
            return VideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_4G_ENABLE, allowPlayOn4G)
                    putBoolean(EXTRA_FULL_SCREEN, isFullScreen)
                }
            }
        }
    }
}
