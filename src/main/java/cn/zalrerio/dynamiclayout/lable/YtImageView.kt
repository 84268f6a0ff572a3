/*
 * Draws its image clipped to a rounded rectangle by painting the view bounds with a BitmapShader
 * instead of the default image drawing. The image setters, setCornerRadius and onSizeChanged all
 * call updateConfig. updateConfig takes the current bitmap, builds a clamped shader and has
 * updateShaderMatrix compute a center-crop scale and offset before invalidating. Calls that arrive
 * before init finishes are deferred through mReady and mSetupPending. JSON handling mirrors the
 * icon label: layout keys go through ParserHelper, and data binding applies only src, onClick and
 * visible.
 */
package cn.zalrerio.dynamiclayout.lable

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import cn.zalrerio.dynamiclayout.ParserHelper
import cn.zalrerio.dynamiclayout.R

import com.common.image.imageloader.ImageLoader
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalrerio.codeless.agent.PluginAgent

class YtImageView : AppCompatImageView, LableView {

    private lateinit var mBitmapShader: BitmapShader
    private lateinit var mBitmapPaint: Paint
    private var mCornerRadius: Float = 0f

    /**
     * Destination area for drawRoundRect, set to the view's current width and height by
     * updateConfig.
     */
    private val mDrawableRect by lazy {
        RectF()
    }
    private val mShaderMatrix by lazy {
        Matrix()
    }
    private var mBitMap: Bitmap? = null

    private var mBitmapWidth: Int = 0
    private var mBitmapHeight: Int = 0

    /**
     * mReady becomes true at the end of init; an earlier updateConfig call only sets
     * mSetupPending, and init then replays it.
     */
    private var mReady: Boolean = false
    private var mSetupPending: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {
        val array = context?.obtainStyledAttributes(attrs, R.styleable.YtImageView)
        // The cornerRadius attribute is read as a dimension in pixels; 0 gives square corners.
        mCornerRadius = array?.getDimension(R.styleable.YtImageView_cornerRadius, 0f) ?: 0f//默认无圆角
        array?.recycle()
        mBitmapPaint = Paint()
        mReady = true
        if (mSetupPending) {
            updateConfig()
            mSetupPending = false
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        mBitMap = bm
        updateConfig()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        mBitMap = getBitmapFromDrawable(drawable)
        updateConfig()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        // Reads back the drawable that super.setImageResource has just installed.
        mBitMap = getBitmapFromDrawable(drawable)
        updateConfig()
    }

    /**
     * 设置圆角半径
     * @param cornerradius 圆角半径
     */
    fun setCornerRadius(cornerradius: Float) {
        mCornerRadius = cornerradius
        updateConfig()
    }

    /**
     * 将 Drawable 转化为 Bitmap
     * @param drawable 原图
     * @return 转换后的位图
     */
    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        // A BitmapDrawable's own bitmap is used directly, without drawing it again.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        try {
            // A ColorDrawable, or a drawable without an intrinsic size, is drawn into one pixel.
            // CLAMP tiling then spreads that color over the whole view.
            val bitmap: Bitmap = if (drawable is ColorDrawable || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            }

            val canvas = Canvas(bitmap)
            // The bounds match the bitmap, so the drawable fills it exactly; for the color case
            // that is a single pixel.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        } catch (e: OutOfMemoryError) {
            // With null, updateConfig returns early and the paint keeps whatever shader it had
            // before.
            return null
        }

    }

    /**
     * 完成相关配置
     */
    private fun updateConfig() {
        if (mReady.not()) {
            mSetupPending = true
            return
        }

        if (mBitMap == null) {
            return
        }

        mBitmapPaint.isAntiAlias = true
        // A new shader is built on every call because the bitmap may have changed. CLAMP repeats
        // edge pixels wherever the scaled bitmap does not reach.
        mBitmapShader = BitmapShader(mBitMap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        mBitmapPaint.shader = mBitmapShader

        mBitmapHeight = mBitMap!!.height
        mBitmapWidth = mBitMap!!.width

        // Before layout, width and height are 0, so the rectangle is empty; onSizeChanged calls
        // updateConfig again with real sizes.
        mDrawableRect.set(0f, 0f, width.toFloat(), height.toFloat())

        updateShaderMatrix()
        invalidate()
    }

    /**
     * 对图片进行一次缩放处理,策略是铺满控件但不拉伸图片
     * 缩放和移动的幅度被保存在 mShaderMatrix 中
     */
    private fun updateShaderMatrix() {
        var scale = 0f
        var dx = 0f
        var dy = 0f

        mShaderMatrix.set(null)
        // Compares aspect ratios by cross-multiplying. A bitmap that is relatively wider than the
        // view is scaled to the view height and centered horizontally. Otherwise it is scaled to
        // the width and centered vertically. Example: a 200×100 bitmap in a 100×100 view gives
        // 20000 > 10000, so scale = 1 and dx = (100 − 200) × 0.5 = −50.
        if (mBitmapWidth * mDrawableRect.height() > mDrawableRect.width() * mBitmapHeight) {
            scale = mDrawableRect.height() / mBitmapHeight.toFloat()
            dx = (mDrawableRect.width() - mBitmapWidth * scale) * 0.5f
        } else {
            scale = mDrawableRect.width() / mBitmapWidth.toFloat()
            dy = (mDrawableRect.height() - mBitmapHeight * scale) * 0.5f
        }

        mShaderMatrix.setScale(scale, scale)
        mShaderMatrix.postTranslate(dx + 0.5f, dy + 0.5f)
        mBitmapShader.setLocalMatrix(mShaderMatrix)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateConfig()
    }

    override fun onDraw(canvas: Canvas?) {
        // super.onDraw is not called, so the image appears only as the shader-filled rounded
        // rectangle, and scaleType has no effect on it.
        if (drawable == null) {
            return
        }

        canvas?.drawRoundRect(mDrawableRect, mCornerRadius, mCornerRadius, mBitmapPaint)

    }


    override fun setLayoutJsonParams(jsonObject: JsonObject) {
        ParserHelper.parseAttribute(this, jsonObject, ::handleSelfLayoutJsonParams)
    }

    override fun handleSelfLayoutJsonParams(key: String, value: JsonElement) {
        when (key) {
            "src" -> { //资源图片本地路径
                val imageUri = value.asString
                // The string is handed to ImageLoader.loadStringRes with this view as the target.
                imageUri?.let { ImageLoader.loadStringRes(this, it) }
            }
            "onClick" -> {
                val jsonObject = value.asJsonObject
                ParserHelper.parseAttributeTrace(this, jsonObject)
                // Each onClick key replaces the listener. On every click PluginAgent.onClick(v)
                // runs first, then the captured JSON object is evaluated.
                setOnClickListener { v ->
                    PluginAgent.onClick(v)
                    ParserHelper.parseAttribute_onClick(this,jsonObject)
                }
            }
            "visible" -> { //可见性值或表达式
                ParserHelper.parseAttribute_visible(this, value)
            }
            else -> {

            }
        }
    }

    override fun setJsonData(jsonObject: JsonObject) {
        var hasSetVisible = false
        jsonObject.entrySet().forEach {
            when (it.key) {
                "visible" -> { //可见性值或表达式
                    hasSetVisible = true
                    ParserHelper.parseAttribute_visible(this, it.value)
                }
                "src", "onClick" -> {
                    handleSelfLayoutJsonParams(it.key, it.value)
                }

                else -> {

                }
            }
        }
        // When the data has no visible key, the view is made visible again, undoing any hiding
        // left by earlier data.
        if (!hasSetVisible && visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

}
