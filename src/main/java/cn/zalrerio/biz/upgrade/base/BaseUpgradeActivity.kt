/*
 * Provides a base for an app upgrade screen. It parses an UpdateInfo from the "update_info" extra
 * and derives a local APK path from it, while subclasses supply the layout, views, market link and
 * progress display. Subclasses call downloadAction, which installs an APK already at that path or
 * goes through prepareDownload. prepareDownload checks storage permission, registers a
 * DownloadRequest with CommonDownloader and then hands over to readyForDownload. On Android O and
 * later, installation first needs the unknown-sources permission; if it is missing, the user is
 * sent to settings and installation is retried in onActivityResult.
 */
package cn.zalrerio.biz.upgrade.base

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.zalrerio.biz.upgrade.model.UpdateInfo
import cn.zalrerio.biz.upgrade.util.Action
import cn.zalrerio.biz.upgrade.util.VersionCheckHelper
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.simple_network_lib.retrofit.config.MD5
import com.yt.transit.CommonDownloader
import com.yt.transit.DownloadRequest
import com.yt.transit.IDownloadRequestComplete
import com.yt.transit.ProgressResponseListener
import com.yt.util.BackgroundExecutor
import com.yt.util.Logs
import com.yt.utils.AppUtil
import com.yt.utils.JsonUtil
import java.io.File
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * 升级页面基类
 */
