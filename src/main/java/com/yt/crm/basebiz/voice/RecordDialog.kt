/*
 * Records up to three minutes of MP3 audio in a bottom dialog, uploads the file and hands the
 * resulting address to a JavaScript caller. A tap on the mic area asks for storage and audio
 * permissions; once they are granted, it starts the chronometer, the pulsing animation and the
 * recorder together. The chronometer's tick listener enforces the time limit. Past 170 seconds it
 * starts a ten-second countdown on the finish button, and at 180 seconds it stops and asks the
 * user to confirm saving. Finishing or confirming uploads the file off the main thread, posts the
 * address on the EventBus under jsCallbackName and hides the dialog; a failed upload switches to a
 * retry-or-skip layout.
 */
package com.yt.crm.basebiz.voice

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import cn.zalrerio.ui.widget.dialog.YTDialogItemText
import cn.zalrerio.ui.widget.dialog.YTDialogItemTitle
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView

import com.czt.mp3recorder.MP3Recorder
import com.zalrerio.codeless.agent.PluginAgent
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yt.crm.base.events.JsEvent
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.yt.crm.basebiz.utils.TimeUtils
import com.yt.custom.view.IconTextView
import com.yt.kit_oss.oss.upload.OssFileUploader
import com.yt.util.Logs
import com.yt.util.ToastUtils
import com.yt.utils.ResourceUtil
import com.syvatro.baseui.R

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class RecordDialog : BaseCrmDialogFragment(), View.OnClickListener {

    /**
     * Name the result event is posted under. It is read only when an upload succeeds and is passed
     * unchanged into JsEvent, so it must be set before the upload finishes.
     */
    var jsCallbackName: String? = null

    /**
     * Created anew by each startRecord and null until the first recording starts; stopRecord
     * checks for that before stopping.
     */
    private var recorder: MP3Recorder? = null
    private lateinit var icClose: IconTextView
    private lateinit var iconMic: IconTextView
    lateinit var tvTitle: TextView
    lateinit var chronometer: Chronometer
    private lateinit var flContainer: FrameLayout
    private lateinit var animContainer: FrameLayout
    lateinit var btnFinish: YTRoundTextView
    private lateinit var btnJump: YTRoundTextView
    private lateinit var btnResave: YTRoundTextView

    /**
     * Path of the file to upload. It is seeded from the "filePath" argument and replaced by each
     * new recording, and resave uploads whatever path is here, so a failed upload is retried with
     * the same file.
     */
    private var recordFilePath: String? = null
    /**
     * True from startRecord until stopRecord; it decides whether the close icon asks for
     * confirmation or hides at once.
     */
    private var isRecordStarting = false
    /**
     * Set once the countdown begins, so the tick listener, which fires every second, starts it
     * only one time.
     */
    private var countDownFlag: Boolean = false
    /**
     * Kept so onDestroyView can cancel the animation, which repeats without end.
     */
    private var recordAnimator: ObjectAnimator? = null

    /**
     * Countdown subscription, captured in onSubscribe and held apart from the composite so the
     * finish button can cancel just the countdown.
     */
    var disposable: Disposable? = null
    /**
     * Holds the permission-request and upload subscriptions; clearing it in onDestroyView disposes
     * them so their callbacks no longer reach the torn-down views.
     */
    private val mCompositeDisposable = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance(): RecordDialog {
            return RecordDialog()
        }
    }

    override fun setLayoutResId(): Int? {
        return R.layout.dialog_record
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //去除背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An absent argument leaves the path null until a recording starts.
        recordFilePath = arguments?.getString("filePath")
        val view = inflater.inflate(R.layout.dialog_record, null, false)

        iconMic = view.findViewById(R.id.record_icon_mic)
        icClose = view.findViewById(R.id.record_ic_close)
        tvTitle = view.findViewById(R.id.record_tv_title)
        chronometer = view.findViewById(R.id.record_chronometer)

        flContainer = view.findViewById(R.id.record_fl_container)
        animContainer = view.findViewById(R.id.record_fl_anim_container)
        btnFinish = view.findViewById(R.id.record_btn_finish)
        btnJump = view.findViewById(R.id.record_btn_input_jump)
        btnResave = view.findViewById(R.id.record_btn_resave)
        icClose.setOnClickListener(this)
        flContainer.setOnClickListener(this)
        btnFinish.setOnClickListener(this)
        btnJump.setOnClickListener(this)
        btnResave.setOnClickListener(this)
        // Fires about once a second while the chronometer runs, and elapsed time is measured from
        // the base set in timeStart. For example, a base of 1,000,000 ms and a current time of
        // 1,171,000 ms give 171,000 > 170,000, so the countdown starts; from 1,180,000 ms on, the
        // limit branch runs.
        chronometer.setOnChronometerTickListener {
            // 录音超过170秒后开始10秒倒数
            if (SystemClock.elapsedRealtime() - chronometer.base > 170000L && !countDownFlag) {
                countDownFlag = true
                countDownStart()
                changeUi4CountDown()
            }
            // Stopping the chronometer ends further ticks, so the hint dialog appears once;
            // re-enabling it undoes the disable from timeStart.
            if (SystemClock.elapsedRealtime() - chronometer.base >= 180000L) {
                chronometer.stop()
                chronometer.isEnabled = true
                countDownHint()
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle runs here, before the dialog is created, so the bottom animation style applies
        // to it.
        super.onCreate(savedInstanceState)
        //设置对话框的样式
        setStyle(STYLE_NORMAL, R.style.bottom_popwindow_anim_style)
    }

    /**
     * 录音时间记录
     */
    private fun timeStart() {
        chronometer.visibility = View.VISIBLE
        // Resetting the base to now makes the tick listener's elapsed time start from zero for
        // each recording.
        chronometer.base = SystemClock.elapsedRealtime()
        chronometer.start()
        // disable chronometer 的click 点击事件
        chronometer.isEnabled = false
    }

    private fun changeUi4Recording() {
        tvTitle.text = "录音中 "
        iconMic.setTextColor(ResourceUtil.getColor(R.color.blue_4a96f1))
        view?.findViewById<TextView>(R.id.record_saving_hint)?.visibility = View.GONE
        btnFinish.visibility = View.VISIBLE
        flContainer.setBackgroundResource(R.drawable.shape_blue_double_circle)
        animContainer.setBackgroundResource(R.drawable.shape_blue_ring)
    }

    private fun initAnim() {
        // Keyframes are spread evenly over the duration. With four alpha values over 1200 ms, the
        // ring fades in over the first 400 ms, fades out by 800 ms and stays invisible for the
        // last 400 ms while it keeps growing to 1.5 times its size.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
                animContainer,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f),
                // 只改变transparency / alpha 两次
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 0f, 0f)
        )
        // Repeats until cancelled, and only onDestroyView cancels it.
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 1200L
        animator.start()
        recordAnimator = animator
    }

    override fun onClick(v: View) {
        PluginAgent.onClick(v)
        when {
            v === flContainer -> {
                //开始录音
                flContainer.isEnabled = false
                initPermissions()
            }
            v === icClose -> when {
                isRecordStarting -> this.closeDialog()
                else -> {
                    hideDialogFragment(this)
                    flContainer.isEnabled = true
                }
            }
            // Order matters here. Disposing the countdown keeps its onComplete from running
            // stopRecord again, and the recorder is stopped before the upload starts.
            v === btnFinish -> {
                flContainer.isEnabled = false
                chronometer.stop()
                disposable?.dispose()
                stopRecord()
                // 上传文件至OSS 返回文件地址
                uploadRecord()
                changeUi4Saving()
            }
            v === btnJump -> hideDialogFragment(this)
            // Retries the upload of the same recordFilePath after a failure, without recording
            // again.
            v === btnResave -> {
                uploadRecord()
                changeUi4Saving()
            }
        }
    }

    private fun startRecord() {
        isRecordStarting = true
        // The parent of the public Music directory is the external storage root, so files go to
        // <root>/zalrerio.
        val externalDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).parentFile
        val zalrerioDir = File(externalDir, "zalrerio")
        if (!zalrerioDir.exists()) {
            zalrerioDir.mkdirs()
        }
        val now = TimeUtils.getNow()
        // The name joins the current time from TimeUtils with a random UUID, so two recordings
        // started at the same moment still get different files.
        val recordFile = File(zalrerioDir, now + UUID.randomUUID() + ".mp3")
        recordFilePath = recordFile.absolutePath
        recorder = MP3Recorder(recordFile)
        recorder?.start()
    }

    private fun stopRecord() {
        isRecordStarting = false
        // A recorder error is only printed, so callers such as onDestroyView still go on with
        // their remaining cleanup.
        try {
            // The countdown end, the finish button and onDestroyView all call this, so it can run
            // more than once per recording; the null and isRecording checks guard the stop.
            if (recorder != null && recorder!!.isRecording) {
                recorder?.setPause(false)
                recorder?.stop()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // 动态申请录音权限
    private fun initPermissions() {
        // activity!! requires the fragment to be attached. The request emits one Boolean, which is
        // true only when all three permissions are granted.
        val permissions = RxPermissions(activity!!)
        mCompositeDisposable.add(permissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe({ hasPermissions ->
                    if (hasPermissions) {
                        // Chronometer, recording UI, animation and recorder start together, so the
                        // displayed time matches the recording length.
                        timeStart()
                        changeUi4Recording()
                        initAnim()
                        startRecord()
                    } else {
                        ToastUtils.showShortToast("请授予录音需要的权限")
                        flContainer.isEnabled = true
                    }
                }, { e ->
                    Logs.e(e.message)
                    flContainer.isEnabled = true
                }))
    }

    @SuppressLint("CheckResult")
    private fun countDownStart() {
        // interval starts with no delay and take(10) ends it after ten values, while map turns
        // indices 0..9 into 9..0. For example, the first emission 0 shows 9s and the tenth
        // emission 9 shows 0s; onComplete follows right after, about nine seconds after the
        // countdown began.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(10)
                .map { 9 - it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Observer<Long> {
                    // This Disposable is the only handle to the subscription, since it is not
                    // added to mCompositeDisposable.
                    override fun onSubscribe(d: Disposable) {
                        disposable = d
                    }

                    override fun onNext(t: Long) {
                        Logs.e("time", "t: $t")
                        btnFinish.text = "说完了（" + t + "s）"

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        stopRecord()
                    }

                    // Stops the recorder near the 180 s mark; the chronometer keeps running until
                    // the tick listener stops it.
                    override fun onComplete() {
                        stopRecord()
                    }
                })
    }

    /**
     * Shown only when close is tapped during a recording. The left button hides this dialog
     * fragment and re-enables the mic area.
     */
    private fun closeDialog() {
        YTCommonDialog.DialogBuilder(requireActivity())
                .setItemTitle(YTDialogItemTitle("温馨提示"))
                .setItemText(YTDialogItemText("正在录音中，确定关闭"))
                .setItemBtn(object : YTDialogItemCrmBtnCouple("确认关闭", "继续录音") {
                    override fun clickLeftBtn(editMsg: String) {
                        super.clickLeftBtn(editMsg)
                        hideDialogFragment(this@RecordDialog)
                        flContainer.isEnabled = true
                    }

                    override fun getLeftBorderColor(): Int {
                        return Color.parseColor("#979797")
                    }


                    override fun getLeftTextColor(): Int {
                        return Color.parseColor("#444444")
                    }


                    override fun getLeftBtnBgColor(): Int {
                        return Color.WHITE
                    }

                    override fun getRightTextColor(): Int {
                        return Color.WHITE
                    }

                }).builder()
    }

    /**
     * Turns the finish button into an outlined saving label. The finish, resave and limit-confirm
     * paths each call it alongside uploadRecord.
     */
    fun changeUi4Saving() {
        tvTitle.text = "保存中，请勿关闭"
        btnFinish.text = "保存中..."
        chronometer.visibility = View.GONE
        flContainer.setBackgroundColor(Color.WHITE)
        animContainer.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.record_pb_save)?.visibility = View.VISIBLE
        iconMic.visibility = View.GONE
        btnFinish.setYtBackgroundColor(Color.WHITE)
        btnFinish.setYtBorderWidthColor(1, Color.parseColor("#4a96f1"))
        btnFinish.setTextColor(Color.parseColor("#4a96f1"))
    }

    /**
     * 3分钟倒计时变化
     */
    private fun changeUi4CountDown() {
        iconMic.setTextColor(ResourceUtil.getColor(R.color.red_ed3a4a))
        chronometer.setTextColor(Color.parseColor("#EE3D4D"))
        flContainer.setBackgroundResource(R.drawable.shape_red_double_circle)
        animContainer.setBackgroundResource(R.drawable.shape_red_ring)
        btnFinish.setYtBackgroundColor(Color.parseColor("#4a96f1"))
        view?.findViewById<TextView>(R.id.record_saving_hint)!!.visibility = View.GONE
    }

    /**
     * 倒计时结束 提示用户，确认后保存
     */
    private fun countDownHint() {
        YTCommonDialog.DialogBuilder(requireActivity())
                .setItemTitle(YTDialogItemTitle("温馨提示"))
                .setItemText(YTDialogItemText("录音时间最多3分钟，现已超时\n系统将自动保存并返回"))
                .setItemBtn(object : YTDialogItemCrmBtnSingle("确认") {
                    // Saving starts only after the user confirms; by then the countdown's
                    // onComplete has already stopped the recorder.
                    override fun btnClick(editMsg: String) {
                        super.btnClick(editMsg)
                        changeUi4Saving()
                        uploadRecord()
                    }
                })
                .builder()
    }

    // 上传录音文件
    @SuppressLint("CheckResult")
    fun uploadRecord() {
        // The upload blocks, so it runs on the io scheduler, and its result is handled on the main
        // thread, where views are changed.
        mCompositeDisposable.add(
                Flowable.fromCallable { OssFileUploader.uploadSync(requireContext(), File(recordFilePath)) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ url ->
                            val data = "{\"url\":\"$url\"}"
                            val jsEvent = JsEvent(jsCallbackName, data)
                            // The dialog is hidden only on success, so a failure keeps it open for
                            // a retry.
                            EventBus.getDefault().post(jsEvent)
                            hideDialogFragment(this@RecordDialog)
                        }, { e ->
                            e.printStackTrace()
                            changeUploadFailedUi()
                        })
        )
    }

    /**
     * 上传失败
     */
    private fun changeUploadFailedUi() {
        tvTitle.text = "当前网络较差，录音保存失败"
        chronometer.visibility = View.GONE
        btnFinish.visibility = View.GONE
        view?.findViewById<ProgressBar>(R.id.record_pb_save)?.visibility = View.GONE
        flContainer.visibility = View.VISIBLE
        flContainer.setBackgroundResource(R.drawable.shape_red_double_circle)
        iconMic.visibility = View.VISIBLE
        iconMic.setTextColor(ResourceUtil.getColor(R.color.red_ed3a4a))
        animContainer.visibility = View.GONE
        // btnJump hides the dialog without posting a result, and btnResave retries the same file.
        btnJump.visibility = View.VISIBLE
        btnResave.visibility = View.VISIBLE
        // getString needs an attached context; if the fragment is already detached, it just hides
        // instead of setting the icon.
        if (context != null) {
            iconMic.text = getString(R.string.icon_exclaim)
        } else {
            hideDialogFragment(this)
        }
    }

    override fun onDestroyView() {
        // Releases everything a recording started (chronometer, recorder, both kinds of
        // subscriptions and the endless animation) before the base class tears down the view.
        chronometer.stop()
        stopRecord()
        mCompositeDisposable.clear()
        disposable?.dispose()
        recordAnimator?.cancel()
        super.onDestroyView()
    }

}
