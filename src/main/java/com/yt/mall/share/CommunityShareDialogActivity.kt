/*
 * Shows a share card with a shop name, an activity description and a cover image, all passed in as
 * intent extras. The user can share a picture of the card through either share button, save it, or
 * close the screen by tapping the root container. startActivity copies an argument map into
 * extras, and initData reads them back into the views. getSnapshot draws the card container into a
 * new bitmap. That bitmap is used directly for sharing and is wrapped by getImageProvider for
 * saving.
 */
package com.yt.mall.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalrerio.ui.widget.roundwidget.YTRoundLinearLayout
import com.common.image.imageloader.ImageLoader
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.mall.share.image.BitmapImageProvider
import com.yt.mall.share.image.ImageProvider

class CommunityShareDialogActivity : BaseShareDialogActivity2() {

    companion object {
        const val BUNDLE_KEY_SHOP_NAME = "shopName"
        const val BUNDLE_KEY_ACTIVITY_DESC = "activityDesc"
        const val BUNDLE_KEY_IMAGE_URL = "imageUrl"

        @JvmStatic
        fun startActivity(context: Context?, args: Map<String, String>?) {
            // With a null context nothing is started.
            context ?: return
            // A missing map or key becomes an empty string, so each extra is always present.
            val shopName = args?.get(BUNDLE_KEY_SHOP_NAME) ?: ""
            val activityDesc = args?.get(BUNDLE_KEY_ACTIVITY_DESC) ?: ""
            val imageUrl = args?.get(BUNDLE_KEY_IMAGE_URL) ?: ""
            val intent = Intent(context, CommunityShareDialogActivity::class.java)
            intent.putExtra(BUNDLE_KEY_SHOP_NAME, shopName)
            intent.putExtra(BUNDLE_KEY_ACTIVITY_DESC, activityDesc)
            intent.putExtra(BUNDLE_KEY_IMAGE_URL, imageUrl)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context such as an Application.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_community_share_dialog
    }

    override fun initView() {
        findViewById<View>(R.id.ll_wechat).bindSimpleClickListener {
            // Each click renders a fresh snapshot; ll_wechat passes 0 and ll_moment passes 1 as
            // the second argument.
            shareBitmapToWetChat(getSnapshot(), 0)
        }
        findViewById<View>(R.id.ll_moment).bindSimpleClickListener {
            shareBitmapToWetChat(getSnapshot(), 1)
        }
        findViewById<View>(R.id.ll_save).bindSimpleClickListener {
            saveImage()
        }
        // Tapping the root container outside the card closes the screen.
        findViewById<LinearLayout>(R.id.ll_root_container)?.let {
            it.bindSimpleClickListener {
                finish()
            }
        }
    }

    override fun initData() {
        var shopName = ""
        var activityDesc = ""
        var imageUrl = ""
        // When the intent or its extras are null, fixed literal texts are shown and imageUrl stays
        // empty.
        if (intent != null && null != intent.extras) {
            val bundle = intent.extras
            if (null != bundle) {
                // The two-argument getString returns the default instead of null when a key is
                // absent.
                shopName = bundle.getString(BUNDLE_KEY_SHOP_NAME, "")
                activityDesc = bundle.getString(BUNDLE_KEY_ACTIVITY_DESC, "")
                imageUrl = bundle.getString(BUNDLE_KEY_IMAGE_URL, "")
            }
        } else {
            shopName = "\u6d4b\u8bd5\u5e97\u94fa1111\u6d4b\u8bd5\u6bcd\u5a74\u5e97\u95e8\u5e97\u540d\u79f0\u8d85\u957f\u663e\u793a\u4e0d\u6362\u884c"
            activityDesc = "\u9080\u60a8\u89c2\u770b\u76f4\u64ad\u5566~"
        }
        findViewById<TextView>(R.id.tv_shop_name)?.let {
            it.text = shopName
        }

        findViewById<TextView>(R.id.tv_activity_desc)?.let {
            it.text = activityDesc
        }

        ImageLoader.loadStringRes(findViewById<ImageView>(R.id.iv_cover), imageUrl)

    }

    override fun getImageProvider(): ImageProvider {
        // Each call renders a new bitmap that the provider then owns; its releaseSource recycles
        // it.
        return BitmapImageProvider(getSnapshot(), this)
    }

    /**
     * The card must already be laid out, because Bitmap.createBitmap throws
     * IllegalArgumentException for a zero width or height.
     */
    private fun getSnapshot(): Bitmap {
        val rootView = findViewById<YTRoundLinearLayout>(R.id.ll_shop_container)
        val bitmap = Bitmap.createBitmap(
            rootView.width, rootView.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The white fill makes any area the view leaves transparent come out white in the shared
        // image.
        canvas.drawColor(Color.WHITE)
        rootView.draw(canvas)
        return bitmap
    }
}
