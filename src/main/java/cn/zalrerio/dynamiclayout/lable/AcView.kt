/*
 * A ConstraintLayout that reads constraint, aspect-ratio, corner-radius and gradient settings from
 * XML. When a child that implements AcAttrbuteHelper is added, its stored settings are copied onto
 * its ConstraintLayout.LayoutParams. The view can also configure itself from Gson JSON. Under
 * RecyclerView or GridLayoutManager params it parses size, click, color and corner keys itself.
 * Under ConstraintLayout params it hands the object to ParserHelper.parseAttribute with
 * handleSelfLayoutJsonParams as the per-key callback. Rounded corners work by rebuilding a path in
 * onLayout and clipping to it in draw.
 */
package cn.zalrerio.dynamiclayout.lable

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalrerio.dynamiclayout.ParserHelper
import cn.zalrerio.dynamiclayout.R
import cn.zalrerio.dynamiclayout.toDp
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalrerio.codeless.agent.PluginAgent

class AcView : ConstraintLayout, AcAttrbuteHelper,LableView {

    /**
     * Returns this view's own XML-derived settings, so an AcView nested inside another AcView gets
     * its constraints applied by the parent's onViewAdded.
     */
    override fun getAcAttrbute(): AcAttribute {
        return acAttribute
    }

   /**
    * Every field defaults to -1, meaning unset; applyAcAttribute skips any field still at -1. The
    * other integers are handed unchanged to the matching ConstraintLayout.LayoutParams constraint
    * fields.
    */
   class AcAttribute{
        var aspectRatio = -1f   //高宽比
        var leftToLeft = -1
        var leftToRight = -1
        var topToTop = -1
        var topToBottom = -1
        var rightToLeft = -1
        var rightToRight = -1
        var bottomToTop = -1
        var bottomToBottom = -1

        var centerXToCenterX = -1
        var centerYToCenterY = -1
   }

