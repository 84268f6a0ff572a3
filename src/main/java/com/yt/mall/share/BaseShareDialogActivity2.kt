/*
 * Base activity for a full-screen share and save screen, whose subclasses supply the layout and
 * setup through three abstract hooks that onCreate calls in order. The share methods wrap a URL,
 * path or bitmap and pass it to the ShareUtil singleton. Saving goes through the snapshot field:
 * saveSnapshot stores a bitmap and saveImage clears it, then both call checkPermissions. That
 * method either saves at once through getImageProvider or requests both storage permissions.
 * onRequestPermissionsResult resumes the save with a freshly built provider once the permissions
 * are granted.
 */
package com.yt.mall.share

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.zalrerio.codeless.agent.PluginAgent
import com.yt.mall.share.image.BitmapImageProvider
import com.yt.mall.share.image.ImageProvider
import com.yt.mall.share.utils.PermissionUtil
import com.yt.mall.share.utils.ShareUtil

abstract class BaseShareDialogActivity2 : AppCompatActivity() {
    /**
     * 存储图片的权限
     */
    private var needPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code are ignored by this class.
     */
    @JvmField
    val PERMISSON_REQUESTCODE = 10086

    /**
     * The bitmap handed to saveSnapshot, which the default image provider saves.
     */
    private var snapshot: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before initView and initData run, so both hooks can reach its views.
        setContentView(getLayoutResId())
        initView()
        initData()
        PluginAgent.onActivityCreate(this)
    }

    abstract fun getLayoutResId(): Int
    abstract fun initView()
    abstract fun initData()

    override fun onStart() {
        super.onStart()
        val dialogWindow = window
        //使窗口全屏
        dialogWindow?.setGravity(Gravity.CENTER)
        // Runs on every start, so the full-size layout is reapplied whenever the activity returns
        // to the foreground.
        dialogWindow?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        PluginAgent.onActivityStart(this)
    }

    /**
     * 分享网络图片
     */
    fun shareNetImageToWeChat(url: String?, sharePlatform: Int = 0) {
        // The URL may be null and is passed on unchanged, and sharePlatform defaults to 0.
        ShareUtil.getInstance().shareNetImage(ShareEntry().apply {
            imageUrl = url
            platform = sharePlatform
        })
    }

    /**
     * 分享本地图片
     */
    fun shareLocalImageToWeChat(path: String?, sharePlatform: Int = 0) {
        ShareUtil.getInstance().shareLocalImage(ShareEntry().apply {
            imagePath = path
            platform = sharePlatform
        })
    }

    /**
     * 分享图片
     */
    fun shareBitmapToWetChat(bitmap: Bitmap?, sharePlatform: Int = 0) {
        // A null bitmap is dropped silently, with no toast.
        if (bitmap != null) {
            ShareUtil.getInstance().shareBitmap(bitmap, sharePlatform)
        }
    }

    /**
     * 提供要保存的图片，子类按需重写
     */
    open fun getImageProvider(): ImageProvider? {
        // The default provider exists only while snapshot is set; after saveImage clears it, this
        // returns null unless overridden, and savePictureToLocal then shows the failure toast.
        return snapshot?.let { BitmapImageProvider(it, this) }
    }

    /**
     *保存截屏
     */
    fun saveSnapshot(bitmap: Bitmap?) {
        // Stored before the permission check because both the immediate save and the later
        // permission callback read it through getImageProvider.
        snapshot = bitmap
        checkPermissions()
    }

    /**
     * 保存图片到本地
     */
    fun saveImage() {
        // With snapshot cleared, the default provider is null, so a successful save here depends
        // on a subclass override of getImageProvider.
        snapshot = null
        checkPermissions()
    }

    /**
     * 判断用户是否已授予应用写内存卡权限
     * 如果没有，先申请，没有问题后再保存图片
     */
    fun checkPermissions() {
        // Both permissions are checked, and if either is missing, both are requested together.
        val permission1 = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission2 = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // 如果没有写sd卡权限
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission()
        } else {
            //执行保存图片操作
            savePictureToLocal(getImageProvider())
        }
    }

    /**
     * 用户申请请求授权
     */
    private fun requestStoragePermission() {
        // The explanation dialog appears if the system says a rationale should be shown for either
        // permission; it has only a positive button, so dismissing it ends the flow without a
        // request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            || ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val dialog = AlertDialog.Builder(this)
                .setMessage("保存图片需要手机存储权限")
                .setPositiveButton(
                    "确定",
                    object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            // Here this is the listener object, not the activity; it is passed
                            // with the dialog and button index to PluginAgent.onClick before the
                            // request is made.
                            PluginAgent.onClick(this, di, i)
                            // 申请授权
                            ActivityCompat.requestPermissions(
                                this@BaseShareDialogActivity2,
                                needPermissions,
                                PERMISSON_REQUESTCODE
                            )
                        }
                    }
                )
                .create()
            dialog.show()
        } else {
            //无需说明时直接申请权限
            ActivityCompat.requestPermissions(this, needPermissions, PERMISSON_REQUESTCODE)
        }
    }

    /**
     * 保存图片到本地相册
     */
    private fun savePictureToLocal(imageProvider: ImageProvider?) {
        // 保存图片到系统图库
        if (imageProvider != null) {
            // 保存图片
            val isSaveSuccess = imageProvider.saveImage()
            // The provider's boolean result picks the toast, and releaseSource runs after either
            // outcome but only when a provider exists.
            if (isSaveSuccess) {
                // 保存成功
                Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show()
            } else {
                // 保存失败
                Toast.makeText(getApplicationContext(), "保存失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }

            //释放库
            imageProvider.releaseSource()
        } else {
            // 保存失败
            Toast.makeText(getApplicationContext(), "保存失败，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Receives the result of the request made in requestStoragePermission, whether or not the
     * rationale dialog was shown first.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSON_REQUESTCODE) {
            // On success the provider is rebuilt here, so a snapshot stored by saveSnapshot before
            // the request is still the one saved.
            if (PermissionUtil.verifyPermissions(grantResults)) {
                //有权限，执行保存图片操作
                savePictureToLocal(getImageProvider())
            } else {
                //没有权限，弹窗提示
                Toast.makeText(this, "未授予存储权限，无法保存图片", Toast.LENGTH_SHORT).show()
            }
        }
    }

}
