/*
 * Renders a text label configured from JSON objects. Both entry points store the incoming object
 * in mJsonObject before handling any key. They must, because the "text" key reads its companion
 * fields (richType or RichType, tagList, full, colors, smallTextSize) from that stored object
 * rather than from the value it receives. setLayoutJsonParams hands the whole object to
 * ParserHelper.parseAttribute with handleSelfLayoutJsonParams as the callback, while setJsonData
 * routes only text, textColor, onClick and visible. handleSelfLayoutJsonParams maps each key to a
 * TextView setting, and for text builds spans that depend on the rich type.
 */
package cn.zalrerio.dynamiclayout.lable

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import cn.zalrerio.dynamiclayout.ParserHelper
import cn.zalrerio.dynamiclayout.util.ColorUtil
import cn.zalrerio.ui.widget.text.YTRoundBackgroundSpan

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.util.DensityUtil

class YtSpannableTextView : AppCompatTextView,  LableView{


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    /**
     * Holds the object most recently passed to either entry point; while it is null, the rich type
     * resolves to nothing and text is set as plain text.
     */
    private var mJsonObject: JsonObject? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    override fun setLayoutJsonParams(jsonObject: JsonObject) {
        mJsonObject = jsonObject
        ParserHelper.parseAttribute(this, jsonObject, ::handleSelfLayoutJsonParams)
    }

    override fun setJsonData(jsonObject: JsonObject) {
        mJsonObject = jsonObject
        jsonObject.entrySet().forEach {
            // Keys other than these four are ignored by this method, so settings such as textSize
            // or maxLength only take effect through setLayoutJsonParams or a direct
            // handleSelfLayoutJsonParams call.
            when (it.key) {
                "text", "textColor", "onClick" -> handleSelfLayoutJsonParams(it.key!!, it.value)
                "visible" -> ParserHelper.parseAttribute_visible(this, it.value)
            }
        }
    }