    /**
     * Assigned in init, which runs from the three-argument constructor, so it is set before any
     * constructor returns.
     */
    lateinit var acAttribute: AcAttribute
    constructor(context: Context): this(context,null)
    constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int):super(context,attrs,defStyleAttr){
        init(context,attrs,defStyleAttr)
    }
    private var mRoundCorner: Float = 0f
    private var mRectF :RectF? = null
    private var mRoundPath :Path? = null
    private fun init(context: Context,attrs: AttributeSet?,defStyleAttr: Int){
        // ViewGroups skip their own draw pass by default. Without this, the overridden draw, and
        // so the corner clip, would not run when there is no background.
        setWillNotDraw(false)
        acAttribute = makeAcAttribute(attrs)
        mRectF = RectF()
        mRoundPath = Path()
        // mRoundCorner was just read by makeAcAttribute. mRectF is still empty here, so the path
        // has no size until onLayout rebuilds it.
        if (mRoundCorner > 0f){
            setRoundPath()
        }
    }

    /**
     * Reads the AcView_Layout styleable. It also has side effects: it sets mRoundCorner and may
     * replace the background, so it must run before the path setup in init.
     */
    private fun makeAcAttribute(attrs: AttributeSet?):AcAttribute{

        val acAttribute = AcAttribute()

        if (attrs != null){
            val a = context.obtainStyledAttributes(attrs , R.styleable.AcView_Layout)
            acAttribute.aspectRatio = a.getFloat(R.styleable.AcView_Layout_ac_aspectRatio,-1f)
            acAttribute.leftToLeft = a.getInt(R.styleable.AcView_Layout_ac_leftToLeft,-1)
            acAttribute.leftToRight = a.getInt(R.styleable.AcView_Layout_ac_leftToRight,-1)
            acAttribute.topToTop = a.getInt(R.styleable.AcView_Layout_ac_topToTop,-1)
            acAttribute.topToBottom= a.getInt(R.styleable.AcView_Layout_ac_topToBottom,-1)
            acAttribute.rightToLeft = a.getInt(R.styleable.AcView_Layout_ac_rightToLeft,-1)
            acAttribute.rightToRight= a.getInt(R.styleable.AcView_Layout_ac_rightToRight,-1)
            acAttribute.bottomToTop  = a.getInt(R.styleable.AcView_Layout_ac_bottomToTop,-1)
            acAttribute.bottomToBottom = a.getInt(R.styleable.AcView_Layout_ac_bottomToBottom,-1)

            acAttribute.centerXToCenterX = a.getInt(R.styleable.AcView_Layout_ac_centerXToCenterX,-1)
            acAttribute.centerYToCenterY= a.getInt(R.styleable.AcView_Layout_ac_centerYToCenterY,-1)

            mRoundCorner = a.getDimension(R.styleable.AcView_Layout_cornerRadius,0f)

            val startColor = a.getColor(R.styleable.AcView_Layout_ac_bgGradientStartColor,-1)
            val endColor = a.getColor(R.styleable.AcView_Layout_ac_bgGradientEndColor,-1)

            if (startColor != -1 && endColor != -1){
                // The super constructor has already applied any XML background. A GradientDrawable
                // background is reused so its other shape settings are kept; any other background
                // is replaced.
                val gradientDrawable = (background as? GradientDrawable) ?: GradientDrawable()
                gradientDrawable.setColors(intArrayOf(startColor,endColor))
                gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                background  = gradientDrawable
            }

            // The TypedArray is recycled only after every attribute has been read.
            a.recycle()



        }
        return acAttribute

    }

    /**
     * Only children that implement AcAttrbuteHelper and already carry
     * ConstraintLayout.LayoutParams are changed. An aspectRatio of 1.5f becomes the dimensionRatio
     * string "1.5".
     */
    private fun applyAcAttribute(view:View?){

        if (view == null) return

        if (view is AcAttrbuteHelper){

            val acAttribute = view.getAcAttrbute()
            val layoutParams = view.layoutParams
            if (layoutParams != null && layoutParams is ConstraintLayout.LayoutParams){
                if (acAttribute.aspectRatio != -1f){
                    layoutParams.dimensionRatio = acAttribute.aspectRatio.toString()
                }

                if (acAttribute.leftToLeft != -1){
                    layoutParams.leftToLeft = acAttribute.leftToLeft
                }

                if (acAttribute.leftToRight != -1){
                    layoutParams.leftToRight = acAttribute.leftToRight
                }

                if (acAttribute.topToTop != -1){
                    layoutParams.topToTop = acAttribute.topToTop
                }
                if (acAttribute.topToBottom != -1){
                    layoutParams.topToBottom = acAttribute.topToBottom
                }

                if (acAttribute.rightToLeft != -1){
                    layoutParams.rightToLeft = acAttribute.rightToLeft
                }

                if (acAttribute.rightToRight != -1){
                    layoutParams.rightToRight  = acAttribute.rightToRight
                }

                if (acAttribute.bottomToTop != -1){
                    layoutParams.bottomToTop = acAttribute.bottomToTop
                }
                if (acAttribute.bottomToBottom != -1){
                    layoutParams.bottomToBottom = acAttribute.bottomToBottom
                }



                // This runs after the single-edge rules, so it overrides them. For example,
                // leftToLeft=3 with centerXToCenterX=5 ends with both leftToLeft and rightToRight
                // set to 5.
                if (acAttribute.centerXToCenterX != -1){
                    layoutParams.leftToLeft  = acAttribute.centerXToCenterX
                    layoutParams.rightToRight = acAttribute.centerXToCenterX
                }

                if (acAttribute.centerYToCenterY != -1){
                    layoutParams.topToTop = acAttribute.centerYToCenterY
                    layoutParams.bottomToBottom= acAttribute.centerYToCenterY
                }
            }
        }
    }

    /**
     * Params are changed before super.onViewAdded, so ConstraintLayout already sees the updated
     * constraint fields when it handles the new child.
     */
    override fun onViewAdded(child: View) {
        applyAcAttribute(child)
        super.onViewAdded(child)
    }

    override fun setLayoutJsonParams(jsonObject: JsonObject) {

        try {

            // A view without params gets MATCH_PARENT width and WRAP_CONTENT height grid params,
            // so it falls into the RecyclerView branch below.
            if (layoutParams == null){
                layoutParams = GridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // GridLayoutManager.LayoutParams extends RecyclerView.LayoutParams, so either check
            // admits both. Any other params type apart from ConstraintLayout's makes this method
            // do nothing.
            if (layoutParams is GridLayoutManager.LayoutParams || layoutParams is RecyclerView.LayoutParams){

                jsonObject.entrySet().forEach {
                    when (it.key) {
                        "width" -> {
                            //解析width
                            val value = it.value.asString
                            // Only "wrap" is special. Any other value must be an integer string,
                            // for example "120" goes through toDp(120). A non-numeric value
                            // throws, and the catch below then skips all remaining keys.
                            if (value == "wrap") {
                                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                val w = value.toInt()
                                layoutParams?.width = toDp(w).toInt()
                            }
                        }
                        "height" -> {
                            val value = it.value.asString
                            if (value == "wrap") {
                                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            } else {
                                val h = value.toInt()
                                layoutParams?.height = toDp(h).toInt()
                            }
                        }
                        "onClick" -> {
                            //点击事件
                            setOnClickListener{ view ->
                                PluginAgent.onClick(view)
                                // The lambda captures the map entry, so the JSON object is read
                                // again on every click.
                                ParserHelper.parseAttribute_onClick(this, it.value.asJsonObject)
                            }
                        }

                        "backgroundColor" -> {
                            // Colors come without the leading '#', for example "FF0000" is parsed
                            // as "#FF0000".
                            setBackgroundColor(Color.parseColor("#${it.value.asString}"))
                        }

                        "gradientColor" -> {
                            val array = it.value
                            if (array.isJsonArray) {
                                val ja = array.asJsonArray
                                // Only the first two elements are used; arrays with fewer than two
                                // are ignored.
                                if (ja.size() >= 2) {
                                    val colors = intArrayOf(
                                        Color.parseColor("#${ja[0].asString}"),
                                        Color.parseColor("#${ja[1].asString}")
                                    )

                                    // backgroundColor and gradientColor both replace the
                                    // background, so whichever key comes later in the entry order
                                    // decides the final background.
                                    val gradientDrawable = (background as? GradientDrawable) ?: GradientDrawable()
                                    gradientDrawable.setColors(colors)
                                    gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                                    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                                    background  = gradientDrawable

                                }
                            }

                        }

                        "cornerRadius" -> {
                            setRoundCorner(toDp(it.value.asFloat))
                        }

                    }
                }
            }else if (layoutParams is ConstraintLayout.LayoutParams){

                // Under ConstraintLayout params, keys go to ParserHelper, with this view's per-key
                // handler passed as a function reference.
                ParserHelper.parseAttribute(this,jsonObject,::handleSelfLayoutJsonParams)

            }



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only backgroundColor, onClick and gradientColor; any other key is ignored.
     */
    override fun handleSelfLayoutJsonParams(key: String, value: JsonElement) {
        when (key) {
            "backgroundColor" -> setBackgroundColor(Color.parseColor("#${value.asString}"))
            "onClick" -> {
                // This runs once, when the key is applied. The listener below runs
                // PluginAgent.onClick and then the click parsing on each tap.
                ParserHelper.parseAttributeTrace(this, value.asJsonObject)
                //这是点击事件
                this.setOnClickListener {
                    PluginAgent.onClick(it)
                    ParserHelper.parseAttribute_onClick(this, value.asJsonObject)
                }
            }
            "gradientColor" -> {
                ParserHelper.parseAttribute_gradientColor(this,value)
            }
        }
    }

    /**
     * Forwards only the three keys handleSelfLayoutJsonParams knows. There is no try here, so a
     * bad color string throws to the caller.
     */
    override fun setJsonData(jsonObject: JsonObject) {

        jsonObject.entrySet().forEach {
            when(it.key){
                "backgroundColor"->{
                    handleSelfLayoutJsonParams(it.key,it.value)
                }
                "onClick"->{
                    handleSelfLayoutJsonParams(it.key,it.value)
                }
                "gradientColor"->{
                    handleSelfLayoutJsonParams(it.key,it.value)
                }
            }
        }

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The clip rectangle follows the measured size, and the path is rebuilt on every layout so
        // the clip tracks size changes.
        mRectF?.set(0f,0f,measuredWidth.toFloat(),measuredHeight.toFloat())
        setRoundPath()
    }

    /**
     * Before the first layout mRectF is empty, so the path stays empty until onLayout rebuilds it
     * with the real size.
     */
    fun setRoundCorner(round:Float){
        mRoundCorner = round
        setRoundPath()
        postInvalidate()
    }

    private fun setRoundPath(){
        mRoundPath?.reset()
        mRoundPath?.addRoundRect(mRectF,mRoundCorner,mRoundCorner,Path.Direction.CW)
    }

    /**
     * The clip is applied before super.draw, so the background, this view's content and all
     * children are clipped. A radius of 0 turns clipping off.
     */
    override fun draw(canvas: Canvas?) {
        if (mRoundCorner > 0f && canvas != null){
            canvas.clipPath(mRoundPath)
        }
        super.draw(canvas)
    }
}