abstract class BaseUpgradeActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Stays null when the extra is missing, because prepare returns before parsing.
     */
    private var updateInfo: UpdateInfo? = null
    /**
     * Starts true and is replaced by forceUpdate() in prepare; if prepare returns early, it stays
     * true while the activity finishes.
     */
    private var disallowBack: Boolean = true
    /**
     * Kept so onDestroy can cancel the request registered with the downloader.
     */
    private var downloadRequest: DownloadRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: the file path used by clearHistoryFile and the views depends on
        // updateInfo.
        prepare(intent)

        // Runs on a background thread, and getFileFullPath is evaluated there from the already
        // parsed updateInfo.
        clearHistoryFile()

        beforeSetContentView()
        setContentView(getLayoutResId())
        initView()

        PluginAgent.onActivityCreate(this)
    }

    /**
     * Activity显示在Front
     */
    override fun onResume() {
        super.onResume()
        // Marks the upgrade screen as showing; onDestroy resets the flag.
        VersionCheckHelper.setShowingUpgradeFlagSuccess()
        Logs.e("VersionCheckHelper", "BaseUpgradeActivity onResume()")
        PluginAgent.onActivityResume(this)
    }

    /**
     * 在activity destroy前，释放资源
     */
    override fun onDestroy() {
        // Null when prepareDownload never built a request, e.g. the permission was not granted.
        downloadRequest?.let { CommonDownloader.getInsatnce().cancelDownloadRequest(it) }
        VersionCheckHelper.resetShowingUpgradeFlag()
        super.onDestroy()
        Logs.e("VersionCheckHelper", "BaseUpgradeActivity onDestroy()")
        PluginAgent.onActivityDestroy(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For a forced upgrade, BACK is passed to the superclass as HOME, so the default back
        // handling is not triggered.
        return if (keyCode == KeyEvent.KEYCODE_BACK && disallowBack) {
            super.onKeyDown(KeyEvent.KEYCODE_HOME, event)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 数据准备
     */
    private fun prepare(intent: Intent) {
        Logs.e("VersionCheckHelper", "BaseUpgradeActivity prepare()")
        // A missing or empty extra calls finish, but onCreate still runs its remaining steps
        // afterwards.
        val data = intent.getStringExtra("update_info") ?: ""
        if (TextUtils.isEmpty(data)) {
            Logs.e("VersionCheckHelper", "版本更新页面解析更新信息为空，页面即将主动关闭！")
            finish()
            return
        }
        updateInfo = JsonUtil.jsonToBean(data, UpdateInfo::class.java)
        disallowBack = forceUpdate()
    }

    private fun clearHistoryFile() {
        BackgroundExecutor.execute {
            Action.deleteExpiredFile(application, getFileFullPath())
        }
    }


    /**
     * 获取版本号
     */
    protected fun getVersionName(): String {
        if (updateInfo != null && updateInfo!!.latestVersion != null) {
            return updateInfo!!.latestVersion!!
        }
        return ""
    }

    open fun beforeSetContentView() {
        Logs.e("BaseUpgradeActivity", "beforeSetContentView()")
    }


    /**
     *
     * 获取版本更新提示信息 如有换行 \n 回车 \r 按原样输出即可
     */
    protected fun getUpdateDesc(): String {
        return if (updateInfo != null && updateInfo!!.upgradeDesc != null) {
            updateInfo!!.upgradeDesc!!
        } else ""

    }


    /**
     * 获取更新文件名
     */
    protected fun getFileName(): String {
        // Falls back to the literal "md5" if hashing throws; with no download URL, the string
        // "md5" itself is hashed.
        var md5 = "md5"
        try {
            md5 = MD5.getMd5(updateInfo?.andDownLoadUrl ?: "md5")
        }catch (e: Exception){
            Logs.e("VersionCheckHelper", "getFileName() error=$e")
        }
        // Example: appName "crm" and version "2.1" give zalrerio_crm_2.1_<hash>.apk; the URL hash
        // gives each download URL its own file name.
        return "zalrerio_" + (updateInfo?.appName?:"") + "_" + getVersionName() + "_" + md5 + ".apk"
    }


    /**
     * 获取更新文件完整路径
     */
    protected fun getFileFullPath(): String {
        // getExternalFilesDir returns null when external storage is unavailable, and a relative
        // path is used instead.
        val baseFile =
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        ?: File(Environment.DIRECTORY_DOWNLOADS)
        // The same path is used for expired-file cleanup, existence checks, the download target
        // and installation.
        var path = baseFile.absolutePath + File.separator + packageName
        path += File.separator + getFileName()
        return path
    }


    /**
     * 获取版本上线后市场地址
     */
    abstract fun getmarketLink(): String


    /**
     * 获取布局
     */
    abstract fun getLayoutResId(): Int

    /**
     * 初始化页面元素
     */
    abstract fun initView()

    /**
     * 获取按钮显示文字
     */
    protected fun getDownloadButtonText(): String {
        var tgtBtnText = "立即更新"
        val file = File(getFileFullPath())
        // An existing file at the computed path is treated as a finished download, so the label
        // switches to the install prompt.
        if (file.exists()) {
            tgtBtnText = "下载完成现在安装"
        }
        return tgtBtnText
    }


    /**
     * 是否强制更新
     */
    protected fun forceUpdate(): Boolean {
        // Only upgradeType 6 counts as forced; prepare copies this into disallowBack.
        return updateInfo != null && updateInfo!!.upgradeType == 6
    }

    /**
     * Hook called right after the request is registered with CommonDownloader; the subclass
     * continues from there.
     */
    abstract fun readyForDownload()

    /**
     * 下载更新
     */
    protected fun downloadAction() {
        val file = File(getFileFullPath())
        // Reuses an APK already at the path instead of downloading it again.
        if (file.exists()) {
            installApk(file)
        } else {
            prepareDownload()
        }
    }


    /**
     *
     * 跳转应用市场
     */
    protected fun jumpMarketAction() {
        val uri = Uri.parse(getmarketLink())
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.data = uri
        startActivity(intent)
    }

    /**
     * EasyPermissions calls this method again once RC_STORAGE is granted, so the flow resumes
     * after the permission dialog.
     */
    @AfterPermissionGranted(RC_STORAGE)
    fun prepareDownload() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadRequest = DownloadRequest()
            downloadRequest?.startOnWifiConnect = false
            downloadRequest?.savePath = getFileFullPath()
            downloadRequest?.url = updateInfo?.andDownLoadUrl

            downloadRequest?.progressListener =
                    ProgressResponseListener { bytesRead, contentLength, _ ->
                        if (!isFinishing && !isDestroyed) {
                            runOnUiThread { onProgressChanged(bytesRead != contentLength, bytesRead, contentLength) }
                        }
                    }

            downloadRequest?.requestComplete = IDownloadRequestComplete { downloadResult ->
                val file = File(downloadResult.savePath)
                // Only a completed result is acted on: an existing file is installed and a missing
                // file finishes the screen, while an incomplete result does nothing here.
                if (downloadResult.downloadComplete) {
                    if (file.exists()){
                         AppUtil.installApk(file, VersionCheckHelper.getAuthorities(this))
                    }else{
                        finish()
                    }
                }


            }


            CommonDownloader.getInsatnce().setDownloadRequest(downloadRequest)
            readyForDownload()
        } else {
            EasyPermissions.requestPermissions(
                    this, "为保证应用正常更新，请授予存储权限",
                    RC_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    companion object {
        /**
         * RC_STORAGE tags the storage permission request; RC_INSTALL_PKG tags the unknown-sources
         * settings screen.
         */
        const val RC_STORAGE = 1005
        const val RC_INSTALL_PKG = 1008
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results to EasyPermissions, which dispatches them to the callbacks below and
        // the annotated prepareDownload.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Left empty because the annotated prepareDownload handles the grant.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The app settings dialog appears only for a permanent denial; a plain denial leaves the
        // screen unchanged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * 应用安装结果反馈
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the unknown-sources settings with RESULT_OK retries installation if the
        // APK is still present.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_INSTALL_PKG) {
            val file = File(getFileFullPath())
            if (file.exists()) {
                installApk(file)
            }
        }
    }

    /**
     * 跳转安装
     */
    private fun installApk(file: File) {
        // From Android O, installing needs the user to allow this app as an unknown source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (packageManager.canRequestPackageInstalls()) {
                AppUtil.installApk(file, VersionCheckHelper.getAuthorities(this))
            } else {
                AlertDialog.Builder(this).setTitle("安装权限")
                        .setMessage("需要打开允许来自此来源，请去设置中开启此权限")
                        .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface, which: Int) {
                                PluginAgent.onClick(this, dialog, which)
                                val packageURI = Uri.parse("package:" + applicationInfo.packageName)
                                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                                // The result comes back in onActivityResult with RC_INSTALL_PKG.
                                startActivityForResult(intent, RC_INSTALL_PKG)
                            }
                        }).create().show()
            }
        } else {
            AppUtil.installApk(file, VersionCheckHelper.getAuthorities(this))
        }
    }


    /**
     * 下载进度改变
     * @param downloading
     * @param bytesRead
     * @param totalBytes
     */
    abstract fun onProgressChanged(downloading: Boolean, bytesRead: Long, totalBytes: Long)
}
