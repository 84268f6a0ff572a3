/*
 * Records a short sign-in video, lets the user replay or retake it, and submits the saved file.
 * onCreate registers with EventBus and checks permissions, and init runs either there or once
 * permissions come back granted; init builds the layout, wires the buttons and starts a one-off
 * location lookup. The camera listener switches between recording and review by setting
 * mDisplayModeTakeVideo and calling changeDisplayMode. While recording, a Timer runs
 * RecordingProgressTask every 50 ms and destroyTimber stops it. A back press during recording is
 * held in mCloseAct until the video is saved, and both camera errors and encoder crash events show
 * mErrorPrompt and finish.
 */
package com.yt.crm.visit.video

import android.Manifest.permission.*
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import cn.zalrerio.bugly.support.HiCrashReport
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.view.progressbar.RoundProgressBar
import com.otaliastudios.cameraview.CameraException
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.crash.VideoEncoderCrashEvent
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.job.location.collect.CollectLocMgr
import com.yt.crm.base.ktx.KtxActivity
import com.yt.crm.base.ktx.hasPerms
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.user.UserDefault
import com.yt.crm.visit.R
import com.yt.custom.view.IconTextView
import com.yt.kit.location.LocInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SignVideoActivity : BaseCrmActivity() {

    /**
     * Set by onBackPressed while recording; onVideoTaken clears it and repeats the back press once
     * the file is ready.
     */
    @Volatile
    private var mCloseAct = false

    /**
     * Non-null only from onVideoRecordingStart until destroyTimber runs; a new Timer is created
     * for each recording.
     */
    private var mTimer: Timer? = null

    /**
     * Holds the last finished recording; its file is what submit sends, and it stays null until
     * onVideoTaken fires.
     */
    private var mVideoResult: VideoResult? = null

    private val mErrorPrompt =
        "相机打开失败,请关掉手机所有后台程序再重试\n或者直接钉钉发送视频"

    /**
     * Maximum snapshot length in milliseconds; at one progress step per 50 ms, the bar reaches 99
     * after about 4950 ms, just under this limit.
     */
    private val mTotalTime = 5000
    /**
     * True shows the camera controls; false shows the review controls for the recorded video.
     */
    private var mDisplayModeTakeVideo = true

    /**
     * The same array is checked in onCreate and again in onRequestPermissionsResult, so both paths
     * need every entry granted.
     */
    private val mRequiredPermissions = run {
        arrayOf(
            READ_PHONE_STATE,
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION,
            CAMERA,
            RECORD_AUDIO,
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the permission check so that onDestroy's unregister matches on
        // both the early-return path and the init path.
        EventBus.getDefault().register(this)
        // When this returns false, init is left to onRequestPermissionsResult.
        if (!with(KtxActivity) { checkAndReqPerms(mRequiredPermissions) }) {
            return
        }
        init()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied permission closes the screen; otherwise init runs here because onCreate
        // skipped it.
        if (!hasPerms(mRequiredPermissions)) {
            finish()
        } else {
            init()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the current mode on each resume, which reopens the camera in recording mode
        // after onPause closed it.
        changeDisplayMode()
    }

    override fun onPause() {
        // The timer is stopped first so that no further ticks reach the progress bar while the
        // camera shuts down.
        destroyTimber()
        try {
            findViewById<CameraView>(R.id.camera)?.run {
                if (isTakingVideo) {
                    stopVideo()
                }
            }
            findViewById<CameraView>(R.id.camera)?.close()
            findViewById<VideoView>(R.id.videoView)?.stopPlayback()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onDestroy() {
        CollectLocMgr.start()
        EventBus.getDefault().unregister(this)
        if (mVideoResult != null) {
            mVideoResult = null
        }
        try {
            findViewById<CameraView>(R.id.camera)?.destroy()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Sets the content view, so it must run before any of the view lookups below can find
     * anything.
     */
    private fun init() {
        setContentView(R.layout.activity_sign_video)
        findViewById<TextView>(R.id.tvName)?.run {
            text = UserDefault.getUserRealName()
        }
        findViewById<TextView>(R.id.tvTime)?.run {
            text = SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.CHINA
            ).format(Date())
        }
        initCamera()
        // Acts as a toggle: while recording it stops the video; otherwise it opens the camera and
        // records up to mTotalTime ms into a freshly deleted file. Any exception finishes the
        // activity.
        findViewById<AppCompatTextView>(R.id.btnTaken)?.bindSimpleClickListener {
            findViewById<CameraView>(R.id.camera) ?: return@bindSimpleClickListener
            if (findViewById<CameraView>(R.id.camera).isTakingVideo) {
                try {
                    findViewById<CameraView>(R.id.camera).stopVideo()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    finish()
                }
                return@bindSimpleClickListener
            }
            try {
                findViewById<CameraView>(R.id.camera).open()
                findViewById<CameraView>(R.id.camera).takeVideoSnapshot(
                    getVideoFile(), mTotalTime
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                finish()
            }
        }
        // The play overlay hides once playback starts; the completion listener below restores it.
        findViewById<FrameLayout>(R.id.flPlay)?.bindSimpleClickListener {
            try {
                findViewById<VideoView>(R.id.videoView)?.start()
                findViewById<FrameLayout>(R.id.flPlay)?.visibility = View.INVISIBLE
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                finish()
            }
        }
        findViewById<AppCompatButton>(R.id.btnRetake)?.bindSimpleClickListener {
            mDisplayModeTakeVideo = true
            changeDisplayMode()
        }
        // The camera is switched only while it is idle, not during a picture or a video capture.
        findViewById<IconTextView>(R.id.iconCamera)?.bindSimpleClickListener {
            if (findViewById<CameraView>(R.id.camera) != null &&
                !findViewById<CameraView>(R.id.camera).isTakingPicture &&
                !findViewById<CameraView>(R.id.camera).isTakingVideo
            ) {
                findViewById<CameraView>(R.id.camera)?.toggleFacing()
            }
        }
        // Visible only in review mode, which is entered after onVideoTaken has stored
        // mVideoResult.
        findViewById<AppCompatButton>(R.id.btnSubmit)?.bindSimpleClickListener {
            SignVideoPresenter.submit(
                mVideoResult?.file, this
            )
        }
        findViewById<VideoView>(R.id.videoView)?.setOnCompletionListener {
            // Gives the overlay the retake button's visibility, so it reappears only when review
            // mode is showing.
            findViewById<AppCompatButton>(R.id.btnRetake) ?: return@setOnCompletionListener
            findViewById<FrameLayout>(R.id.flPlay)?.visibility =
                findViewById<AppCompatButton>(R.id.btnRetake).visibility
        }

        findViewById<IconTextView>(R.id.iconBack)?.bindSimpleClickListener { onBackPressed() }

        // A blank address and a lookup error both show the same failure text; the subscription is
        // kept in compositeDisposable.
        compositeDisposable.add(
            CrmLocWorker.doLocationOnce(this, true).subscribe(
                { loc: LocInfo ->
                    findViewById<TextView>(R.id.tvLocation)?.run {
                        text = if (loc.formattedAddress.isNullOrBlank()) {
                            "定位失败"
                        } else {
                            loc.formattedAddress
                        }
                    }
                }
            ) {
                findViewById<TextView>(R.id.tvLocation)?.text = "定位失败"
            }
        )
    }

    /**
     * Switches the controls for each mode; recording mode also resets the progress bar, stops
     * playback and opens the camera, while review mode closes the camera. Exceptions are only
     * printed.
     */
    private fun changeDisplayMode() {
        try {
            if (mDisplayModeTakeVideo) {
                findViewById<AppCompatButton>(R.id.btnRetake)?.visibility = View.GONE
                findViewById<AppCompatButton>(R.id.btnSubmit)?.visibility = View.GONE
                findViewById<IconTextView>(R.id.iconCamera)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llTaken)?.visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.flPlay)?.visibility = View.GONE
                findViewById<RoundProgressBar>(R.id.rpb)?.progress = 0
                findViewById<AppCompatTextView>(R.id.btnTaken)?.text = "拍摄"
                findViewById<VideoView>(R.id.videoView)?.visibility = View.GONE
                findViewById<VideoView>(R.id.videoView)?.stopPlayback()
                findViewById<CameraView>(R.id.camera)?.mode = Mode.VIDEO
                findViewById<CameraView>(R.id.camera)?.open()
            } else {
                findViewById<AppCompatButton>(R.id.btnRetake)?.visibility = View.VISIBLE
                findViewById<AppCompatButton>(R.id.btnSubmit)?.visibility = View.VISIBLE
                findViewById<IconTextView>(R.id.iconCamera)?.visibility = View.GONE
                findViewById<LinearLayout>(R.id.llTaken)?.visibility = View.GONE
                findViewById<FrameLayout>(R.id.flPlay)?.visibility = View.VISIBLE
                findViewById<CameraView>(R.id.camera)?.close()
                findViewById<VideoView>(R.id.videoView)?.visibility = View.VISIBLE
                findViewById<VideoView>(R.id.videoView)?.stopPlayback()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initCamera() {
        findViewById<CameraView>(R.id.camera)?.setLifecycleOwner(this)
        findViewById<CameraView>(R.id.camera)?.mode = Mode.VIDEO
        // Turned off so the camera does not follow the device's orientation.
        findViewById<CameraView>(R.id.camera)?.useDeviceOrientation = false
        findViewById<CameraView>(R.id.camera)?.addCameraListener(
            object : CameraListener() {

                // Stores the result, switches to review mode and loads the file into the VideoView
                // for replay.
                override fun onVideoTaken(result: VideoResult) {
                    super.onVideoTaken(result)
                    mVideoResult = result
                    mDisplayModeTakeVideo = false
                    changeDisplayMode()
                    val videoView = findViewById<VideoView>(R.id.videoView)
                    videoView.setVideoURI(Uri.fromFile(result.file))
                    // A back press during recording is finished once the video is saved
                    if (mCloseAct) {
                        mCloseAct = false
                        onBackPressed()
                    }
                }

                override fun onVideoRecordingStart() {
                    super.onVideoRecordingStart()
                    findViewById<AppCompatTextView>(R.id.btnTaken)?.text = "停止"
                    findViewById<RoundProgressBar>(R.id.rpb)?.progress = 0
                    mTimer = Timer()
                    // Starts after a 50 ms delay and repeats every 50 ms; each tick adds 1 to the
                    // progress, and reaching 99 calls destroyTimber.
                    mTimer?.schedule(RecordingProgressTask(this@SignVideoActivity), 50, 50)
                }

                // Resets the button text and progress and stops the timer, whether the recording
                // ended by the user, by the time limit or by onPause.
                override fun onVideoRecordingEnd() {
                    super.onVideoRecordingEnd()
                    findViewById<AppCompatTextView>(R.id.btnTaken)?.text = "拍摄"
                    findViewById<RoundProgressBar>(R.id.rpb)?.progress = 0
                    destroyTimber()
                }

                // The error is reported before the prompt is shown and the screen is closed.
                override fun onCameraError(exception: CameraException) {
                    super.onCameraError(exception)
                    HiCrashReport.postCatchedException(exception)
                    System.gc()
                    showToast(mErrorPrompt)
                    finish()
                }
            }
        )
    }

    /**
     * Public so that RecordingProgressTask can call it. It may run more than once: after the first
     * call mTimer is null and the rest are skipped. A cancelled Timer cannot schedule again, so
     * the field is cleared.
     */
    fun destroyTimber() {
        if (mTimer != null) {
            mTimer?.cancel()
            mTimer?.purge()
            mTimer = null
        }
    }

    /**
     * While recording, the back press only stops the video and shows loading; onVideoTaken calls
     * this again, and then recording is over and the call reaches super.
     */
    override fun onBackPressed() {
        if (findViewById<CameraView>(R.id.camera) != null &&
            findViewById<CameraView>(R.id.camera).isTakingVideo
        ) {
            try {
                findViewById<CameraView>(R.id.camera).stopVideo()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            mCloseAct = true
            showLoading(true)
            return
        }
        super.onBackPressed()
    }

    /**
     * Delivered on the main thread through EventBus, with the same outcome as onCameraError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCameraCrash(event: VideoEncoderCrashEvent) {
        try {
            if (findViewById<CameraView>(R.id.camera)?.isTakingVideo == true) {
                findViewById<CameraView>(R.id.camera)?.stopVideo()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        System.gc()
        showToast(mErrorPrompt)
        finish()
    }

    /**
     * Uses a "crmSign" folder in the first external media directory, and falls back to filesDir
     * when there is none or the folder could not be created.
     */
    private fun getOutputDirectory(): File? {
        var mediaDir: File? = externalMediaDirs.firstOrNull()?.let {
            File(it, "crmSign").also { file -> file.mkdirs() }
        }
        if (mediaDir == null || !mediaDir.exists()) {
            mediaDir = filesDir
        }
        return mediaDir
    }

    /**
     * Every recording reuses the same path, so any earlier sign.mp4 is deleted before the snapshot
     * writes to it.
     */
    private fun getVideoFile() = File(getOutputDirectory(), "sign.mp4").let {
        it.deleteRecursively()
        it
    }

    companion object {
        fun startMe(context: Context) {
            System.gc()
            context.startActivity(Intent(context, SignVideoActivity::class.java))
        }
    }
}
