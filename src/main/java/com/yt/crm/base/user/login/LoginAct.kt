/*
 * Drives the login screen for two identities, chosen by a tab: sales accounts (index 0) and
 * service-provider accounts (index 1). onCreate clears address and reporting data and registers
 * with EventBus. It then builds the tabs, sets up listeners and restores the last-used tab. Text
 * watchers recompute which buttons are enabled after every edit. Password, verify-code and
 * Dingding logins are handed to LoginPresenter with this activity. The Dingding authorization
 * comes back as an EventBus event and is accepted only if its state matches the random value sent
 * with the request.
 */
package com.yt.crm.base.user.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.zalrerio.address.AddressConstant
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.job.packing.LogoutWorkPack
import com.yt.crm.base.network.env.EnvChoiceDialog
import com.yt.crm.base.thirdpart.dingding.Dingding
import com.yt.crm.base.thirdpart.dingding.DingdingEvent
import com.yt.crm.base.user.password.forget.ForgetPwdAct
import com.yt.crm.basebiz.privacy.BasePrivacyActivity
import com.yt.crm.basebiz.privacy.PrivacyClickableSpan
import com.yt.env.EnvHelper
import com.yt.util.DensityUtil
import com.yt.utils.SPUtil
import com.syvatro.baseui.R

import kotlinx.android.synthetic.main.activity_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.UUID

/**
 * Extends BasePrivacyActivity so the consent dialog is available through showPrivacy; agreePrivacy
 * is its callback for ticking the box.
 */
class LoginAct : BasePrivacyActivity() {
    /**
     * Ticking the box lets the privacy checks in the login and Dingding click handlers pass.
     */
    override fun agreePrivacy() {
        cbPrivacy.isChecked = true
    }

    /**
     * Only the logo click handler changes this; it counts up and goes back to 0 when it reaches
     * 15.
     */
    private var mCrmLogoClickCount = 0//打开环境切换控件的计数 达到15次时打开，并重置为0

    /**
     * Stays null when startMe got a null or blank scheme, because the extra is then never put.
     */
    internal var mGoToScheme: String? = null
    /**
     * initIdentity reads this: while false, sales login shows the verify-code row, and
     * setBtnStatus then requires a code.
     */
    internal var mIsReportDevice = false //当前设备是否上报过

    /**
     * Generated once per activity instance and sent as the state of sendAuth. A recreated activity
     * gets a new value, so a response carrying the older state is rejected in onDdAuthed.
     */
    private val mDdStatus = UUID.randomUUID().toString()
    /**
     * Preference key read in onCreate as a long and turned into a tab index; it defaults to 0
     * (sales).
     */
    val mDefaultRoleKey = "com.yt.crm.base.user.login.mDefaultRoleKey"

