/*
 * This is the first screen of password reset, where the user enters a phone number and an SMS
 * code. Sending and checking the code are handed to ForgetPwdPresenter, and the results come back
 * through callbacks that update this activity. mAccessCode is set from the "accessCode" intent
 * extra in onCreate and again in onNewIntent. The presenter reads it for every request and
 * GoNextCallback passes it on. Two text watchers recompute whether the buttons are enabled after
 * every edit.
 */
package com.yt.crm.base.user.password.forget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R
import kotlinx.android.synthetic.main.act_forget_pwd.*

class ForgetPwdAct : BaseCrmActivity() {


    // It is internal so the presenter and callbacks can read it. handleIntent replaces it whenever
    // an intent arrives.
    internal var mAccessCode = ACCESS_CODE_HSP

    companion object {

        private const val ACCESS_CODE_HSP = "hsp"

        /**
         * The extra key "accessCode" must match the key read in handleIntent. Leaving out
         * accessCode sends the "hsp" default.
         */
        fun startMe(context: Context, accessCode: String = ACCESS_CODE_HSP) {
            val intent = Intent(context, ForgetPwdAct::class.java)
            intent.putExtra("accessCode", accessCode)
            context.startActivity(intent)
        }
    }


    // handleIntent runs before the listeners are attached, so mAccessCode is set before any
    // request can start.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_forget_pwd)
        handleIntent(intent)
        initToolbar()
        initListener()

    }

    private fun initToolbar() {
        setSupportActionBar(toolbar)
        // An empty title keeps the toolbar from showing the activity's label.
        title = ""
    }

    // This runs when an existing instance receives a new intent; it refreshes mAccessCode in the
    // same way as onCreate.
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent or a missing extra falls back to ACCESS_CODE_HSP.
        mAccessCode = intent?.getStringExtra("accessCode") ?: ACCESS_CODE_HSP
    }


    private fun initListener() {

        etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setVerifyCodeBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        etNumberVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setVerifyCodeBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        btnSendVerifyCode.setOnCountDownViewClickListener {
            ForgetPwdPresenter.sendSmsVerifyCode(this)
        }

        btnNext.bindSimpleClickListener {

            // A blank field returns without a message; setVerifyCodeBtnStatus normally keeps the
            // button disabled in that case.
            if (etPhone.text.isNullOrBlank() || etNumberVerifyCode.text.isNullOrBlank()) {
                return@bindSimpleClickListener
            }

            // Only the character count is checked. For example, a 10-character entry shows the
            // format toast and sends no request.
            if (etPhone.text.toString().length != 11) {
                showToast("手机号格式错误")
                return@bindSimpleClickListener
            }

            ForgetPwdPresenter.goNext(this, etPhone.text.toString(), etNumberVerifyCode.text.toString())

        }
    }

    private fun setVerifyCodeBtnStatus() {
        // The send button stays disabled while the countdown runs, even while the user types. This
        // state is recomputed only when either field changes.
        btnSendVerifyCode.isEnabled = !etPhone.text.isNullOrBlank() && !btnSendVerifyCode.isCountDowning()
        btnNext.isEnabled = !etPhone.text.isNullOrBlank() && !etNumberVerifyCode.text.isNullOrBlank()
    }

    override fun onDestroy() {
        // The countdown view is released before super.onDestroy; the ?. skips the call when the
        // view reference is null.
        btnSendVerifyCode?.destory()
        super.onDestroy()
    }

}
