/*
 * Shows a single glyph from an icon font as centered text, configured from JSON. Layout JSON goes
 * through ParserHelper.parseAttribute, which passes each key back to handleSelfLayoutJsonParams.
 * Data JSON in setJsonData reuses that handler for src, iconColor and onClick only, then resets
 * visibility. Both paths turn src into the shown character through setIconText.
 */
package cn.zalrerio.dynamiclayout.lable

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import cn.zalrerio.dynamiclayout.ParserHelper
import cn.zalrerio.dynamiclayout.util.ColorUtil

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.view.WidgetConstant

class YtIconView : AppCompatTextView, LableView {

    constructor(context: Context) : super(context,null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // The shared WidgetConstant.typeface is used when it is set; otherwise each view loads the
        // font from the app assets itself.
        val typeFace= WidgetConstant.typeface?: Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
        typeface = (typeFace)
        gravity = (Gravity.CENTER)
    }

    override fun setLayoutJsonParams(jsonObject: JsonObject) {
        ParserHelper.parseAttribute(this, jsonObject, ::handleSelfLayoutJsonParams)
    }

    override fun handleSelfLayoutJsonParams(key: String, value: JsonElement) {
        when (key) {
            "src" -> {
                val text = value.asString
                setIconText(text)
            }
            "iconColor" -> {
                val iconColor = value.asString
                setTextColor(ColorUtil.parseColor(iconColor))
            }
            "iconSize" -> {
                val iconSize = value.asFloat
                // The number is read as dp, so 24 becomes 24 dp scaled by screen density.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, iconSize)
            }
            "onClick" -> {
                val jsonObject = value.asJsonObject
                ParserHelper.parseAttributeTrace(this, jsonObject)
                // A later onClick key replaces this listener; on each click PluginAgent.onClick(v)
                // runs first, then the JSON object captured here is evaluated.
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

    fun setIconText(txt: String?) {
        var text = txt ?: ""
        // 4 位十六进制字符串按图标字体的码点转换为字符
        if (text.length == 4) {
            // Example: "0041" parses as hex 65 and becomes the single character 'A'. A
            // four-character string that is not hex makes toInt throw NumberFormatException.
            // Strings of any other length are shown unchanged.
            text = text.toInt(16).toChar().toString()
        }
        setText(text)
    }

    override fun setJsonData(jsonObject: JsonObject) {
        var hasSetVisible = false
        jsonObject.entrySet().forEach {
            when(it.key){
                "src", "iconColor", "onClick" -> {
                    handleSelfLayoutJsonParams(it.key, it.value)
                }
                "visible" -> {
                    hasSetVisible = true
                    ParserHelper.parseAttribute_visible(this, it.value)
                }
                else -> {}
            }
        }
        // When the data has no visible key, a view hidden by earlier data is shown again; iconSize
        // and unknown keys are ignored on this path.
        if (!hasSetVisible && visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

}
