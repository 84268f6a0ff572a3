package cn.zalrerio.biz.upgradeui.crm

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import cn.zalrerio.biz.upgrade.base.BaseUpgradeActivity
import cn.zalrerio.ui.R

/**
 * The CRM app's upgrade prompt: version, notes, an update button that downloads and installs the
 * apk with a progress bar, and a "later" button unless the update is forced.
 */
class CrmUpgradeActivity : BaseUpgradeActivity() {

    private var progressBar: ProgressBar? = null
    private var updateButton: Button? = null

    override fun getmarketLink(): String = "market://details?id=$packageName"

    override fun getLayoutResId(): Int = R.layout.crm_upgrade_activity

    override fun initView() {
        setFinishOnTouchOutside(false)
        findViewById<TextView>(R.id.upgrade_title)?.text = "发现新版本 ${getVersionName()}"
        findViewById<TextView>(R.id.upgrade_desc)?.text = getUpdateDesc()
        progressBar = findViewById(R.id.upgrade_progress)
        updateButton = findViewById(R.id.upgrade_btn)
        updateButton?.text = getDownloadButtonText()
        updateButton?.setOnClickListener { downloadAction() }
        findViewById<Button>(R.id.upgrade_cancel_btn)?.apply {
            visibility = if (forceUpdate()) View.GONE else View.VISIBLE
            setOnClickListener { finish() }
        }
    }

    override fun readyForDownload() {
        updateButton?.isEnabled = false
        updateButton?.text = "正在下载..."
        progressBar?.progress = 0
        progressBar?.visibility = View.VISIBLE
    }

    override fun onProgressChanged(downloading: Boolean, bytesRead: Long, totalBytes: Long) {
        if (totalBytes > 0) {
            progressBar?.progress = (bytesRead * 100 / totalBytes).toInt()
        }
        if (!downloading) {
            updateButton?.isEnabled = true
            updateButton?.text = getDownloadButtonText()
        }
    }
}