    override fun handleSelfLayoutJsonParams(key: String, value: JsonElement) {
        when (key) {
            "textSize" -> {
                // The number is read as dip, so 14 means 14 dp scaled by the screen density.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, value.asFloat)
            }
            "lineSpacing" -> {
                // The dp value is converted to pixels and used as extra spacing with a multiplier
                // of 1, so each line grows by exactly that amount.
                setLineSpacing(DensityUtil.dp2px(context, value.asFloat).toFloat(), 1F)
            }
            "text" -> {
                // The lower-case richType wins; RichType is read only when richType is missing or
                // empty, and a name matching no branch below sets the text plain.
                when (mJsonObject?.get("richType")?.asString.let {
                    if (TextUtils.isEmpty(it)) {
                        mJsonObject?.get("RichType")?.asString
                    } else {
                        it
                    }
                }) {
                    "tag" -> {
                        val tagList = mJsonObject?.get("tagList")?.asJsonArray
                        val content = value.asString
                        // Each "$"-separated piece becomes one tag and the "$" is dropped, so
                        // "A$BC" shows "ABC" with tags over 0..1 and 1..3; a leading, trailing or
                        // doubled "$" yields an empty piece and a zero-length span.
                        val array = content.split("$")
                        // A missing "full" counts as true: full fills the tag, otherwise it is stroked.
                        val full = mJsonObject?.get("full")?.asBoolean ?: true
                        val spannableStringBuilder = SpannableStringBuilder()
                        for (i in array.indices) {
                            spannableStringBuilder.append(array[i])
                        }
                        // running offset of the current segment in the built text
                        var start = 0
                        for (i in array.indices) {
                            // A piece past the end of tagList, or any piece when tagList is
                            // absent, uses the default colors and text size given below.
                            val itemObj = tagList?.takeIf { i < it.size() }?.get(i)?.asJsonObject
                            spannableStringBuilder.setSpan(
                                YTRoundBackgroundSpan(
                                    context,
                                    if (full) YTRoundBackgroundSpan.STYLE_FILL else YTRoundBackgroundSpan.STYLE_STROCK,
                                    ColorUtil.parseColor(
                                        itemObj?.get("backgroundColor")?.asString
                                                ?: "fa3246"
                                    ),
                                    ColorUtil.parseColor(
                                        itemObj?.get("textColor")?.asString ?: "ffffff"
                                    ),
                                    itemObj?.get("textSize")?.asInt ?: 10,
                                    8
                                ),
                                start,
                                start + array[i].length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            start += array[i].length
                        }
                        text = spannableStringBuilder
                    }//标签类型
                    "colorsText" -> {//变色类型
                        val colors = mJsonObject?.get("colors")?.asJsonArray

                        val spannableString = SpannableString(value.asString)
                        // Every entry needs textColor, location and length, and location plus
                        // length must stay within the text, or setSpan throws
                        // IndexOutOfBoundsException.
                        colors?.forEach { colorsChunk ->
                            var colorsObj = colorsChunk.asJsonObject
                            val span =
                                ForegroundColorSpan(ColorUtil.parseColor(colorsObj["textColor"].asString))
                            spannableString.setSpan(
                                span,
                                colorsObj["location"].asInt,
                                colorsObj["location"].asInt + colorsObj["length"].asInt,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        text = spannableString
                    }
                    "lineation" -> {//删除线类型
                        // The yen sign is prepended before striking through, so the line covers
                        // the sign as well as the digits.
                        val priceText = "\u00a5${value.asString}"
                        val spannableString = SpannableString(priceText)
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0, priceText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        text = spannableString
                    }
                    "price" -> {
                        // 价格类型
                        val priceText = "\u00a5${value.asString}"
                        val spannableString = SpannableString(priceText)
                        // The true flag makes the size dip, so the leading yen sign (0 to 1) is
                        // drawn at smallTextSize, 12 dp by default.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(
                                mJsonObject?.get("smallTextSize")?.asInt ?: 12,
                                true
                            ), 0, 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )

                        val decTextSize = mJsonObject?.get("smallTextSize")?.asInt ?: 12

                        // For "¥12.50-15.80" this shrinks ".50" (3 to 6), and the next span
                        // shrinks ".80" from the last "." to the end. A price without a "." before
                        // the "-" (or the end), such as "¥12" or "¥12-15.80", keeps its first
                        // price at full size.
                        val decEnd = if (priceText.contains("-")) priceText.indexOf("-", 0) else priceText.length
                        if (priceText.indexOf(".", 0) in 0 until decEnd) {
                            spannableString.setSpan(
                                AbsoluteSizeSpan(decTextSize, true),
                                priceText.indexOf(".", 0),
                                decEnd,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        val secTextSize = mJsonObject?.get("smallTextSize")?.asInt ?: 12
                        // Only a "." after the "-" starts the second price's decimals.
                        if (priceText.contains("-") && priceText.lastIndexOf(".") > priceText.indexOf("-", 0)) {
                            spannableString.setSpan(
                                AbsoluteSizeSpan(secTextSize, true),
                                priceText.lastIndexOf("."),
                                priceText.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        text = spannableString
                    }
                    else -> {
                        text = value.asString
                    }
                }
            }
            "visible" -> {
                ParserHelper.parseAttribute_visible(this, value)
            }
            "backgroundColor" -> {
                // An existing GradientDrawable background is reused, so any shape it already has
                // is kept and only its fill changes; any other background is replaced by a new
                // GradientDrawable.
                var drawable = background as? GradientDrawable
                if (drawable == null) {
                    drawable = GradientDrawable()
                }
                // Unlike the other color keys, this uses Color.parseColor with a "#" prefix, so
                // the value must be hex digits without "#", such as "ff0000", or parseColor throws
                // IllegalArgumentException.
                drawable?.setColor(Color.parseColor("#${value.asString}"))
                background = drawable
            }
            "maxLength" -> {
                // Replaces every existing input filter with a single length cap.
                filters = arrayOf(InputFilter.LengthFilter(value.asInt))
            }
            "textColor" -> {
                value.asString?.let {
                    setTextColor(ColorUtil.parseColor(it))
                }
            }
            "textAlignment" -> {
                // Any value other than right or center aligns left.
                gravity = when (value.asString) {
                    "right" -> Gravity.RIGHT
                    "center" -> Gravity.CENTER
                    else -> Gravity.LEFT
                }
            }
            "numberOfLines" -> {
                // Zero leaves the current line limit and ellipsizing untouched; a non-zero count
                // such as 2 limits the view to two lines and ends the last one with an ellipsis.
                if (value.asInt != 0) {
                    maxLines = value.asInt
                    ellipsize = TextUtils.TruncateAt.valueOf("END")
                }
            }
            "textStyle" -> {
                // A non-primitive value such as an object counts as an empty style and resets the
                // typeface to normal.
                val textStyle = if (value.isJsonPrimitive) value.asString else ""
                when (textStyle) {
                    "bold" -> setTypeface(null, Typeface.BOLD)
                    "italic" -> setTypeface(null, Typeface.ITALIC)
                    else -> setTypeface(null, Typeface.NORMAL)
                }

            }
            "onClick" -> {
                // The trace call runs once, when the key is bound, while the listener runs on
                // every tap: it notifies the agent first, then passes the same object to
                // ParserHelper.parseAttribute_onClick; binding again replaces the previous
                // listener.
                ParserHelper.parseAttributeTrace(this, value.asJsonObject)
                setOnClickListener {
                    PluginAgent.onClick(it)
                    ParserHelper.parseAttribute_onClick(this, value.asJsonObject)
                }
            }
            "gradientColor" -> {
                ParserHelper.parseAttribute_gradientColor(this, value)
            }
        }
    }

}
