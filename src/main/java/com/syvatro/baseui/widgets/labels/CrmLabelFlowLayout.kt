/*
 * Lays out label chips in a flow layout, one inflated item view for each non-null DataCrmLabel.
 * setLabels clears the children and passes each label to addLabel, which sets the text, a colored
 * rounded background, an optional icon and the padding from the label's fields. Every constructor
 * path reaches initCrmStyle, so line and item spacing are both dp_8.
 */
package com.syvatro.baseui.widgets.labels

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.yt.crm.base.job.image.CrmImageLoader
import com.yt.mall.AppCoreRuntime
import com.syvatro.baseui.R

/**
 * Crm 的标签容器
 */
class CrmLabelFlowLayout : AndroidXFlowLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initCrmStyle()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initCrmStyle()
    }

    private fun initCrmStyle() {
        val dp8 = resources.getDimension(R.dimen.dp_8).toInt()
        lineSpacing = dp8
        itemSpacing = dp8
    }

    /**
     * 设置 labels
     */
    fun setLabels(labels: List<DataCrmLabel?>?) {
        // This replaces the children rather than appending to them, so a null or empty list leaves
        // the layout empty.
        removeAllViews()
        labels?.forEach {
            if (it != null) {
                addLabel(it)
            }
        }
    }

    private fun addLabel(label: DataCrmLabel) {
        //添加到布局管理器
        val context = context ?: AppCoreRuntime.context
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.view_crm_label,
            this,
            false
        )
        addView(itemView)

        // Text color falls back to a fixed hex value and the border to the text color, so a label
        // that sets only style gets a matching outline.
        val strTextColor = label.style ?: "#4A96F1"
        val strBgColor = label.bgColor ?: "#00000000"
        val strBorderColor = label.borderColor ?: strTextColor

        val tvLabel: AppCompatTextView? = itemView.findViewById(R.id.tvLabel)
        tvLabel?.text = label.name ?: "?"
        // parseColor throws on a malformed string, and the error is only printed.
        try {
            tvLabel?.setTextColor(Color.parseColor(strTextColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val bgView = GradientDrawable()
        // Both calls share one try, so an unparsable border color also skips the fill, leaving the
        // drawable with neither.
        try {
            bgView.setStroke(1, Color.parseColor(strBorderColor))
            bgView.setColor(Color.parseColor(strBgColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //设置圆角
        val radius = if (label.type == 1) {
            R.dimen.dp_8
        } else {
            R.dimen.dp_2
        }
        bgView.cornerRadius = resources.getDimension(radius)
        itemView.background = bgView
        if (label.type == 1) {
            val ivLabel: AppCompatImageView? = itemView.findViewById(R.id.ivLabel)
            ivLabel?.visibility = View.VISIBLE
            CrmImageLoader.load(ivLabel, label.icon)
        } else {
            val ivLabel: AppCompatImageView? = itemView.findViewById(R.id.ivLabel)
            ivLabel?.visibility = View.GONE
        }

        //设置内边距
        val padding1 = resources.getDimension(R.dimen.dp_1)
        if (label.type == 1) {
            itemView.setPadding((2 * padding1).toInt(), 0, (6 * padding1).toInt(), 0)
        } else {
            val sidePadding = (padding1 * 2).toInt()
            itemView.setPadding(sidePadding, 0, sidePadding, 0)
        }
    }
}