    companion object {
        @JvmStatic
        fun startMe(context: Context, goToScheme: String? = null) {
            // The clear-task and new-task flags make this activity the only one in a fresh task,
            // so Back cannot return to screens from before logout.
            val intent = Intent(context, LoginAct::class.java)
            if (goToScheme.isNullOrBlank().not()) {
                intent.putExtra("goToScheme", goToScheme)
            }

            //清空任务栈并新建任务
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        //清空城市相关联动数据
        AddressConstant.getInstance().clear()
        //清空数据上报
        LogoutWorkPack.onLogout()

        //注册eventBus
        EventBus.getDefault().register(this)

        // Read before the layout is set up; nothing on this screen reads it again.
        mGoToScheme = intent?.getStringExtra("goToScheme")
        initEnv()
        initPrivacy()

        //查询当前设备是否上报过
        LoginPresenter.checkIfIsReportedDevice(this)
        // Adding the tabs selects tab 0, so initIdentity below always starts in the sales layout.
        initView()
        initIdentity()
        // Listeners are attached before the saved tab is restored. Restoring index 1 therefore
        // fires onTabSelected and rebuilds the layout. Index 0 is already selected and only
        // triggers a reselect, and an index with no tab gives null and is skipped.
        initListener()

        //默认选中上次登录的身份
        tlIdentity?.getTabAt(SPUtil.getLongFromSp(mDefaultRoleKey, 0).toInt())?.select()
    }

    /**
     * Tab order matters: initIdentity and the saved role index treat 0 as sales and 1 as service
     * provider.
     */
    private fun initView() {
        tlIdentity.addTab(tlIdentity.newTab().setText("销售登录"))
        tlIdentity.addTab(tlIdentity.newTab().setText("服务商登录"))
        //给tab设置指示器
        val indicator = GradientDrawable()
        indicator.setColor(ContextCompat.getColor(this, R.color.blue_4a96f1))
        indicator.setCornerRadius(DensityUtil.dp2px(this, 4f).toFloat())
        // The width of 20 is raw pixels, while the height is converted from 4dp.
        indicator.setSize(20, DensityUtil.dp2px(this, 4f))
        tlIdentity.setSelectedTabIndicator(indicator)
    }

    /**
     * Shows or hides the forgot-password link, third-party login, email suffix and verify-code row
     * for the current tab. setBtnStatus relies on the verify-code row's visibility, so this choice
     * also changes what login requires.
     */
    fun initIdentity() {
        if (tlIdentity.selectedTabPosition == 0) {   //销售账号登录
            tvForgetPwd.visibility = View.GONE
            llThirdPartLogin.visibility = View.VISIBLE
            btnDdLogin.visibility = View.VISIBLE
            tvEmailSuffix.visibility = View.VISIBLE
            etAccount.hint = "请输入邮箱"

            llVerifyCode.visibility = if (mIsReportDevice) View.GONE else View.VISIBLE
        } else {   //服务商登录
            tvForgetPwd.visibility = View.VISIBLE
            llThirdPartLogin.visibility = View.GONE
            btnDdLogin.visibility = View.GONE
            tvEmailSuffix.visibility = View.GONE
            etAccount.hint = "请输入账号"

            llVerifyCode.visibility = View.GONE
        }
    }

    private fun initListener() {
        //身份切换
        tlIdentity.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Clearing both fields fires their watchers, so setBtnStatus re-evaluates against the
            // new row visibility.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                PluginAgent.onTabSelected(tab)
                initIdentity()

                etAccount.setText("")
                etPwd.setText("")
            }
        })

        //账号输入变化
        etAccount.addTextChangedListener(object : TextWatcher {
            // The same recompute runs after every edit of the account, password or verify-code
            // field.
            override fun afterTextChanged(s: Editable?) {
                setBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //密码输入变化
        etPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //邮箱验证码输入变化
        etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setBtnStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        //邮箱验证码发送按钮
        btnSendVerifyCode.setOnCountDownViewClickListener {
            LoginPresenter.getVerifyCode(this)
        }

        // 连续点击15次切换环境
        ivCrmLogo.bindSimpleClickListener {
            // Example: the 15th click opens the environment dialog and resets the count, so the
            // next dialog takes 15 more clicks.
            mCrmLogoClickCount += 1
            if (mCrmLogoClickCount >= 15) {
                mCrmLogoClickCount = 0
                showToast("切环境")
                val dialog = EnvChoiceDialog()
                // Both cancel and dismiss refresh the environment label, so tvEnv shows whatever
                // was chosen however the dialog closes.
                dialog.setDialogInterface(object : DialogInterface {
                    override fun cancel() {
                        initEnv()
                    }

                    override fun dismiss() {
                        initEnv()
                    }
                })
                showDialog(dialog)
            }
        }

        //密码明文密文切换
        showPwd.bindSimpleClickListener {
            // The label text itself holds the state. If it reads eye_close, the password is hidden
            // and gets revealed. Any other text, including null, hides it.
            if (getString(R.string.eye_close) == (showPwd.text?.toString() ?: ""))
            {
                showPwd.setText(R.string.eye_open)
                etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            else
            {
                showPwd.setText(R.string.eye_close)
                etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }

            // Changing the transformation method can move the cursor, so it is put back at the
            // end, but only while the field has focus.
            if (etPwd.hasFocus()) etPwd.setSelection(etPwd.text?.toString()?.length ?: 0)
        }

        //UI登录
        btnLogin.bindSimpleClickListener {
            if (!cbPrivacy.isChecked) {
                showPrivacy()
                return@bindSimpleClickListener
            }
            LoginPresenter.doLogin(this)
        }

        //钉钉登录
        btnDdLogin.bindSimpleClickListener {
            // The install check comes first, so a device without Dingding gets the install toast
            // even when consent is missing.
            if (Dingding.isInstallDingding(this@LoginAct).not()) {
                showToast("请先安装钉钉客户端")
                return@bindSimpleClickListener
            }
            if (!cbPrivacy.isChecked) {
                showPrivacy()
                return@bindSimpleClickListener
            }

            //登录
            Dingding.sendAuth(this@LoginAct, mDdStatus)
        }

        //忘记密码
        tvForgetPwd.bindSimpleClickListener {
            ForgetPwdAct.startMe(this@LoginAct)
        }
    }

    //初始化环境
    fun initEnv() {
        // Pre is checked before dev. The dev label shows the dev hiOneToken value, and any other
        // environment clears the label.
        if (EnvHelper.getInstance().isPre) {
            tvEnv.text = getString(R.string.env_pre)
        } else if (EnvHelper.getInstance().isDev) {
            tvEnv.text = EnvHelper.getInstance().dev.hiOneToken
        } else {
            tvEnv.text = ""
        }
    }

    private fun initPrivacy() {
//复选框不选
        cbPrivacy.isChecked = false
        val spanService = SpannableString("登录即为已阅读并同意《海拍客销售版服务协议》")
        val spanPrivacy = SpannableString("及《海拍客销售版隐私政策》")
        // Indices are character offsets. The prefix before the bracketed title is 10 characters
        // long, and the title with brackets is 12, so the span is 10 to 22. Changing the text
        // means changing these offsets, or setSpan throws when they pass the end.
        spanService.setSpan(PrivacyClickableSpan(1), 10, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Here the title starts after one leading character and spans 12 characters, so 1 to 13.
        spanPrivacy.setSpan(PrivacyClickableSpan(2), 1, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvServiceAgreement.text = spanService
        tvPrivacyPolicy.text = spanPrivacy
        // Without LinkMovementMethod the clickable spans would receive no taps.
        tvServiceAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    //设置登录按钮状态
    private fun setBtnStatus() {
        // Login needs non-blank account and password, plus a code only while the code row is
        // visible. Example: account and password filled, row visible, code empty gives disabled.
        // The send-code button ignores the row and needs both fields plus no running countdown.
        val isShowVCode = llVerifyCode.visibility == View.VISIBLE

        val accountFlag = etAccount.text.isNullOrBlank().not()
        val pwdFlag = etPwd.text.isNullOrBlank().not()
        val verifyCodeFlag = isShowVCode && etVerifyCode.text.isNullOrBlank().not()
        val verifyCodeCountDowning = btnSendVerifyCode.isCountDowning()

        btnLogin.isEnabled = if (accountFlag.not()) false
        else if (pwdFlag.not()) false
        else if (isShowVCode) verifyCodeFlag else true
        btnSendVerifyCode.isEnabled = accountFlag && pwdFlag && verifyCodeCountDowning.not()
    }

    /**
     * 钉钉登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDdAuthed(event: DingdingEvent?) {
        // A missing event, response or code is ignored without any message.
        val authResp = event?.authResp
        val authCode = authResp?.code
        if (authResp == null || authCode == null)
            return

        // A state that differs from mDdStatus means the response was not for this activity's
        // request, so no login is attempted.
        if (mDdStatus != authResp.state) {
            showToast("钉钉登录失败:授权被伪造")
            return
        }

        LoginPresenter.ddLogin(this, authCode)
    }

    override fun onDestroy() {
        // Matches the register call in onCreate, and also tears down the countdown button before
        // the activity goes away.
        EventBus.getDefault().unregister(this)
        btnSendVerifyCode?.destory()
        super.onDestroy()
    }
}
