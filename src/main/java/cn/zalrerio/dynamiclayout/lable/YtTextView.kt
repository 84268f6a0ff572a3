/*
 * A TextView that takes its look from XML attributes when built and from JSON key/value pairs
 * afterwards. At construction a GradientDrawable background is made only if a stroke color, corner
 * radius or background color attribute is given. setLayoutJsonParams sends every key through
 * handleSelfLayoutJsonParams. setJsonData forwards only text, textColor, gradientColor and onClick
 * there, and handles visible itself. Background edits reuse the current background when it is
 * already a GradientDrawable, so stroke, corners and fill build up on one drawable. Stroke width
 * and color are kept in fields so either JSON key can redraw the border with the other's last
 * value.
 */
package cn.zalrerio.dynamiclayout.lable

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import cn.zalrerio.dynamiclayout.ParserHelper
import cn.zalrerio.dynamiclayout.R
import cn.zalrerio.dynamiclayout.toDp
import cn.zalrerio.dynamiclayout.util.ColorUtil
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.util.DensityUtil

/**
 * 文字
 */
class YtTextView : AppCompatTextView, LableView {
    /**
     * Sentinel compared against to mean that no color was given; it is the default for both the
     * background and stroke color fields.
     */
    private val NO_COLOR = -10
    private var mBackgroundColor = NO_COLOR
    private var mCornerRadius = 0f
    private var mNumberOfLines = 1
    private var mStrokeColor = NO_COLOR
    /**
     * Defaults to 1 pixel; it is truncated to Int when applied, so 1.8 px draws as a 1 px border.
     */
    private var mStrokeWidth = 1f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so init runs exactly once whichever constructor is
     * used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context?, attrs: AttributeSet?) {

        // If context is null the typed array is null, and each field below falls back through the
        // elvis operator to the same default getX would return.
        val typedArray: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.YtTextView)

        mBackgroundColor = typedArray?.getColor(R.styleable.YtTextView_backgroundColor, NO_COLOR) ?: NO_COLOR
        mCornerRadius = typedArray?.getDimension(R.styleable.YtTextView_cornerRadius, 0f) ?: 0f
        mNumberOfLines = typedArray?.getInt(R.styleable.YtTextView_numberOfLines, 1) ?: 1

        mStrokeColor = typedArray?.getColor(R.styleable.YtTextView_strokeColor, NO_COLOR) ?: NO_COLOR
        mStrokeWidth = typedArray?.getDimension(R.styleable.YtTextView_strokeWidth, 1f) ?: 1f


        // Recycled only after every attribute has been read; reading from it afterwards is not
        // allowed.
        typedArray?.recycle()

        // 只有设置了圆角、边框或背景色，才去处理背景
        if (mStrokeColor == NO_COLOR && mCornerRadius == 0f && mBackgroundColor == NO_COLOR) {
            return
        }


        // An existing GradientDrawable, for example from a style, is edited in place so its other
        // settings survive; any other background type is replaced by a fresh drawable.
        val background = this.background
        val gradientDrawable = background as? GradientDrawable ?: GradientDrawable()

        if (mStrokeColor != NO_COLOR) {
            setBorderWidthColor(gradientDrawable, mStrokeWidth.toInt(), mStrokeColor)
        }

        if (mCornerRadius != 0f) {
            gradientDrawable.cornerRadius = mCornerRadius
        }

        if (mBackgroundColor != NO_COLOR) {
            gradientDrawable.setColor(mBackgroundColor)
        }

        this.background = gradientDrawable
    }

    override fun setLayoutJsonParams(jsonObject: JsonObject) {
        // handleSelfLayoutJsonParams is passed as a function reference, so keys are interpreted by
        // its when block.
        ParserHelper.parseAttribute(this, jsonObject, ::handleSelfLayoutJsonParams)
    }

    override fun handleSelfLayoutJsonParams(key: String, value: JsonElement) {
        // Keys not listed below are silently ignored.
        when (key) {
            "text" -> {
                text = value.asString
            }

            "textColor" -> {
                val valString = value.asString
                if (valString != null) {
                    setTextColor(ColorUtil.parseColor(valString))
                }
            }

            "backgroundColor" -> {
                val background = this.background
                val gradientDrawable = background as? GradientDrawable ?: GradientDrawable()
                // The value must be hex digits without a leading '#', e.g. "FF0000" becomes
                // "#FF0000"; Color.parseColor throws IllegalArgumentException on anything else,
                // and nothing here catches it.
                val ytBackgroundColor = Color.parseColor("#" + value.asString)
                gradientDrawable.setColor(ytBackgroundColor)
                this.background = gradientDrawable
            }

            "textSize" -> {
                // Unit is dip, so 14 renders as 14dp and does not follow the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, value.asFloat)
            }
            "textAlignment" -> {
                // Any unrecognized alignment falls back to LEFT; assigning gravity replaces the
                // whole value, so vertical gravity returns to the default.
                var gravityV = Gravity.LEFT
                when (value.asString) {
                    "center" -> {
                        gravityV = Gravity.CENTER
                    }
                    "left" -> {
                        gravityV = Gravity.LEFT
                    }
                    "right" -> {
                        gravityV = Gravity.RIGHT
                    }
                }
                gravity = gravityV
            }

            "textStyle" -> {
                // Non-primitive values become an empty string and fall into the NORMAL branch.
                val valString = if (value.isJsonPrimitive) value.asString else ""
                when (valString) {
                    "bold" -> {
                        setTypeface(null, Typeface.BOLD)
                    }

                    "italic" -> {
                        setTypeface(null, Typeface.ITALIC)
                    }

                    else -> {
                        setTypeface(null, Typeface.NORMAL)
                    }
                }
            }

            "textSpanSize" -> {
                // Resizes characters from index 1 up to the first "."; without a "." after the
                // first character nothing is resized. For "¥12.50" only "12" gets the size, which is in dip
                // because of the true flag.
                val builder = SpannableString(text.toString())

                val absoluteSizeSpan = AbsoluteSizeSpan(value.asInt, true)
                val spanEnd = text.indexOf(".")
                if (spanEnd > 1) builder.setSpan(
                        absoluteSizeSpan,
                        1,
                        spanEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                // The new text is built from toString(), so any spans already on the text are
                // dropped and only this size span remains.
                text = builder
            }

            "gradientColor" -> {
                ParserHelper.parseAttribute_gradientColor(this, value)
            }

            "numberOfLines" -> {
                // Zero leaves maxLines and ellipsize untouched; 2 limits the view to two lines,
                // ending with an ellipsis.
                if (value.asInt != 0) {
                    maxLines = value.asInt
                    ellipsize = TextUtils.TruncateAt.END
                }
            }

            "strokeColor" -> {
                val background = this.background
                val gradientDrawable = background as? GradientDrawable ?: GradientDrawable()

                // Stored so that a later strokeWidth key can redraw the border in this color; the
                // width used now is whatever mStrokeWidth holds, 1 px if nothing set it.
                mStrokeColor = Color.parseColor("#" + value.asString)

                val colorVal = mStrokeColor
                setBorderWidthColor(gradientDrawable, mStrokeWidth.toInt(), colorVal)
                this.background = gradientDrawable
            }

            "strokeWidth" -> {
                // The border is redrawn only if a color is already known; otherwise the width
                // waits in the field until a strokeColor key arrives, so either key order works.
                mStrokeWidth = value.asFloat.toDp()

                if (mStrokeColor != NO_COLOR) {
                    val background = this.background
                    val gradientDrawable = background as? GradientDrawable ?: GradientDrawable()
                    setBorderWidthColor(gradientDrawable, mStrokeWidth.toInt(), mStrokeColor)
                    this.background = gradientDrawable
                }
            }
            "maxLength" -> {
                // Replaces any filters already installed.
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(value.asInt))
            }

            "lineSpacing" -> {
                // A multiplier of 1 leaves normal spacing, so only the dp value converted to
                // pixels is added between lines.
                val lineSpacingMultiplier: Float = 1f
                val lineSpacingExtra = DensityUtil.dp2px(context, value.asFloat).toFloat()
                setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            }

            "onClick" -> {
                // The trace is parsed once when the key is applied, while parseAttribute_onClick
                // runs on every click using the captured JSON object.
                ParserHelper.parseAttributeTrace(this, value.asJsonObject)

                setOnClickListener(object : View.OnClickListener {
                    // hook 打点
                    override fun onClick(v: View) {
                        // The agent is notified before the click's own handling runs.
                        PluginAgent.onClick(v)
                        ParserHelper.parseAttribute_onClick(this@YtTextView, value.asJsonObject)
                    }

                })
            }
        }
    }

    /**
     * Same drawable reuse as the backgroundColor key, but takes an already parsed color int.
     */
    fun setYtBackgroundColor(ytBackgroundColor: Int) {
        val background = this.background
        val gradientDrawable = background as? GradientDrawable ?: GradientDrawable()
        val colorVal = ytBackgroundColor
        gradientDrawable.setColor(colorVal)
        this.background = gradientDrawable
    }

    /**
     * API 21 and later use the ColorStateList overload; older versions use the plain int overload.
     * Both draw a single color.
     */
    fun setBorderWidthColor(gradientDrawable: GradientDrawable, stroke: Int, colorVal: Int) {
        if (Build.VERSION.SDK_INT >= 21) {
            gradientDrawable.setStroke(stroke, ColorStateList.valueOf(colorVal))
        } else {
            gradientDrawable.setStroke(stroke, colorVal)
        }
    }

    override fun setJsonData(jsonObject: JsonObject) {

        // 标记 visible 字段是否在 data json 中
        var visibleHasData: Boolean = false

        val jsonSet = jsonObject.entrySet()
        for (json in jsonSet) {
            // Null entries are skipped.
            val key = json?.key ?: continue

            // Style keys such as textSize or strokeColor have no effect here; they are applied
            // only through setLayoutJsonParams.
            when (key) {
                "text" -> {
                    handleSelfLayoutJsonParams(json.key, json.value)
                }
                "textColor" -> {
                    handleSelfLayoutJsonParams(json.key, json.value)
                }
                "gradientColor" -> {
                    handleSelfLayoutJsonParams(json.key, json.value)
                }
                "onClick" -> {
                    handleSelfLayoutJsonParams(json.key, json.value)
                }

                "visible" -> {
                    visibleHasData = true
                    ParserHelper.parseAttribute_visible(this, json.value)
                }

                else -> {

                }
            }
        }

        // Data without a visible key forces the view visible again, so a view hidden by earlier
        // data reappears.
        if (visibleHasData == false && visibility != VISIBLE) {
            visibility = VISIBLE
        }
    }
}
