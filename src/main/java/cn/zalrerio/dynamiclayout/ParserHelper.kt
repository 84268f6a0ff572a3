/*
 * Applies a JSON object of layout attributes to a view inside a ConstraintLayout. parseAttribute
 * walks every key. It writes sizes, margins, constraints and ratios into one
 * ConstraintLayout.LayoutParams, hands gradient and visibility keys to the helpers below, and
 * passes unknown keys to the caller's callback. It then derives match-constraint sizes and assigns
 * the params to the view last. The gradient and cornerRadius branches both reuse an existing
 * GradientDrawable background, so their effects combine in either order. Click and tracing data
 * have separate entry points that pass the JSON to DefaultMethodChannel and to
 * DataPairs/TraceCarrier.
 */
package cn.zalrerio.dynamiclayout

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.zalrerio.dynamiclayout.lable.AcView
import cn.zalrerio.dynamiclayout.lable.YtImageView
import cn.zalrerio.dynamiclayout.lable.YtTextView
import cn.zalrerio.dynamiclayout.method.DefaultMethodChannel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zalrerio.codeless.redpil.DataPairs
import com.zalrerio.codeless.util.TraceCarrier

class ParserHelper {
    companion object {
        /**
         * Keys are applied in the JSON object's iteration order, so a later key overwrites an
         * earlier one that touches the same field. For example, "aspectRatio" sets height to 0,
         * but a following "height" replaces it. Keys not handled here go to handleSelfAttribute
         * with the raw JsonElement.
         */
        fun parseAttribute(view: View, attributeJson: JsonObject?, handleSelfAttribute: (String, JsonElement) -> Unit) {
            try{


            // Existing ConstraintLayout params are edited in place. Any other or missing params
            // are replaced by a fresh MATCH_PARENT x MATCH_PARENT set, which reaches the view only
            // through the assignment at the end.
            var params = view.layoutParams as? ConstraintLayout.LayoutParams
                ?: ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            // With null JSON the method returns before that assignment, so the view's params are
            // left untouched.
            if (attributeJson == null) return
            // These flags record choices that must stop the final pass from turning width or
            // height into match-constraint (0).
            var isSetleftConstraint = false
            var isSetRightConstraint = false
            var isSetHeight = false
            for ((key, value) in attributeJson.entrySet()) {
                // Objects and arrays yield an empty string here, and their branches read the raw
                // value instead. Numeric branches given "" throw and are caught below.
                val valuestr: String = if (value.isJsonPrimitive) {
                    value.asString
                } else {
                    ""
                }


                // Catching per key means one bad value, such as "abc" for a margin, skips only
                // that key while the rest still apply.
                try {
                when (key) {
                    "id" -> {
                        // An id the view already has is kept; the JSON id is registered only for
                        // views without one.
                        if (view.id == View.NO_ID) {
                            if (!TextUtils.isEmpty(valuestr)) {
                                ViewIdGenerator.instance.setViewId(view, valuestr)
                            }
                        }

                    }
                    "width" -> {
                        // "wrap" also sets isSetRightConstraint, which keeps the final pass from
                        // replacing WRAP_CONTENT with 0 when both horizontal sides are
                        // constrained.
                        if (valuestr == "wrap") {
                            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            isSetRightConstraint = true
                        }else{
                            // Any other value is parsed as a number, passed through toDp, then
                            // truncated to whole pixels by toInt.
                            params.width = toDp(valuestr.toDouble()).toInt()
                        }


                    }
                    "height" -> {
                        if (valuestr == "wrap") {
                            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                        } else {
                            params.height = toDp(valuestr.toDouble()).toInt()
                        }
                        isSetHeight = true
                    }
                    "leftToLeft" -> {
                        // Anchor strings resolve through getAliginId, so a name for which the
                        // lookup returns null attaches to the parent instead.
                        params.leftToLeft = getAliginId(valuestr)
                    }
                    "leftToRight" -> {
                        params.leftToRight = getAliginId(valuestr)
                    }
                    "rightToLeft" -> {
                        params.rightToLeft = getAliginId(valuestr)
                    }    "rightToRight" -> {
                    params.rightToRight = getAliginId(valuestr)
                }
                    "topToTop" -> {
                        params.topToTop = getAliginId(valuestr)
                    }
                    "topToBottom" -> {
                        params.topToBottom = getAliginId(valuestr)
                    }
                    "bottomToTop" -> {
                        params.bottomToTop = getAliginId(valuestr)
                    }
                    "bottomToBottom" -> {
                        params.bottomToBottom = getAliginId(valuestr)
                    }
                    "centerXToCenterX" -> {
                        // Constraining both sides to the same anchor centres the view; the flag
                        // keeps its width from being stretched to 0 afterwards.
                        isSetleftConstraint = true
                        params.leftToLeft = getAliginId(valuestr)
                        params.rightToRight = getAliginId(valuestr)
                    }
                    "centerYToCenterY" -> {
                        params.topToTop = getAliginId(valuestr)
                        params.bottomToBottom = getAliginId(valuestr)
                    }
                    "aspectRatio" -> {
                        // Height 0 makes ConstraintLayout compute the height from the width using
                        // dimensionRatio.
                        params.dimensionRatio = valuestr
                        params.height = 0
                    }
                    "marginLeft" -> {
                        params.leftMargin = toDp(valuestr.toFloat()).toInt()
                    }
                    "marginRight" -> {
                        params.rightMargin = toDp(valuestr.toFloat()).toInt()
                    }
                    "marginTop" -> {
                        params.topMargin = toDp(valuestr.toFloat()).toInt()
                    }
                    "marginBottom" -> {
                        params.bottomMargin = toDp(valuestr.toFloat()).toInt()
                    }
                    "widthPercent" -> {
                        // "1" becomes MATCH_PARENT. Any other fraction, e.g. "0.5", sets width 0
                        // with a 0.5 percent, so the view spans half of its constrained space.
                        if (valuestr.toFloat() == 1f) {
                            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        } else {
                            params.matchConstraintPercentWidth = valuestr.toFloat()
                            params.width = 0
                        }
                    }
                    "gradientColor" -> {
                        parseAttribute_gradientColor(view, value)
                    }
                    "cornerRadius" -> {
                        if (view is YtTextView) {
                            // A background that is not a GradientDrawable, such as a plain colour,
                            // is replaced by a new empty GradientDrawable carrying only the
                            // radius.
                            val drawable = view.background as? GradientDrawable
                                ?: GradientDrawable()
                            drawable.cornerRadius = toDp(valuestr.toFloat()).toFloat()
                            view.background = drawable
                        } else if (view is YtImageView) {
                            view.setCornerRadius(toDp(valuestr.toFloat()))
                        } else if (view is AcView) {
                            view.setRoundCorner(toDp(valuestr.toFloat()))
                        }
                    }
                    "scaleType" -> {
                        // Only "fill" and "center" are mapped; other values leave the image's
                        // scale type unchanged.
                        if (view is YtImageView) {
                            if (valuestr == "fill") {
                                view.scaleType = ImageView.ScaleType.FIT_XY
                            } else if (valuestr == "center") {
                                view.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                        }
                    }
                    "visible" -> {
                        parseAttribute_visible(view, value)
                    }
                    else -> {
                        handleSelfAttribute.invoke(key, value)
                    }
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Constrained horizontally on both sides without centering or wrap width: stretch to the constraints
            if (!isSetleftConstraint && !isSetRightConstraint && (params.leftToLeft != ConstraintLayout.LayoutParams.UNSET || params.leftToRight != ConstraintLayout.LayoutParams.UNSET) && (params.rightToLeft != ConstraintLayout.LayoutParams.UNSET || params.rightToRight != ConstraintLayout.LayoutParams.UNSET)) {
                // This also overrides a numeric "width": for example, width 100 with leftToLeft
                // and rightToRight set ends up as 0.
                params.width = 0
            }
            if ((params.topToTop != ConstraintLayout.LayoutParams.UNSET || params.topToBottom != ConstraintLayout.LayoutParams.UNSET) && (params.bottomToBottom == View.NO_ID && params.bottomToTop == View.NO_ID)) {

            }

            // Constrained top and bottom without an explicit height: stretch to the constraints
            if (params.topToTop != ConstraintLayout.LayoutParams.UNSET && params.bottomToBottom != ConstraintLayout.LayoutParams.UNSET && !isSetHeight) {
                // Only the topToTop/bottomToBottom pair triggers this; topToBottom or bottomToTop
                // anchors never do.
                params.height = 0
            }


            // Reassigning layoutParams is what applies in-place edits and any freshly created
            // params to the view.
            view.layoutParams = params
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        /**
         * Returns the view id registered under viewid; when the lookup gives null, PARENT_ID is
         * used.
         */
        private fun getAliginId(viewid:String):Int{
            val layoutId = ViewIdGenerator.instance.getViewIdByIdString(viewid)
           return if(layoutId!=null){
               layoutId
            }else{
               ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        fun parseAttribute_gradientColor(view: View, value: JsonElement) {
            if(value.isJsonObject){
                val gradientColorMap = value.asJsonObject
                val array = gradientColorMap["color"]?.asJsonArray
                val startPoint = gradientColorMap["startPoint"]?.asJsonArray
                val endPoint = gradientColorMap["endPoint"]?.asJsonArray
                // Exactly two colour strings are required; any other count leaves the background
                // unchanged.
                if ((array?.size() ?: 0) == 2) {
                    // The strings are expected without a leading '#', which is prepended here. An
                    // unparsable colour throws IllegalArgumentException, which parseAttribute's
                    // per-key handler catches when the call comes from there.
                    val colors = intArrayOf(Color.parseColor("#"+array!!.get(0).asString), Color.parseColor("#"+array!!.get(1).asString))
                    val drawable = view.background as? GradientDrawable ?: GradientDrawable()
                    drawable.setColors(colors)
                    // LEFT_RIGHT is the default whenever the start/end points are missing, are not
                    // two elements long, or form an unlisted combination.
                    var orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    if ((startPoint?.size() ?: 0) == 2 && (endPoint?.size() ?: 0) == 2) {
                        // Points are [x, y] pairs of 0 or 1 with y growing downwards; e.g. start
                        // [0,0] and end [0,1] gives TOP_BOTTOM. Each test checks all four
                        // coordinates, so at most one of them matches.
                        if (startPoint!![0].asInt == 0 && startPoint!![1].asInt == 0 && endPoint!![0].asInt == 0 && endPoint!![1].asInt == 1) {
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        }
                        if (startPoint!![0].asInt == 1 && startPoint!![1].asInt == 0 && endPoint!![0].asInt == 0 && endPoint!![1].asInt == 1) {
                            orientation = GradientDrawable.Orientation.TR_BL
                        }
                        if (startPoint!![0].asInt == 1 && startPoint!![1].asInt == 0 && endPoint!![0].asInt == 0 && endPoint!![1].asInt == 0) {
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT
                        }
                        if (startPoint!![0].asInt == 1 && startPoint!![1].asInt == 1 && endPoint!![0].asInt == 0 && endPoint!![1].asInt == 1) {
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT
                        }
                        if (startPoint!![0].asInt == 1 && startPoint!![1].asInt == 1 && endPoint!![0].asInt == 0 && endPoint!![1].asInt == 0) {
                            orientation = GradientDrawable.Orientation.BR_TL
                        }
                        if (startPoint!![0].asInt == 0 && startPoint!![1].asInt == 1 && endPoint!![0].asInt == 0 && endPoint!![1].asInt == 0) {
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP
                        }
                        if (startPoint!![0].asInt == 0 && startPoint!![1].asInt == 1 && endPoint!![0].asInt == 1 && endPoint!![1].asInt == 0) {
                            orientation = GradientDrawable.Orientation.BL_TR
                        }
                        if (startPoint!![0].asInt == 0 && startPoint!![1].asInt == 0 && endPoint!![0].asInt == 1 && endPoint!![1].asInt == 0) {
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        }
                        if (startPoint!![0].asInt == 0 && startPoint!![1].asInt == 0 && endPoint!![0].asInt == 1 && endPoint!![1].asInt == 1) {
                            orientation = GradientDrawable.Orientation.TL_BR
                        }
                    }
                    drawable.orientation = orientation
                    drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                    view.background = drawable
                }
            }
        }

        fun parseAttribute_onClick(view: View, jsonObject: JsonObject?) {
            // Click behaviour is entirely delegated; this helper adds no handling of its own.
            DefaultMethodChannel.getInstance().methodChannel(view, jsonObject)
        }

        fun parseAttributeTrace(view: View, jsonObject: JsonObject?) {
            // Only the "redPill" object is read; without it nothing is bound to the view.
            val redPill = jsonObject?.get("redPill")?.asJsonObject
            if (redPill != null) {
                val dataPairs = DataPairs.getInstance()
                dataPairs.eventName(redPill["uttl"]?.asString)
                dataPairs.eventId(redPill["utrp"]?.asString)
                // Event type is always "1" and area exposure is always requested, whatever the
                // JSON holds.
                dataPairs.eventType("1")
                dataPairs.needAreaExpose(true)
                // A primitive extendFields is passed as its string value, an object or array as
                // its JSON text, and a missing key as null.
                if(redPill["extendFields"] !=null && redPill["extendFields"].isJsonPrimitive){
                    dataPairs.extendFields(redPill["extendFields"]?.asString)
                }else{
                    dataPairs.extendFields(redPill["extendFields"]?.toString())
                }
                TraceCarrier.bindDataPairs(view,dataPairs)
            }
        }

        fun parseAttribute_visible(view: View, value: JsonElement) {
            // Values other than "gone", "invisible" and "visible" leave visibility unchanged.
            val str = value.asString
            when (str) {
                "gone" -> {
                    view.visibility = View.GONE
                }
                "invisible" -> {
                    view.visibility = View.INVISIBLE
                }
                "visible" -> {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }
}
