/*
 * Shows a centred, non-cancelable dialog where the user confirms or edits a piece of text and
 * chooses whether it should be masked. Callers fill it first, through initEventData for a tapped
 * native TextView or initWebEventData for web content, and then call show(), which prefills the
 * input from that source. Commit writes the text, "verify" and the mask flag into the event data.
 * It then passes the result either to the web callback or to PluginAgent.recognizeTextSuccess.
 */
package com.zalrerio.codeless.playback.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.codeless.playback.model.EventData
import com.zalrerio.codeless.playback.model.TextRecognizeResult
import com.zalrerio.codeless.util.MsgLogger
import com.yt.statistics.annotation.IgnoreClick

/**
 * Description: 文本识别验证框
 **/
@IgnoreClick
class TextRecognizerDialog(context: Context) : Dialog(context, com.zalrerio.codeless.R.style.center_dialog), View.OnClickListener {
    private var mCallback: Callback? = null
    private var etInput: EditText? = null
    private var obscureSwitch: Switch? = null
    private var tvCommit: TextView? = null
    private var tvCancel: TextView? = null
    private var mTouchedView: TextView? = null
    private var mEventData: EventData? = null
    /**
     * Set by initWebEventData and never cleared, so once set the dialog stays in web mode for
     * show() and commit.
     */
    private var isWebEvent = false
    private var webContent: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐藏title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.zalrerio.codeless.R.layout.dialog_text_recognizer)
        // Back presses and outside touches can't close it; the cancel and commit buttons each call
        // dismiss().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
        try {
            val window = window
            window?.setGravity(Gravity.CENTER)
            val outMetrics = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(outMetrics)
            val width = outMetrics.widthPixels
            // Width is 80% of the display, e.g. 1080 px gives 864 px, and height wraps the
            // content.
            window?.setLayout((width * 0.8f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
            MsgLogger.e("PVToggleDialog", "onStart error:$e")
        }
    }

    fun initEventData(touchedView: TextView?, event: EventData?) {
        mTouchedView = touchedView
        mEventData = event
    }

    fun initWebEventData(content: String?, callback: Callback?) {
        isWebEvent = true
        webContent = content
        mCallback = callback
    }

    private fun initView() {
        etInput = findViewById(com.zalrerio.codeless.R.id.et_input)
        obscureSwitch = findViewById(com.zalrerio.codeless.R.id.obscure_switch)
        tvCancel = findViewById(com.zalrerio.codeless.R.id.btn_cancel)
        tvCommit = findViewById(com.zalrerio.codeless.R.id.btn_commit)
        tvCancel?.setOnClickListener(this)
        tvCommit?.setOnClickListener(this)
        // Sets a true tag under PluginAgent's ignore-event id on the switch, both buttons and the
        // decor view.
        obscureSwitch?.setTag(PluginAgent.getIgnoreEventId(), true)
        tvCancel?.setTag(PluginAgent.getIgnoreEventId(), true)
        tvCommit?.setTag(PluginAgent.getIgnoreEventId(), true)
        val window = this.window
        window?.decorView?.setTag(PluginAgent.getIgnoreEventId(), true)

    }

    override fun show() {
        super.show()
        // Prefill happens on every show, using the touched view's trimmed text or "" when there is
        // none.
        if (isWebEvent) {
            etInput?.setText(webContent)
        } else {
            etInput?.setText(mTouchedView?.text?.toString()?.trim() ?: "")
        }
        etInput?.requestFocus()
    }


    override fun onClick(v: View?) {
        PluginAgent.onClick(v)
        when (v?.id) {
            com.zalrerio.codeless.R.id.btn_cancel -> {
                this.dismiss()
            }
            com.zalrerio.codeless.R.id.btn_commit -> {
                val textContent = etInput?.text.toString().trim()
                // The mask flag is "1" when the switch is on and "0" otherwise, matching
                // TextRecognizeResult's isDim.
                val obscureChecked = if (obscureSwitch?.isChecked == true) "1" else "0"
                // Event data is updated even in web mode when both init methods were used; in web
                // mode without event data these calls do nothing.
                mEventData?.verifyText = textContent
                mEventData?.operationType = "verify"
                mEventData?.isDim = obscureChecked
                if (isWebEvent) {
                    val textRecognizeResult = TextRecognizeResult(textContent, obscureChecked, "verify")
                    mCallback?.onConfirm(textRecognizeResult)
                } else {
                    PluginAgent.recognizeTextSuccess(mEventData)
                }
                this.dismiss()
            }
        }
    }

    /**
     * Receives the verify result only on commit in web mode; cancel calls nothing.
     */
    interface Callback {
        fun onConfirm(result: TextRecognizeResult)
    }
}
