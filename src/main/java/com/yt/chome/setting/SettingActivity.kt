/*
 * Builds the account settings screen: initView fills in name, version, cache size, phone and
 * avatar from stored user data, and initListener wires each row to its action. The user's role
 * decides whether the help row or the password-change row shows. Logout asks for confirmation,
 * fires the server request through SettingPresenter, then clears local login state, two preference
 * entries and the cache. Every onStart also schedules two background jobs.
 */
package com.yt.chome.setting

import android.content.Context
import android.content.Intent
import android.view.View

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemText

import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.job.image.CrmImageLoader
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.user.CrmUserInfo
import com.yt.crm.base.user.UserDefault
import com.yt.crm.base.user.password.modify.ModifyPwdAct
import com.yt.crm.base.util.CrmCacheManager
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.crm.base.job.packing.LogoutWorkPack
import com.yt.mall.AppCoreRuntime
import com.yt.util.Logs
import com.yt.util.ToastUtils
import com.yt.utils.SPUtil
import com.syvatro.baseui.base.BaseToolBarActivity
import com.syvatro.baseui.base.CustomUiConfig

import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity: BaseToolBarActivity() {

    override fun setLayoutResId(): Int {
        return R.layout.activity_setting
    }

    override fun initCustomConfig(): CustomUiConfig {
        return CustomUiConfig().apply {
            showLeftBtn = true
            mLeftStyle = 0
            mTopbarLeftAreaName = getString(R.string.toolbar_back)
            mTopbarMiddleAreaName = getPageTitle()
        }
    }

    override fun initView() {
        TextUtil.setText(tvName, UserDefault.getUserRealName())
        TextUtil.setText(tvVersion, CommonUtils.getVersionName(AppCoreRuntime.context));
        // Reading the cache size can throw; the stack trace is printed and the label falls back to
        // "0B" so the screen still opens.
        try {
            val cacheSize = CrmCacheManager.getTotalCacheSize(AppCoreRuntime.context)
            TextUtil.setText(tvCache, cacheSize)
        } catch (e: Exception) {
            e.printStackTrace()
            TextUtil.setText(tvCache, "0B")
        }
        TextUtil.setText(tvPhone, CrmUserInfo.get()?.loginPhone)

        // Exactly one of the help and password-change rows is visible: help for users matching
        // isBdOrHsp, password change for everyone else.
        if (CrmUserInfo.isBdOrHsp()) {
            llHelp.visibility = View.VISIBLE
            llModifyPwd.visibility = View.GONE
        } else {
            llHelp.visibility = View.GONE
            llModifyPwd.visibility = View.VISIBLE
        }
        // The avatar is loaded only when user info exists and its head value is non-null and not
        // blank; otherwise the layout's own image stays.
        CrmUserInfo.get()?.let {
            it.head?.let { head->
                if(head.isNotBlank()){
                    CrmImageLoader.load(ivAvatar, head)
                }

            }
        }
    }

    override fun initListener() {
        llCache.bindSimpleClickListener() {
            // The label is set to "0B" directly rather than measured again after the clear.
            CrmCacheManager.clearAllCache(applicationContext)
            TextUtil.setText(tvCache, "0B")
            ToastUtils.showShortToast("清除完成")
        }
        llHelp.bindSimpleClickListener() {
            CrmScheme.goKnowledgeArticleList(this, 3626)
        }
        btnLogout.bindSimpleClickListener() {
            YTCommonDialog.DialogBuilder(this)
                .setItemText(YTDialogItemText("确认退出吗?"))
                .setItemBtn(object : YTDialogItemCrmBtnCouple() {
                    // The right button confirms. The server request runs on an io thread and is
                    // not awaited, so local logout, blanking the two preference keys and clearing
                    // the cache happen whether or not it succeeds.
                    override fun clickRightBtn(editMsg: String) {
                        super.clickRightBtn(editMsg)
                        SettingPresenter.logout()
                        LogoutWorkPack.logout(this@SettingActivity)
                        SPUtil.putStringWithKey("fire_layout_info", "")
                        SPUtil.putStringWithKey("fire_data_info", "")
                        CrmCacheManager.clearAllCache(this@SettingActivity)
                    }
                }).builder()
        }
        tvVersion.bindSimpleClickListener() {
            // Tapping the version only writes the version code to the log.
            Logs.e("appCode", "${CommonUtils.getVersionCode(this)}" )
        }
        llPrivacy.bindSimpleClickListener() {
            CrmScheme.goCrmPrivacySetting(it.context)
        }
        llModifyPwd.bindSimpleClickListener() {
            ModifyPwdAct.startMe(this@SettingActivity)
        }
        llFeedback.bindSimpleClickListener {
            CrmScheme.goAppFeedback(this)
        }
    }


    // Runs on every onStart, so coming back to this screen schedules 106 and 104 again.
    override fun onStart() {
        super.onStart()
        CrmJobService.schedulerJob(106, null)
        CrmJobService.schedulerJob(104, null)
    }

    private fun getPageTitle() = "设置"

    companion object {
        fun startMe(context: Context?) {
            context?.startActivity(Intent(context, SettingActivity::class.java))
        }
    }


}
