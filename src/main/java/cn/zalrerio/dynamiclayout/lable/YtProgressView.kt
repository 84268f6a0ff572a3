/*
 * Configures a progress bar from JSON keys that set the background and foreground bar colours and
 * the progress value. Layout JSON is handed to ParserHelper.parseAttribute along with
 * handleSelfLayoutJsonParams as the key handler. Data JSON keeps only the three known keys, sends
 * them through that same handler, and then calls updateProgress.
 */
package cn.zalrerio.dynamiclayout.lable

import android.content.Context
import android.util.AttributeSet
import cn.zalrerio.dynamiclayout.ParserHelper
import cn.zalrerio.dynamiclayout.util.ColorUtil
import cn.zalrerio.dynamiclayout.widget.DynamicProgressView
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class YtProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    DynamicProgressView(context, attrs, defStyleAttr), LableView {
    override fun setLayoutJsonParams(jsonObject: JsonObject) {
        ParserHelper.parseAttribute(this, jsonObject, ::handleSelfLayoutJsonParams)
    }

    override fun handleSelfLayoutJsonParams(key: String, value: JsonElement) {
        when (key) {
            "backgroundBarColor" -> {
                val colorArray = value.asJsonArray
                // One element sets a solid colour, two set a gradient from first to second, and
                // any other length, including empty, changes nothing.
                when (colorArray.size()) {
                    1 -> {
                        val color = colorArray[0]
                        setBackgroundBarColor(ColorUtil.parseColor(color.asString))
                    }

                    2 -> {
                        val startColor = colorArray[0]
                        setBackgroundGradientStartColor(ColorUtil.parseColor(startColor.asString))
                        val endColor = colorArray[1]
                        setBackgroundGradientEndColor(ColorUtil.parseColor(endColor.asString))
                    }
                }
            }

            "progress" -> {
                // A JSON number also works here because asString turns 50 into "50".
                val progress = value.asString
                setProgress(handleProgressValue(progress))
            }

            "foregroundBarColor" -> {
                val colorArray = value.asJsonArray
                when (colorArray.size()) {
                    1 -> {
                        val color = colorArray[0]
                        setProgressColor(ColorUtil.parseColor(color.asString))
                    }

                    2 -> {
                        val startColor = colorArray[0]
                        setProgressGradientStartColor(ColorUtil.parseColor(startColor.asString))
                        val endColor = colorArray[1]
                        setProgressGradientEndColor(ColorUtil.parseColor(endColor.asString))
                    }
                }
            }
        }
    }

    // Accepts "50" or "50%"; unparsable input gives 0, values above 100 are capped.
    fun handleProgressValue(value: String): Float {
        // "75%" splits to "75" and gives 75f, "abc%" gives 0f, and "150" is capped to 100f. Only
        // the upper bound is clamped, so "-5" stays -5f.
        val progressValue = if (value.contains("%")) {
            value.split("%")[0].toFloatOrNull() ?: 0.0f
        } else {
            value.toFloatOrNull() ?: 0.0f
        }
        return if (progressValue > 100) 100.0f else progressValue
    }

    /**
     * Parses text like handleProgressValue but does not call updateProgress, unlike setJsonData.
     */
    fun setProgressTxt(txt: String) {
        val progressValue = handleProgressValue(txt)
        setProgress(progressValue)
    }

    override fun setJsonData(jsonObject: JsonObject) {
        // Keys other than the three bar keys are skipped silently.
        jsonObject.entrySet().forEach { entry ->
            val key = entry.key ?: return@forEach
            val value = entry.value
            when (key) {
                "backgroundBarColor", "progress", "foregroundBarColor"
                -> {
                    handleSelfLayoutJsonParams(key, value)
                }
            }
        }
        // Runs once after every entry is applied, even when no key matched.
        updateProgress()
    }
}
