/*
 * Shows a captured photo from the file Uri in the "pic" extra and reports the user's choice back
 * to the caller as an activity result. The caller starts it through startMe with its own request
 * code. "Use" returns RESULT_OK and "recapture" returns RESULT_CANCELED, with no data either way,
 * so the caller must keep its own reference to the file.
 */
package com.yt.crm.basebiz.capture

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R
import java.io.File

/**
 * 预览拍照结果
 */
class PreviewCaptureActivity : BaseCrmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_preview_capture)

        // Without a Uri there is nothing to preview, so the screen cancels and returns before any
        // view is wired up.
        val pic = intent?.getParcelableExtra<Uri>("pic") ?: run {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        setPreview(pic)

        findViewById<TextView>(R.id.tvRecapture).bindSimpleClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        findViewById<TextView>(R.id.tvUse).bindSimpleClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Both caches are skipped, so a new capture written to the same file path is decoded fresh and
     * never shows a stale image.
     */
    private fun setPreview(uri: Uri) {
        Glide.with(this)
            .load(uri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(findViewById<ImageView>(R.id.ivPreview))
    }

    companion object {
        /**
         * The outcome arrives in the given activity's onActivityResult under requestCode.
         */
        fun startMe(activity: Activity, file: File, requestCode: Int) {
            val intent = Intent(activity, PreviewCaptureActivity::class.java)
            intent.putExtra("pic", Uri.fromFile(file))
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
