/*
 * Lets the user take one photo into a File passed in the launching intent, then returns that
 * file's Uri to the caller as the "uri" extra. onCreate checks permission and the file, then
 * either hands off to the system camera (when CrmCaptureWhiteList matches the current user) or
 * builds an in-app CameraX screen. On that screen startCamera loads the provider,
 * bindCameraUseCases binds preview and capture, and takePhoto writes to mOutputFile before
 * PreviewCaptureActivity is shown. In-app camera errors report an APM event and fall back to the
 * system camera, and onActivityResult turns an OK result from either child screen into success.
 */
package com.yt.crm.basebiz.capture

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.redpil.DataPairs
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.ktx.getString
import com.zalrerio.trace.apm.ApmEvent
import com.yt.crm.base.application.AppInfo
import com.yt.crm.base.ktx.hasPerms
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.statistics.annotation.AutoTracePage
import com.yt.utils.JsonUtil
import com.syvatro.baseui.R
import kotlinx.android.synthetic.main.act_crm_capture.*
import java.io.File

@AutoTracePage(
    eventId = "901.1.122.0.0",
    title = "拍照页面"
)
class CrmCaptureActivity : BaseCrmActivity() {
    /**
     * Starts on the back camera; startCamera moves to the front one only when no back camera
     * exists, and the switch button toggles it before rebinding.
     */
    private var mCameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var mCameraProvider: ProcessCameraProvider? = null
    /**
     * Null until bindCameraUseCases builds it, so before binding takePhoto does nothing and the
     * flash button changes nothing.
     */
    private var mImageCapture: ImageCapture? = null
    /**
     * Kept apart from mImageCapture so that a rebind after switching cameras keeps the user's
     * flash choice.
     */
    private var mFlashMode: Int = ImageCapture.FLASH_MODE_OFF
    /**
     * Time of the last accepted capture tap; taps within 1000 ms of it are ignored.
     */
    private var mLastClickCaptureTime = 0L

    /**
     * Assigned in onCreate before any other method runs; both the in-app and the system camera
     * write here, and onSuccess returns this same file.
     */
    private lateinit var mOutputFile: File

    /**
     * Separate request codes let onActivityResult tell whether the system camera or the preview
     * screen is replying.
     */
    private val mRequestCodeCapture = 200
    private val mRequestCodePreview = 201

    /**
     * Optional JSON from the "redpill" extra; when it parses to an object, each capture tap sends
     * a trace event built from its "uttl", "utrp" and "extendFields" fields.
     */
    private var captureBtnRedpill: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without camera permission the screen closes with no result set.
        if (!hasPerms(AppInfo.PHOTO_PERMISSIONS)) {
            showToast("请授予CrmApp相机权限")
            finish()
            return
        }

