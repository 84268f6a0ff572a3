/*
 * Draws a speech-bubble shape behind a RelativeLayout's children: a rounded rectangle inset by the
 * padding, plus a triangular cursor on one side. Styled attributes are read once in init, then
 * initPainter sets up a shadowed outline paint, a white fill copy and the cursor triangle. Each
 * onDraw rebuilds the outline, adds the cursor placed by rotateCursorMatrix, and draws it in the
 * shadow color. It then redraws the same path scaled slightly inward with the fill paint, so a
 * thin shadow-colored rim stays visible. setBubbleParams changes the side and offset used on the
 * next draw.
 */
package cn.zalrerio.ui.widget.bubble

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.util.DensityUtil
import cn.zalrerio.ui.widget.util.toPX
import kotlin.math.max
import kotlin.math.min

class YTBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    private var mCornerPathEffect: CornerPathEffect? = null
    private var mLinearGradient: LinearGradient? = null
    var CURSOR_POSITION = 0

    private val mPath = Path()

    private val mBubbleCursorPath = Path()

    var PADDING = 10f.toPX().toInt()
    var STROKE_WIDTH = 2F
    var CORNER_RADIUS = 10f.toPX()
    var SHADOW_COLOR = Color.argb(65, 0xAB, 0x00, 0x15)
    /**
     * Computed from the defaults at construction and recomputed only in init after attributes are
     * read; later changes to PADDING or CURSOR_POSITION do not update it.
     */
    var MIN_CURSOR_DISTANCE = (PADDING + CURSOR_POSITION).toFloat()
    private val mPaint = Paint(Paint.DITHER_FLAG)
    private var mFillPaint: Paint? = null
    private var mBubbleOrientation = BubbleCursorOrientation.LEFT
    var mBubbleCursorOffset = 0.75f
    var isHalfHeightCorner = false
    var isHalfWidthCorner = false
    var isGradientBg = false
    var gradientStartColor:Int =Color.parseColor("#FF5E6E")
    var gradientEndColor:Int =Color.parseColor("#FA3246")
    var shadowDy:Float=DensityUtil.dp2px(2f).toFloat()
    var shadowRadius:Float=DensityUtil.dp2px(4.5f).toFloat()

    private val rectF: RectF = RectF()

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Forces MATCH_PARENT layout params on the view itself, replacing any set earlier.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        attrs?.let { attributeSet ->
            context.obtainStyledAttributes(attributeSet, R.styleable.YTBubble).let {
                try {
                    PADDING = it.getDimensionPixelSize(R.styleable.YTBubble_yt_bubble_padding, PADDING)
                    SHADOW_COLOR = it.getInt(R.styleable.YTBubble_yt_bubble_shadow_color, SHADOW_COLOR)
                    CURSOR_POSITION = it.getDimensionPixelSize(R.styleable.YTBubble_yt_bubble_cursor_position, CURSOR_POSITION)
                    MIN_CURSOR_DISTANCE = (PADDING + CURSOR_POSITION).toFloat()
                    STROKE_WIDTH= it.getFloat(R.styleable.YTBubble_yt_bubble_stroke_width, STROKE_WIDTH)
                    isHalfHeightCorner=it.getBoolean(R.styleable.YTBubble_yt_bubble_half_height_corner, false)
                    isHalfWidthCorner=it.getBoolean(R.styleable.YTBubble_yt_bubble_half_width_corner, false)
                    isGradientBg=it.getBoolean(R.styleable.YTBubble_yt_bubble_is_gradient_bg, false)
                    // Read as a plain float, not a dimension, so the value is taken as raw pixels.
                    CORNER_RADIUS = it.getFloat(R.styleable.YTBubble_yt_bubble_corner_radius, CORNER_RADIUS)
                } finally {
                    it.recycle()
                }
            }
        }
        initPainter()
        // Insets the children by the same PADDING used for the bubble rectangle, so content sits
        // inside the drawn outline.
        setPadding(PADDING, PADDING, PADDING, PADDING)
    }

    private fun initPainter() {
        mPaint.color = SHADOW_COLOR
        mPaint.style = Paint.Style.FILL
        mPaint.strokeCap = Paint.Cap.BUTT
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = STROKE_WIDTH
        mPaint.strokeJoin = Paint.Join.MITER
        // Copied before setShadowLayer below, so the fill paint casts no shadow and only the
        // outline pass draws one.
        mFillPaint = Paint(mPaint).apply {
            color = Color.WHITE
        }
        mPaint.setShadowLayer(shadowRadius, 0f, shadowDy, SHADOW_COLOR)
        renderCursorPath()
    }

    /**
     * 生成游标路径
     */
    private fun renderCursorPath() {
        mBubbleCursorPath.moveTo(0f, 0f)
        // Triangle with its tip at the origin pointing left and its base 1.5×PADDING to the right;
        // with PADDING 30 the base runs at x=45 from y=-30 to y=30.
        mBubbleCursorPath.lineTo(1.5f.times(PADDING), (-PADDING / 1.5f) - 10)
        mBubbleCursorPath.lineTo(1.5f.times(PADDING), (PADDING / 1.5f) + 10)
        mBubbleCursorPath.close()
    }

    fun setBubbleParams(bubbleOrientation: BubbleCursorOrientation, bubbleOffset: Float) {
        this.mBubbleCursorOffset = bubbleOffset
        this.mBubbleOrientation = bubbleOrientation
    }

    /**
     * 处理当前Path绘制原点（是基于气泡的位移），然后通过变化矩阵，对Path进行平移和旋转
     */
    private fun rotateCursorMatrix(width: Float, height: Float): Matrix {
        // The offset is compared against a pixel distance, so the default 0.75 is raised to
        // MIN_CURSOR_DISTANCE; with MIN 30 and height 100, cursorX and cursorY both become 30.
        var cursorX = max(mBubbleCursorOffset, MIN_CURSOR_DISTANCE)
        var cursorY = min(cursorX, height - MIN_CURSOR_DISTANCE)
        val cursorMatrix = Matrix()

        /**
         * 如果是顶部或者底部的气泡，需要对width和height的值互换一下
         * width=当前的width-当前方向的气泡最小距离
         * height=当前的height-当前方向的气泡最小距离
         */
        when (mBubbleOrientation) {
            // The tip sits on the left edge, and cursorY keeps the clamped offset along the
            // height.
            BubbleCursorOrientation.LEFT -> {
                //只需要处理当前气泡最小高度距离
                cursorX = 0f
            }
            // Rotating 90° turns the left-pointing tip upward, so the offset runs along the width
            // and is clamped against it.
            BubbleCursorOrientation.TOP -> {
                cursorY = 0f
                //这里是气泡高度和宽度互相转换了 这里要限定的最小值要减去底部的padding以防小箭头与底部贴到一块
                cursorX = min(cursorX, width - MIN_CURSOR_DISTANCE)
                cursorMatrix.postRotate(90f)
            }
            // A 180° turn points the tip right, with the tip placed on the right edge.
            BubbleCursorOrientation.RIGHT -> {
                cursorY = min(cursorX, height - MIN_CURSOR_DISTANCE)
                cursorX = width
                cursorMatrix.postRotate(180f)
            }
            // A 270° turn points the tip downward onto the bottom edge.
            BubbleCursorOrientation.BOTTOM -> {
                cursorY = height
                //这里是气泡高度和宽度互相转换了 这里要限定的最小值要减去底部的padding以防小箭头与底部贴到一块
                cursorX = min(cursorX, width - MIN_CURSOR_DISTANCE)
                cursorMatrix.postRotate(270f)
            }

        }
        // Translation comes after rotation, so the triangle turns about its tip and then moves the
        // tip to the edge point.
        cursorMatrix.postTranslate(cursorX, cursorY)
        return cursorMatrix
    }

    override fun onDraw(canvas: Canvas) {
        val width = width.toFloat()
        val height = height.toFloat()
        mPath.rewind()
        // If both flags are set, the half-width radius below wins.
        if (isHalfHeightCorner){
            CORNER_RADIUS=height/2
        }
        if (isHalfWidthCorner){
            CORNER_RADIUS=width/2
        }
        // The corner effect is created only on the first draw and applied only to mPaint, so later
        // radius changes reach addRoundRect but not this effect.
        if (mCornerPathEffect == null) {
            mCornerPathEffect = CornerPathEffect(CORNER_RADIUS)
            mPaint.pathEffect = mCornerPathEffect
        }
        val rectF = rectF.apply {
            set(PADDING.toFloat(), PADDING.toFloat(), width - PADDING.toFloat(), height - PADDING.toFloat())
        }

        //绘制一个带游标的RoundRect矩形
        //后期处理游标的位移和方向
        mPath.addRoundRect(rectF,CORNER_RADIUS, CORNER_RADIUS, Path.Direction.CW)
        mPath.addPath(mBubbleCursorPath, rotateCursorMatrix(width, height))

        canvas.drawPath(mPath, mPaint)

        //这里需要处理背景描边的问题
        canvas.save()
        // Shrinks about the centre by STROKE_WIDTH overall; width 200 with stroke 2 gives 0.99,
        // leaving a 1 px shadow-colored rim on each side.
        canvas.scale((width - STROKE_WIDTH) / width, (height - STROKE_WIDTH) / height, width / 2f, height / 2f)
        if (isGradientBg){
            // The gradient is cached on first draw, so it spans the width from that first draw.
            if (mLinearGradient==null){
                mLinearGradient=   LinearGradient( 0f, height/2, width, height/2, gradientStartColor,gradientEndColor,
                    Shader.TileMode.CLAMP )
            }
            mFillPaint?.shader=mLinearGradient
        }
        mFillPaint?.let {
            canvas.drawPath(mPath, it)
        }
        canvas.restore()
    }


    /**
     * Side of the bubble on which the cursor tip is drawn.
     */
    enum class BubbleCursorOrientation {
        TOP,
        LEFT,
        RIGHT,
        BOTTOM
    }
}
