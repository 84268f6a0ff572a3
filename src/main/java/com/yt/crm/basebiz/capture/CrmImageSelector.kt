/*
 * Shows a bottom sheet that lets the user take a photo with CrmCaptureActivity or pick images with
 * Matisse. Each chosen file is compressed with Luban, optionally stamped with a text watermark
 * plus the last known address, and uploaded, and the list of upload results goes to the
 * OssSubscriber given to newInstance. Both buttons switch the sheet into a loading state, and
 * onActivityResult passes the returned paths to onResult. The location request and the upload work
 * are tracked in mCompositeDisposable and cleared in onDestroyView. Temporary files share one
 * output directory, which is emptied each time the dialog is created.
 */
package com.yt.crm.basebiz.capture

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonObject
import com.zalrerio.ktx.bindSimpleClickListener
import com.zalrerio.ktx.toJson
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment
import com.yt.kit_oss.oss.rx.OssSubscriber
import com.yt.kit_oss.oss.rx.ProgressOrResult
import com.yt.kit_oss.oss.upload.OssFileUploader
import com.yt.mall.AppCoreRuntime
import com.yt.utils.DisplayUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import top.zibin.luban.Luban

class CrmImageSelector : BaseCrmDialogFragment() {
    /**
     * Set only by newInstance and not stored in the arguments bundle, so a fragment rebuilt by the
     * system has no subscriber and onResult just dismisses.
     */
    private var mOssSubscriber: OssSubscriber<List<String>>? = null
    /**
     * The two request codes tell onActivityResult whether the result came from the camera screen
     * or from the album picker.
     */
    private val mRequestCodeCapture = 101
    private val mRequestCodeAlbum = 102
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Filled in asynchronously by the location request started in onViewCreated; while it is still
     * empty, createPicWaterMark adds no address line.
     */
    private var mLocationInfo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, com.yt.kit_oss.R.style.ImageSelectorTranslucent)
        // Clears leftover captured photos and watermarked copies from earlier sessions; only
        // direct children are deleted, and failures are printed rather than thrown so the dialog
        // still opens.
        val tempOutputDir = getOutputDirectory(AppCoreRuntime.context)
        runCatching {
            tempOutputDir.listFiles()?.forEach { it.delete() }
        }.exceptionOrNull()?.printStackTrace()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.syvatro.baseui.R.layout.fragment_crm_image_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden until onResult starts processing, so it only appears during upload.
        requireView().findViewById<TextView>(com.syvatro.baseui.R.id.tvPrompt)?.visibility = View.GONE

        requireView().findViewById<View>(com.syvatro.baseui.R.id.tvCapture).bindSimpleClickListener {
            val intent = Intent(it.context, CrmCaptureActivity::class.java)
            val outputDir = getOutputDirectory(AppCoreRuntime.context)
            // The capture file name is a millisecond timestamp plus ".jpg", created inside the
            // shared output directory that onCreate empties.
            val name = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.CHINA
            ).format(System.currentTimeMillis()) +
                    ".jpg"
            intent.putExtra("file", File(outputDir, name))
            // The "redpill" string from the arguments is forwarded unchanged to the capture
            // screen.
            intent.putExtra("redpill", arguments?.getString("redpill"))
            startActivityForResult(intent, mRequestCodeCapture)
            // Switches to the loading state at once, so the button row is already gone when the
            // launched screen returns.
            displayLoading()
        }

        requireView().findViewById<View>(com.syvatro.baseui.R.id.tvChoose).bindSimpleClickListener {
            // The cap on selectable images comes from "num", falling back to 1 when there are no
            // arguments.
            Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .capture(false)
                .countable(true)
                .maxSelectable(arguments?.getInt("num", 1) ?: 1)
                .gridExpectedSize(
                    resources.getDimensionPixelSize(com.syvatro.baseui.R.dimen.grid_expected_size)
                )
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showPreview(false)
                .forResult(mRequestCodeAlbum)
            displayLoading()
        }
        requireView().findViewById<View>(com.syvatro.baseui.R.id.tvCancel).bindSimpleClickListener {
            animationDismiss()
        }

        // The location is requested once per view, and only its formatted address is kept; errors
        // are printed and otherwise ignored.
        val coreContext = AppCoreRuntime.context
        mCompositeDisposable.add(
            CrmLocWorker.doLocationOnce(coreContext, true)
                .subscribe(
                    { locationInfo ->
                        mLocationInfo = locationInfo?.formattedAddress ?: ""
                    },
                    { thr ->
                        thr.printStackTrace()
                    }
                )
        )
        // Type 1 hides the album option and opens the camera straight away, type 2 does the
        // reverse, and any other value shows the full sheet with its slide-in animation.
        val type: Int = arguments?.getInt("type") ?: 0
        when (type) {
            1 -> {
                requireView().findViewById<TextView>(com.syvatro.baseui.R.id.tvChoose).visibility = View.GONE
                requireView().findViewById<TextView>(com.syvatro.baseui.R.id.tvCapture).performClick()
            }

            2 -> {
                requireView().findViewById<TextView>(com.syvatro.baseui.R.id.tvCapture).visibility = View.GONE
                requireView().findViewById<TextView>(com.syvatro.baseui.R.id.tvChoose).performClick()
            }

            else -> {
                requireView().findViewById<LinearLayout>(com.syvatro.baseui.R.id.llBottom)
                    .startAnimation(
                        AnimationUtils.loadAnimation(
                            view.context,
                            com.yt.kit_oss.R.anim.anim_pop_select_photo_in
                        )
                    )
            }
        }
    }

    override fun onDestroyView() {
        mCompositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Hides the button row and shows the loading container; animationDismiss later treats the
     * hidden row as the sign that no exit animation is needed.
     */
    private fun displayLoading() {
        requireView().findViewById<LinearLayout>(com.syvatro.baseui.R.id.llBottom).visibility = View.GONE
        requireView().findViewById<LinearLayout>(com.syvatro.baseui.R.id.llContainer).visibility =
            View.VISIBLE
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Routes the back key to animationDismiss so back plays the same exit as the cancel
            // button; returning true consumes the key.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    animationDismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun animationDismiss() {
        val view = requireView().findViewById<LinearLayout>(com.syvatro.baseui.R.id.llBottom)
        // In the loading state the row is already hidden, so there is nothing to animate and the
        // dialog closes at once.
        if (view.visibility == View.GONE) {
            dismissAllowingStateLoss()
            return
        }
        val outAnim = AnimationUtils.loadAnimation(
            view.context,
            com.syvatro.baseui.R.anim.anim_pop_select_photo_out
        )
        // Keeps the row at its final off-screen position until dismissal, so it does not jump back
        // before the dialog closes.
        outAnim.fillAfter = true
        view.run {
            clearAnimation()
            startAnimation(outAnim)
        }
        outAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationStart(animation: Animation?) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one with no data, closes the dialog without calling the
        // subscriber.
        if (resultCode != Activity.RESULT_OK || data == null) {
            dismissAllowingStateLoss()
            return
        }
        val listPath = arrayListOf<String>()
        when (requestCode) {
            mRequestCodeAlbum -> {
                // An empty album selection still reaches onResult, which then dismisses.
                val selected = Matisse.obtainPathResult(data)
                if (!selected.isNullOrEmpty()) {
                    listPath.addAll(selected)
                }
                onResult(listPath)
            }

            mRequestCodeCapture -> {
                // The capture screen returns a Uri under "uri", and only its path component is
                // used as a local file path; without one, nothing further happens here.
                val uri: Uri? = data.getParcelableExtra("uri")
                val path = uri?.path
                if (path != null) {
                    listPath.add(path)
                    onResult(listPath)
                }
            }
        }
    }

    private fun onResult(pics: List<String>) {
        val ossSubscriber = mOssSubscriber
        // Nothing to upload or no subscriber to report to, so just close.
        if (pics.isNullOrEmpty() || ossSubscriber == null) {
            dismissAllowingStateLoss()
            return
        }
        requireView().findViewById<TextView>(com.syvatro.baseui.R.id.tvPrompt)?.visibility = View.VISIBLE
        Flowable
            .fromCallable {
                val resultList = arrayListOf<String>()
                pics.map {
                    // Luban's get compresses synchronously and returns the compressed file.
                    val localFile = Luban
                        .with(context)
                        .load(File(it))
                        .get(it)
                    var targetImgPath = localFile.absolutePath
                    val waterMark = arguments?.getString("waterMark")
                    // With a blank watermark the compressed file is uploaded as is.
                    if (!waterMark.isNullOrBlank()) {
                        val textPaint = TextPaint()
                        textPaint.color = Color.WHITE
                        textPaint.style = Paint.Style.FILL
                        textPaint.isAntiAlias = true
                        textPaint.textSize = DisplayUtil.dip2px(13f).toFloat()
                        //设置水印效果
                        textPaint.setShadowLayer(
                            2f,
                            0f, 0f,
                            Color.BLACK
                        )
                        // An alpha of 255 - 89 = 166 makes the text about 65% opaque.
                        textPaint.alpha = 255 - 89
                        // Decodes the compressed file with both caches skipped, so a fresh bitmap
                        // is drawn on; waiting longer than 10 seconds throws and fails the whole
                        // batch.
                        val glideBitmap = Glide
                            .with(this)
                            .asBitmap()
                            .load(targetImgPath)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .submit()
                            .get(10, TimeUnit.SECONDS)
                        val canvas = Canvas(glideBitmap)
                        val text = createPicWaterMark(waterMark)
                        // The wrap width leaves 12dp on each side to match the 12dp shift below;
                        // for example, a 1080px-wide image at density 3 gives 1080 - 72 = 1008px
                        // per line.
                        val staticLayout = StaticLayout(
                            text,
                            textPaint,
                            canvas.width - DisplayUtil.dip2px(24f),
                            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false
                        )
                        //给canvas起点设置偏移量，不然字会顶格
                        canvas.translate(
                            DisplayUtil.dip2px(12f).toFloat(),
                            DisplayUtil.dip2px(180f).toFloat()
                        )
                        staticLayout.draw(canvas)
                        canvas.save()
                        canvas.restore()
                        // 自定义文件名称
                        val outputDir = getOutputDirectory(AppCoreRuntime.context)
                        // The watermarked copy is saved under a new "-temp.jpg" name in the output
                        // directory, so onCreate removes it next time, and the compressed file
                        // itself is not overwritten.
                        val name = SimpleDateFormat(
                            "yyyy-MM-dd-HH-mm-ss-SSS",
                            Locale.CHINA
                        ).format(System.currentTimeMillis()) + "-temp.jpg"
                        targetImgPath = File(outputDir, name).absolutePath
                        val fos = FileOutputStream(File(targetImgPath))
                        // Written as JPEG at quality 100, then the bitmap is recycled since
                        // nothing else uses it.
                        glideBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                        fos.flush()
                        fos.close()
                        glideBitmap.recycle()
                    }
                    // Blocks this background thread until the upload returns its result string,
                    // which is collected in resultList.
                    val ossFileUrl =
                        OssFileUploader.uploadSync(
                            AppCoreRuntime.context,
                            File(targetImgPath)
                        )
                    resultList.add(ossFileUrl)
                }
                // The whole list is emitted once as a single ProgressOrResult on the main thread.
                ProgressOrResult<List<String>>(resultList)
            }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mCompositeDisposable.add(Disposables.fromSubscription(it)) }
            .doOnComplete {
                dismissAllowingStateLoss()
            }
            .doOnError {
                dismissAllowingStateLoss()
            }
            .subscribe(ossSubscriber)
    }


    /**
     * For example, "Visit" with the address "Main St" gives two lines, "Visit" then "Main St";
     * with no address only the watermark text is drawn.
     */
    private fun createPicWaterMark(waterMark: String): String {
        return if (mLocationInfo.isBlank()) waterMark else "$waterMark\n$mLocationInfo"
    }


    /**
     * Uses a "crm" folder under the first external media directory, creating it if needed, and
     * falls back to internal filesDir when there is no such directory or it could not be created.
     */
    private fun getOutputDirectory(context: Context): File {
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, "crm").apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }

    companion object {
        fun newInstance(
            num: Int = 1,
            type: Int = 0,
            waterMark: String = "",
            redpill: JsonObject?,
            ossSubscriber: OssSubscriber<List<String>>
        ): CrmImageSelector {
            val bundleExtra = Bundle().apply {
                putInt("num", num)
                putInt("type", type)
                putString("waterMark", waterMark)
                // The optional JsonObject is stored as a JSON string, or null when absent, and
                // read back in the capture click handler.
                putString("redpill", redpill?.toJson())
            }
            return CrmImageSelector().also {
                it.arguments = bundleExtra
                // The subscriber is attached directly to the instance, because it cannot go into
                // the Bundle.
                it.mOssSubscriber = ossSubscriber
            }
        }
    }
}
