/*
 * Shows the explanation for one app permission, chosen by an integer index passed in the launching
 * intent, and offers a button that opens the system settings page for this app. startMe stores the
 * index as the "index" extra. onCreate inflates the layout first, then handleIntent fills the
 * question, answer and title views for that index, and initListener wires the settings button. The
 * index must be 0 to 4, since it indexes the two arrays directly.
 */
package com.yt.crm.basebiz.privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.basebiz.utils.TextUtil
import com.syvatro.baseui.R

class PermissionDetailActivity : BaseCrmActivity() {
    private var mIndex: Int = 0
    /**
     * Parallel to answers: the same index gives a question and its matching answer, and both
     * arrays hold five entries.
     */
    private val questions = arrayOf(
        "为什么要获取我的位置信息？",
        "为什么需要获取我的相机信息？",
        "为什么需要获取我的相册信息？",
        "为什么需要获取我的麦克风信息？",
        "为什么需要获取我的通讯录？"
    )

    private val answers = arrayOf(
        "我们访问您的位置信息可以基于当前定位，为您提供附近的门店，方便您导航前往进行拜访。",
        "我们访问您的相机是为了使您可以使用摄像头进行扫码，直接拍摄上传图片用于记录拜访信息。",
        "我们访问您的相册是为了可以帮助您使用手机相册里的照片直接选取和上传，便于您进行拜访照片的替换。",
        "我们访问您的麦克风是为了可以帮助您实现用语言录入拜访记录。",
        "我们访问您的通讯录是为了方便保存客户联系人信息，拨打电话，提升体验。"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_permission_detail)
        setSupportActionBar(findViewById(R.id.toolbar))
        setTitle("")
        // Has to run after setContentView, because handleIntent looks up views in the inflated
        // layout.
        handleIntent(intent)
        initListener()
    }

    /**
     * Only delegates to super and does not call handleIntent, so the screen keeps the entry from
     * the intent it was created with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        // Without the extra, the index defaults to 0 and the location entry is shown.
        mIndex = intent.getIntExtra("index", 0)
        // An index outside 0..4 throws here, before the title below is set.
        TextUtil.setText(findViewById<TextView>(R.id.tvQ), questions[mIndex])
        TextUtil.setText(findViewById<TextView>(R.id.tvA), answers[mIndex])
        // Picks the title that matches the array entries; for example, index 3 gives the
        // microphone title.
        when (mIndex) {
            0 -> {
                findViewById<TextView>(R.id.tvTitle).setText("位置信息")
            }
            1 -> {
                findViewById<TextView>(R.id.tvTitle).setText("相机权限")
            }
            2 -> {
                findViewById<TextView>(R.id.tvTitle).setText("相册权限")
            }
            3 -> {
                findViewById<TextView>(R.id.tvTitle).setText("麦克风权限")
            }
            4 -> {
                findViewById<TextView>(R.id.tvTitle).setText("通信录权限")
            }
            else -> {
                findViewById<TextView>(R.id.tvTitle).setText("")
            }
        }
    }

    private fun initListener() {
        val tvSetting = findViewById<TextView>(R.id.tvSetting)
        tvSetting.bindSimpleClickListener {
            val settingsIntent = Intent()
            // Android's application-details settings action; with the "package:<this app>" data
            // URI it opens this app's own permission and settings page.
            settingsIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            settingsIntent.data = Uri.fromParts("package", packageName, null)
            startActivity(settingsIntent)
        }
    }

    companion object {
        /**
         * The index should be 0 to 4 so that it matches an entry in PermissionDetailActivity's
         * arrays.
         */
        fun startMe(context: Context, index: Int) {
            val intent = Intent(context, PermissionDetailActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