        // The output File is required; a missing extra, or one that is not a File, closes the
        // screen.
        val file = intent?.getSerializableExtra("file") as? File
        if (file == null) {
            showToast("出错了")
            finish()
            return
        }
        mOutputFile = file
        captureBtnRedpill = intent?.getStringExtra("redpill")
        // Whitelisted users skip the in-app camera and never get a layout, so the views used by
        // initView are not created for them.
        if (CrmCaptureWhiteList.isInWhiteList()) {
            goSystemCapture()
        } else {
            initView()
        }
    }

    private fun initView() {
        setContentView(R.layout.act_crm_capture)

        //拍照
        btnCapture.bindSimpleClickListener {
            // Debounce: a tap 600 ms after the last accepted one returns here, while one 1200 ms
            // later goes through.
            if (System.currentTimeMillis() - mLastClickCaptureTime < 1000) {
                return@bindSimpleClickListener
            }
            val report = JsonObject()
            report.addProperty("tag", "crmCapture")
            TraceService.apmEvent(ApmEvent.simple(report))

            // A null, non-JSON or non-object string leaves params null and skips only the trace
            // event; the APM event above is still sent.
            val params = captureBtnRedpill?.let {
                val bean: Any? = JsonUtil.jsonToBean(it, object : TypeToken<JsonObject>() {}.type)
                bean as? JsonObject
            }
            if (params != null) {
                TraceService.onEvent(
                    DataPairs.getInstance()
                        .eventName(params.getString("uttl"))
                        .eventType("1")
                        .eventId(params.getString("utrp"))
                        .extendFields(params.getString("extendFields"))
                )
            }
            // Recorded before takePhoto, so the debounce also covers the time the save takes.
            mLastClickCaptureTime = System.currentTimeMillis()
            takePhoto()
        }

        //闪光灯
        btnFlash.bindSimpleClickListener {
            // Toggles only between OFF and ON, starting from the capture's current mode, and the
            // button label follows the new mode.
            mImageCapture?.apply {
                flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) {
                    ImageCapture.FLASH_MODE_ON
                } else {
                    ImageCapture.FLASH_MODE_OFF
                }
                mFlashMode = flashMode
                if (mFlashMode == ImageCapture.FLASH_MODE_OFF) {
                    btnFlash.setText(R.string.icon_flash_off)
                } else {
                    btnFlash.setText(R.string.icon_flash_on)
                }
            }
        }

        //切换前后置
        btnSwitch.bindSimpleClickListener {
            // Needs both cameras; the camera checks return false while mCameraProvider is still
            // null, so early taps also get this toast.
            if (!hasFrontCamera() || !hasBackCamera()) {
                showToast("该手机不支持切换摄像头")
            } else {
                mCameraSelector = if (mCameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                // Rebinding replaces mImageCapture with a new instance built from the saved
                // mFlashMode.
                bindCameraUseCases()
            }
        }

        //退出
        btnClose.bindSimpleClickListener {
            finish()
        }
        // Posted on the preview view 100 ms later rather than run directly; bindCameraUseCases
        // sets a target rotation only if cameraPreview.display is non-null by then.
        cameraPreview.postDelayed({
            startCamera()
        }, 100)
    }

    //拍照
    private fun takePhoto() {
        // Nothing happens if the camera has not been bound yet.
        val imageCapture = mImageCapture ?: return
        // Saves straight into the caller's file, overwriting whatever is there.
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(mOutputFile).build()
        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(e: ImageCaptureException) {
                    onErrorHappen(e)
                }

                // Runs on the main executor, so the file check and the preview launch happen on
                // the UI thread.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    if (mOutputFile.exists()) {
                        previewPhoto()
                    } else {
                        onErrorHappen(RuntimeException("拍照文件找不到"))
                    }
                }
            })
    }

    //开启相机
    private fun startCamera() {
        // The provider future completes asynchronously; its listener runs on the main thread and
        // must set mCameraProvider before the camera checks, since both helpers read it.
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener(Runnable {
            mCameraProvider = future.get()
            if (!hasBackCamera() && !hasFrontCamera()) {
                onErrorHappen(RuntimeException("没有摄像头"))
                return@Runnable
            }

            // A device with only a front camera starts on it even though the default selector is
            // the back one.
            if (!hasBackCamera()) {
                mCameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
            }
            bindCameraUseCases()
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindCameraUseCases() {
        if (mCameraProvider == null) {
            onErrorHappen(RuntimeException("cameraProvider is null"))
            return
        }

        if (cameraPreview == null) {
            onErrorHappen(RuntimeException("cameraPreview is null"))
            return
        }

        // Picks a 4:3 target resolution whose long side follows the screen orientation: landscape
        // asks for 4000x3000, portrait for 3000x4000.
        val rotation = if (resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
            Size(4000, 3000)
        } else {
            Size(3000, 4000)
        }

        //预览
        val preview = Preview.Builder().build()

        //拍照
        val imageCaptureBuilder = ImageCapture.Builder()
            .setFlashMode(mFlashMode) //闪光灯
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY) //图像质量优先
            .setTargetResolution(rotation) //目标分辨率
        // Without a display, the capture keeps CameraX's default target rotation.
        if (cameraPreview?.display != null) {
            imageCaptureBuilder.setTargetRotation(cameraPreview.display.rotation)  //旋转角度
        }
        mImageCapture = imageCaptureBuilder.build()
        try {
            // Unbinding first lets a camera switch replace the earlier use cases; bindToLifecycle
            // ties them to this activity, so CameraX opens and closes the camera with its
            // lifecycle.
            mCameraProvider?.unbindAll()
            mCameraProvider?.bindToLifecycle(
                this,
                mCameraSelector,
                preview,
                mImageCapture
            )

            //绑定到预览View上
            preview.setSurfaceProvider(cameraPreview.surfaceProvider)
        } catch (e: Exception) {
            // A bind failure, such as a selected camera that cannot open, sends the user to the
            // system camera.
            onErrorHappen(e)
            e.printStackTrace()
        }
    }

    private fun hasBackCamera() = mCameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false

    private fun hasFrontCamera() = mCameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false

    /**
     * Shared fallback for every in-app failure: report, toast, then the system camera, with this
     * screen left open underneath.
     */
    private fun onErrorHappen(e: Exception) {
        reportError(e.message ?: "")
        showToast("拍照出错:${e.message}\n将尝试使用系统相机拍照")
        goSystemCapture()
    }

    private fun reportError(msg: String) {
        val report = JsonObject()
        report.addProperty("tag", "crmCaptureError")
        report.addProperty("detail", msg)
        // Uses the explicit form with code "1004" and the current time in milliseconds as a
        // string, unlike the simple event sent on each tap.
        TraceService.apmEvent(ApmEvent("1004", System.currentTimeMillis().toString(), report))
    }

    private fun goSystemCapture() {
        // Locks portrait before the external camera is launched.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app handles ACTION_IMAGE_CAPTURE, a whitelisted user's screen, which has no layout,
        // closes without a result.
        if (intent.resolveActivity(packageManager) != null) {
            // The camera app gets a content Uri for mOutputFile through FileProvider, so it writes
            // into the same file the in-app path uses.
            intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    this,
                    "com.galrovex.fileProvider",
                    mOutputFile
                )
            )
            startActivityForResult(intent, mRequestCodeCapture)
        } else if (CrmCaptureWhiteList.isInWhiteList()) {
            finish()
        }
    }

    private fun previewPhoto() {
        // Only an OK result from the preview screen completes the flow; cancelling it returns here
        // so the user can shoot again.
        PreviewCaptureActivity.startMe(this, mOutputFile, mRequestCodePreview)
    }

    private fun onSuccess() {
        val uri = Uri.fromFile(mOutputFile)
        val intent = Intent()
        intent.putExtra("uri", uri)
        setResult(RESULT_OK, intent)
        finish()
    }

    //接收回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled system camera closes this screen with no result, while a cancelled preview
        // only returns to the live camera.
        if (resultCode != RESULT_OK) {
            if (requestCode == mRequestCodeCapture) {
                finish()
            }
            return
        }

        // An OK result from either child finishes with the photo; any other request code finishes
        // without setting a result.
        if (requestCode == mRequestCodeCapture || requestCode == mRequestCodePreview) {
            onSuccess()
        } else {
            finish()
        }
    }

}
