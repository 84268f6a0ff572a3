/*
 * A single popup menu row that inflates a title, a count badge, a tick icon, a bottom divider and
 * a container for a trailing view, then exposes setters for their text, colour, visibility and
 * constraints. The selection flag is written by isSelected and read by showSelectedIcon, so
 * isSelected has to run first for the tick to appear. The two positioning methods rewrite the
 * ConstraintLayout params of the title, tick and icon container in place. Both take one of the
 * Position values LEFT, CENTER or RIGHT.
 */
package com.zalrerio.view.popmenu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import cn.zalrerio.ui.R
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import com.yt.custom.view.IconTextView
import com.yt.utils.DisplayUtil

/**
 * 更多菜单item
 */
class PopMenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle
) {

    /**
     * Position restricts Int arguments to the three constants below at lint time; with SOURCE
     * retention it has no runtime effect.
     */
    companion object {
        @IntDef(LEFT, CENTER, RIGHT)
        @Retention(AnnotationRetention.SOURCE)
        annotation class Position
        const val LEFT = 0
        const val CENTER = 1
        const val RIGHT = 2
    }

    /**
     * Keeps the last value passed to isSelected so that showSelectedIcon can make the tick's
     * visibility depend on it; starts false.
     */
    var hasSelected : Boolean = false

    private val tvTitle : TextView
    private val tvCount : YTRoundTextView
    private val tickIcon : IconTextView
    private val divider : View
    private val flContainer : FrameLayout

    init {
        // Passing this as root attaches the layout to this view and returns it, so the lookups
        // below search this view's own subtree.
        val view = LayoutInflater.from(context).inflate(R.layout.popup_menu_list_item, this)
        tvTitle = view.findViewById(R.id.popup_menu_title)
        tvCount = view.findViewById(R.id.tv_message_count)
        tickIcon = view.findViewById(R.id.popup_menu_item_select)
        divider = view.findViewById(R.id.popup_menu_bottom_line)
        flContainer = view.findViewById(R.id.popup_menu_icon_container)
    }

    //修改对钩icon的位置
    fun setTickIconPosition(@Position pos: Int) {
        // Both casts assume the tick icon and the title sit in a ConstraintLayout; any other
        // parent type throws ClassCastException.
        val menuLayoutParam = tickIcon.layoutParams as LayoutParams
        val titleLayoutParam = tvTitle.layoutParams as LayoutParams
        when(pos) {
            LEFT -> {
            }
            // CENTER ties the title's right edge to the tick and the tick's left edge to the title
            // with an 8 dp gap, so the tick follows the text directly.
            CENTER -> {
                titleLayoutParam.rightToLeft = R.id.popup_menu_item_select
                menuLayoutParam.leftToRight = R.id.popup_menu_title
                menuLayoutParam.marginStart = DisplayUtil.dip2px(8.0f)
            }
            // RIGHT, like any unexpected value, ends the title at the icon container and clears
            // the tick's left link, leaving the tick to its remaining constraints.
            RIGHT -> {
                titleLayoutParam.rightToLeft = R.id.popup_menu_icon_container
                menuLayoutParam.leftToRight = LayoutParams.UNSET
            }
            else -> {
                titleLayoutParam.rightToLeft = R.id.popup_menu_icon_container
                menuLayoutParam.leftToRight = LayoutParams.UNSET
            }
        }
    }

    //修改菜单内容的位置
    fun setItemContentGravity(@Position pos: Int) {
        val titleLayoutParam = tvTitle.layoutParams as LayoutParams
        val iconContainerLayoutParam = flContainer.layoutParams as LayoutParams

        // Only LEFT and CENTER change anything; RIGHT leaves both param objects as they are.
        if (pos == LEFT) {
            titleLayoutParam.reset()
            // LEFT pins the title to the parent's left edge, centred vertically, and places the
            // icon container right after the title instead of at the parent's right edge.
            titleLayoutParam.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            titleLayoutParam.rightToLeft = LayoutParams.UNSET
            titleLayoutParam.rightToRight = LayoutParams.UNSET
            titleLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            titleLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            iconContainerLayoutParam.reset()
            iconContainerLayoutParam.rightToRight = LayoutParams.UNSET
            iconContainerLayoutParam.leftToRight = R.id.popup_menu_title
            iconContainerLayoutParam.topToTop = LayoutParams.PARENT_ID
            iconContainerLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        } else if (pos == CENTER) {
            // For CENTER, the icon container runs from the title to the parent's right with an 8
            // dp gap, while the title starts at the parent's left, forming a two-view horizontal
            // chain.
            iconContainerLayoutParam.reset()
            iconContainerLayoutParam.rightToRight = LayoutParams.PARENT_ID
            iconContainerLayoutParam.leftToRight = R.id.popup_menu_title
            iconContainerLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            iconContainerLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            iconContainerLayoutParam.marginStart = DisplayUtil.dip2px(8.0f)

            titleLayoutParam.reset()
            titleLayoutParam.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            titleLayoutParam.rightToLeft = R.id.popup_menu_icon_container
            titleLayoutParam.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            titleLayoutParam.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // The chain style is set on the title because it is the chain's head; PACKED keeps
            // title and icon together in the middle instead of spreading them apart.
            titleLayoutParam.horizontalChainStyle = LayoutParams.CHAIN_PACKED
        }
    }

    fun setRightIcon(view: View){
        // Clearing first means only the view passed here occupies the container after each call.
        flContainer.removeAllViews()
        flContainer.addView(view)
    }

    fun setContent(content: CharSequence){
        tvTitle.text = content
    }

    fun showDivider(isShow : Boolean) {
        divider.visibility = if (isShow) VISIBLE else GONE
    }

    fun showCount(isShow : Boolean) {
        tvCount.visibility = if (isShow) VISIBLE else GONE
    }

    fun setCount(count : Int, needEllipsize : Boolean) {
        tvCount.text = count.toString()
        // Example: 150 with needEllipsize shows "99+" and without it shows "150"; 99 shows "99"
        // either way.
        if(needEllipsize && count > 99) {
            tvCount.text = "99+"
        }
    }

    fun isSelected(isSelected : Boolean) {
        // Sets both the tick and the title to the highlight colour when selected and to grey
        // otherwise.
        hasSelected = isSelected
        if (isSelected) {
            tickIcon.setTextColor(Color.parseColor("#fa3246"))
            tvTitle.setTextColor(Color.parseColor("#fa3246"))
        } else {
            tickIcon.setTextColor(Color.parseColor("#666666"))
            tvTitle.setTextColor(Color.parseColor("#666666"))
        }
    }

    fun showSelectedIcon(isShow : Boolean) {
        // The tick shows only when requested and the last isSelected call passed true; before any
        // isSelected call the flag is false, so the tick stays hidden.
        tickIcon.visibility = if (isShow && hasSelected) VISIBLE else GONE
    }
}
