/*
 * Serves as the first screen. Until the user has agreed to the privacy terms, it shows the privacy
 * prompt. Once agreement is stored, it hands off to SplashPresenter. Agreeing stores consent,
 * initialises the application and opens login. Declining shows a dialog whose agree button brings
 * the prompt back.
 */
package com.yt.crm.basebiz.splash

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.yt.crm.base.application.BaseApplication
import com.yt.crm.base.ktx.logE
import com.yt.crm.base.user.login.LoginAct
import com.yt.crm.basebiz.privacy.BasePrivacyActivity
import com.yt.crm.basebiz.privacy.CrmPrivacyDisagreeDialog
import com.yt.crm.basebiz.privacy.CrmPrivacySp
import com.syvatro.baseui.R

class SplashActivity : BasePrivacyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_splashing)
        init()
    }

    private fun init() {
        // Consent is read from CrmPrivacySp on each launch, so only the first launch sees the
        // prompt.
        if (!CrmPrivacySp().isAgree(this)) {
            showPrivacy()
        } else {
            SplashPresenter().start(this)
        }
    }

    override fun agreePrivacy() {
        // Consent is saved before moving on, so the next launch takes the presenter path.
        CrmPrivacySp().setAgree(this)
        initAndStart()
    }

    override fun showDisagreePrivacy() {
        super.showDisagreePrivacy()
        val dialog = CrmPrivacyDisagreeDialog()

        dialog.mAgreeListener = View.OnClickListener {
            showPrivacy()
        }

        showDialog(dialog)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The app proceeds whatever grantResults hold. A denied permission does not block startup.
        initAndStart()
    }

    private fun initAndStart() {
        logE("init app and start")

        /**
         * 初始化
         */
        (application as? BaseApplication)?.init()

        /**
         * 跳转到登录页
         */
        startActivity(Intent(this, LoginAct::class.java))
        // Finishing removes the splash, so Back from login does not return to it.
        finish()
    }
}
