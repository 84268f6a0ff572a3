/*
 * Shows a screen-sized dialog pinned to the bottom, where a radio group picks a mode and one input
 * supplies text. The checked-change listener stores the mode in currentAction and enables or
 * disables the input, and onClick branches on that mode. Find mode sends the trimmed text to the
 * current web page or to EventTracker, and scheme mode records a navigation event and routes
 * through the page router handler. Tapping the upload-video radio opens video selection instead of
 * submitting. Show and dismiss listeners report the dialog's visibility to BehaviorPlayManager.
 */
package com.zalrerio.codeless.playback.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.playback.EventTracker
import com.zalrerio.codeless.playback.PlayBackHelper
import com.zalrerio.codeless.playback.model.TextRecognizeResult
import com.zalrerio.codeless.util.MsgLogger
import com.zalrerio.heatmap.BehaviorPlayManager
import com.yt.mall.webview.behavior.WebViewEventHelper
import com.yt.statistics.RedpilStatisticsHandler
import com.yt.statistics.annotation.IgnoreClick
import com.yt.util.ToastUtils

/**
 * 行为压测功能对话框， 目前包括根据文本高亮查找功能和跳转到指定scheme页面的功能
 */
@IgnoreClick
class BehaviorFunctionDialog(context: Context) : Dialog(context, com.zalrerio.codeless.R.style.center_dialog), View.OnClickListener {
    private var rgSwitch: RadioGroup? = null
    private var rbScheme: RadioButton? = null
    private var rbFind: RadioButton? = null
    private var etInput: EditText? = null
    private var btnCommit: Button? = null
    /**
     * Defaults to scheme mode until the radio group reports a different checked id.
     */
    private var currentAction = ACTION_TYPE_SCHEME
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐藏title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.zalrerio.codeless.R.layout.dialog_behavior_fucntion_map)
        setCanceledOnTouchOutside(true)
        initView()
        // Stretches the window to the display's full pixel width and height and pins it to the
        // bottom; a failure here is only logged, leaving the default layout.
        try {
            val window = window
            window?.setGravity(Gravity.BOTTOM)
            val outMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(outMetrics)
            val width = outMetrics.widthPixels
            val height = outMetrics.heightPixels
            window?.setLayout(width, height)
        } catch (e: Exception) {
            MsgLogger.e("PVToggleDialog", "onStart error:$e")
        }
    }

    private fun initView() {
        rgSwitch = findViewById(com.zalrerio.codeless.R.id.rg_switch)
        rbScheme = findViewById(com.zalrerio.codeless.R.id.rb_scheme)
        rbFind = findViewById(com.zalrerio.codeless.R.id.rb_find)
        etInput = findViewById(com.zalrerio.codeless.R.id.et_input)
        btnCommit = findViewById(com.zalrerio.codeless.R.id.btn_commit)
        btnCommit?.setOnClickListener(this)
        val uploadVideoRbBtn = findViewById<RadioButton>(com.zalrerio.codeless.R.id.rb_upload_video)
        uploadVideoRbBtn?.setOnClickListener(this)
        // Checking upload video disables the input, because onClick handles that mode without
        // reading any text; scheme and find both re-enable it.
        rgSwitch?.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                PluginAgent.onCheckedChanged(this, group, checkedId)
                if (checkedId == com.zalrerio.codeless.R.id.rb_scheme){
                    etInput?.isEnabled = true
                    currentAction = ACTION_TYPE_SCHEME

                }else if (checkedId == com.zalrerio.codeless.R.id.rb_find){
                    etInput?.isEnabled = true
                    currentAction = ACTION_TYPE_FIND

                }else if (checkedId == com.zalrerio.codeless.R.id.rb_upload_video) {
                    etInput?.isEnabled = false
                    currentAction = ACTION_TYPE_UPLOAD_VIDEO
                }
            }

        })
        // These listeners tell BehaviorPlayManager when the dialog becomes visible (true) and when
        // it goes away (false), including dismissals from outside touches.
        setOnShowListener {
            BehaviorPlayManager.onFunctionDialogShowing(true)
        }
        setOnDismissListener {
            BehaviorPlayManager.onFunctionDialogShowing(false)
        }
        val window = this.window
        window?.decorView?.setTag(PluginAgent.getIgnoreEventId(), true)
    }

    override fun onClick(v: View?) {
        PluginAgent.onClick(v)
        // A click on the upload-video radio opens video selection for the top activity and returns
        // without dismissing; any other click, such as the commit button, is treated as a submit.
        if (v != null) {
            if (v.id == com.zalrerio.codeless.R.id.rb_upload_video) {
                // todo 只支持调用androidx.appcompat.app.AppCompatActivity的子类
                val topActivity = TraceService.instance().topActivity as? AppCompatActivity
                UploadVideoFragment.selectVideo(topActivity)
                return
            }
        }
        val inputContent = etInput?.getText().toString()
        val trimContent = inputContent.trim()
        // An empty or whitespace-only input, e.g. "   ", trims to empty and only shows a toast in
        // either mode; the dialog still closes.
        when (currentAction) {
            ACTION_TYPE_FIND -> {
                if (TextUtils.isEmpty(trimContent)) {
                    ToastUtils.showShortToast("待查找文本为空，不支持查找")
                } else {
                    ToastUtils.showShortToast("开始查找...")
                    val topActivity = TraceService.instance().topActivity
                    val webPageLink = RedpilStatisticsHandler.getInstance().getWebLinkOfActivity(topActivity)
                    // With a non-empty web link for the top activity, the search goes to
                    // WebViewEventHelper as a TextRecognizeResult with isDim "0" and type "find";
                    // otherwise the native search is posted with a 1000 ms delay.
                    if (!webPageLink.isNullOrEmpty()) {
                        val textRecognizeResult = TextRecognizeResult(trimContent, "0", "find")
                        WebViewEventHelper.notifyWebPageStartFindText(textRecognizeResult, topActivity)
                    } else {
                        PlayBackHelper.postRunnable(Runnable {
                            //行为压测延时1s再开始查找文本
                            EventTracker.startFindText(trimContent)
                        }, 1000)
                    }
                }
                // Dismissal happens right after posting, so the dialog doesn't wait for the
                // delayed search to start.
                this.dismiss()
                return
            }
            ACTION_TYPE_SCHEME -> {
                if (TextUtils.isEmpty(trimContent)) {
                    ToastUtils.showShortToast("scheme为空，不支持跳转")
                } else {
                    val topActivity = TraceService.instance().topActivity
                    // The navigation event is created before routing, even when no page router
                    // handler has been initialised.
                    EventTracker.createPageNavigationEvent(topActivity, trimContent)
                    val pageRouterHandler = PlayBackHelper.checkPageRouterHandlerHasInit()
                    if (pageRouterHandler != null) {
                        pageRouterHandler.navigateToTargetPage(TraceService.instance().topActivity, trimContent)
                    }
                }
                this.dismiss()
                return
            }
        }

        // Reached in upload-video mode, which submits nothing and just closes.
        this.dismiss()
    }

    override fun show() {
        super.show()
        // etInput is set from onCreate, which the first super.show() triggers, so focus is
        // requested only after that call.
        etInput?.requestFocus()
    }

    companion object {
        const val ACTION_TYPE_FIND = "action_find"
        const val ACTION_TYPE_SCHEME = "action_scheme"
        const val ACTION_TYPE_UPLOAD_VIDEO = "action_upload_VIDEO"

    }
}
