/*
 * Lays out a price as a row of bottom-aligned TextViews, with whole-yuan digits in bigSize and the
 * symbol, separators and fractions in smallSize. Each setPrice call first moves the current
 * TextView children into a pool. It then takes a pooled view of the needed kind before creating a
 * new one, so repeated calls reuse views. The color, size and bold setters restyle the current
 * children through notifyUI. initTextView also restyles every view taken from the pool, so new and
 * reused views look the same.
 */
package cn.zalrerio.ui.widget.price

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalrerio.ui.R
import java.util.LinkedList

/**
 * @Desc 价格显示
 * 功能1：传递价格显示 价格传递格式需要为￥1234，现只支持前缀显示为￥。
 * 功能2：传递num显示价格区间。如￥1.2-12.4
 */
class PriceView : LinearLayout {


    companion object {
        //价格的连接符
        private const val SPLIT = "-"

        //小数点
        private const val POINT = "."

        //人民币符号
        const val RMB = "¥"

        //不加粗
        const val BOLD_NONE = 0

        //全加粗
        const val BOLD_ALL = 1

        //只加粗元
        const val BOLD_YUAN = 2
    }

    /**
     * The pool of detached TextViews. Views not reused by a call stay here for later calls.
     */
    private val viewList: LinkedList<TextView> by lazy { LinkedList<TextView>() }

    //以下为默认配置
    private val defaultSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
    )
    private val defaultColor = Color.parseColor("#FA3246")

    /**
     * 设置颜色
     */
    var color = defaultColor
        set(value) {
            field = value
            notifyUI()
        }

    /**
     * 设置角分字体大小
     */
    var smallSize = defaultSize
        set(value) {
            field = value
            notifyUI()
        }

    /**
     * 设置元字体大小
     */
    var bigSize = defaultSize
        set(value) {
            field = value
            notifyUI()
        }
    /**
     * BOLD_NONE leaves both kinds plain, BOLD_ALL bolds both, and BOLD_YUAN (or any other non-zero
     * value) bolds only the big views.
     */
    var bold: Int = 0
        set(value) {
            field = value
            notifyUI()
        }

    /**
     * 设置金额
     * @param type num|price
     * @param price 金额 带￥符号
     */
    fun setPrice(type: String?, price: String?) {
        //避免重复创建price类型的textView
        cacheTextView()
        // A null price leaves the view empty, because cacheTextView has already removed every
        // child.
        if (price == null) {
            return
        }
        when (type) {
            ("num") -> {

                // 截掉数字前面的前缀
                var num = deletePrefix(price)

                //添加￥号
                addPriceText(RMB, false)

                // 以-分割价格区间
                val priceList = num.split(SPLIT)
                // Example: "¥1.2-12.4" is stripped to "1.2-12.4", which gives small "¥", big "1",
                // small ".2", small "-", big "12", small ".4". A part with no point, such as "5",
                // becomes one big view.
                priceList.forEachIndexed { index, s ->
                    if (index > 0) {
                        //添加分割符
                        addPriceText(SPLIT, false)
                    }

                    //小数点位置
                    val pointPosition = s.indexOf(POINT)
                    if (pointPosition == -1) {
                        //数字
                        addPriceText(s, true)
                    } else {
                        //小数
                        //获取元
                        val ones = s.substring(0, pointPosition)
                        addPriceText(ones, true)
                        //获取角分
                        val corner = s.substring(pointPosition, s.length)
                        addPriceText(corner, false)
                    }
                }
            }

            else -> {
                // Everything goes into one small view. "12" becomes "¥12", while "¥12", text
                // starting with a letter, and "" are shown unchanged.
                addPriceText(
                    if (TextUtils.isEmpty(price) || !Character.isDigit(price[0])) {
                        price
                    } else {
                        //默认￥+数字开头
                        RMB + price
                    }, false
                )
            }
        }


    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 14f, Resources.getSystem().displayMetrics
        )


        // Each setter here calls notifyUI, which has no children to restyle yet. A missing
        // attribute falls back to the 14dp default size, the default color, or no bold.
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.PriceView)
        //是否有颜色配置
        color = ta?.getColor(R.styleable.PriceView_priceColor, defaultColor)
            ?: defaultColor
        smallSize = ta?.getDimension(R.styleable.PriceView_smallSize, defaultSize) ?: defaultSize
        bigSize = ta?.getDimension(R.styleable.PriceView_bigSize, defaultSize) ?: textSize
        bold = ta?.getInt(R.styleable.PriceView_priceBold, 0) ?: 0
        ta?.recycle()

        orientation = HORIZONTAL
        //底部对齐
        gravity = Gravity.BOTTOM
    }


    private fun addPriceText(text: String, isBigSize: Boolean) {
        val tv = pollTextView(isBigSize)
        tv.text = text
        super.addView(tv)
    }

    /**
     * 缓存各个已存在textView
     */
    private fun cacheTextView() {
        // Only TextView children go into the pool, but every child is removed.
        for (i in 0 until childCount) {
            val item = getChildAt(i)
            if (item is TextView) {
                viewList.add(item)
            }
        }
        removeAllViews()
    }

    /**
     * 找到对应角色的textView
     */
    private fun pollTextView(
        isBigSize: Boolean
    ): TextView {
        val tvForReturn = viewList.run {
            var find: TextView? = null
            val iterator = iterator()
            for (temp in iterator) {
                // Views are matched by their private subclass, so a big view is never reused as a
                // small one. The first match is taken out of the pool.
                if (temp is BigTextView && isBigSize || temp is SmallTextView && !isBigSize) {
                    find = temp
                    iterator.remove()
                    break
                }
            }
            find
        } ?: if (isBigSize) {
            BigTextView(context)
        } else {
            SmallTextView(context)
        }
        initTextView(tvForReturn)
        return tvForReturn
    }

    private fun initTextView(textView: TextView) {
        val isBigSize = textView is BigTextView
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (isBigSize) bigSize else smallSize)
        textView.typeface = if (isBigSize) {
            if (bold == BOLD_NONE) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        } else {
            if (bold == BOLD_ALL) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    private fun notifyUI() {
        for (i in 0 until childCount) {
            // Children that are not TextViews are skipped.
            initTextView(getChildAt(i) as? TextView ?: continue)
        }
    }

    /**
     * 删除字符串开头的非数字字符
     */
    private fun deletePrefix(str: String): String {
        if (str.isEmpty()) {
            return str
        }

        if (Character.isDigit(str[0])) {
            //如果是数字，则停止遍历
            return str
        } else {
            // Leading characters are dropped one call at a time, so "¥ 12" becomes "12". Text with
            // no digit becomes "", and split then yields one empty big view.
            return deletePrefix(str.substring(1))
        }
    }

    /**
     * These subclasses only mark a view's role for pollTextView and initTextView. They add no
     * behavior.
     */
    private class BigTextView :
        TextView {
        constructor(context: Context) : super(context) {}
    }

    private class SmallTextView :
        TextView {
        constructor(context: Context) : super(context) {}
    }


}
