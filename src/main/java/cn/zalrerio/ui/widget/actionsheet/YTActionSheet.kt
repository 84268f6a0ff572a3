/*
 * Shows a bottom-sheet dialog with an optional title, a list of actions and an optional cancel
 * row. Construction inflates the layout, sets it as the content view and wires the RecyclerView to
 * an adapter. Items and the click listener go straight to that adapter. The builder-style setters
 * return this so calls can be chained. The views are looked up with findViewById after
 * setContentView, and those lookups use safe calls, so an id missing from the layout is skipped
 * without error.
 */
package cn.zalrerio.ui.widget.actionsheet

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.R

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 自定义ActionSheet
 */
class YTActionSheet @JvmOverloads constructor(context: Context, theme: Int = defaultTheme) : BottomSheetDialog(context, theme) {

    private val defaultTitleTextColor = Color.parseColor("#A8A8A8")
    private val defaultBottomTextColor = Color.parseColor("#007AFF")
    /**
     * Inflated lazily on first access, which is the setContentView call in initView.
     */
    private val mContentView: View by lazy {
        View.inflate(context, R.layout.ytui_action_sheet, null)
    }
    /**
     * This is created before init runs, so initView can attach it to the list.
     */
    private var mAdapter: YTActionSheetAdapter = YTActionSheetAdapter(context)

    companion object {
        // Kept in the companion object so the constructor can use it as a default argument.
        val defaultTheme = R.style.YTActionSheetDialog
    }

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        setContentView(mContentView)
        findViewById<RecyclerView>(R.id.actions_list)?.layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.actions_list)?.adapter = mAdapter
        findViewById<RecyclerView>(R.id.actions_list)?.addItemDecoration(VerticalListItemDecoration())
        // The bottom row acts as cancel and only dismisses the dialog.
        findViewById<TextView>(R.id.action_sheet_bottom_tv)?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 显示 title
     * @param show Boolean
     * @return YTActionSheet
     */
    fun showTitle(show: Boolean): YTActionSheet {
        // The title and its divider are shown or hidden together.
        findViewById<TextView>(R.id.action_sheet_title)?.visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.action_sheet_top_divider)?.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * A null title is ignored and leaves the current title and visibility unchanged.
     */
    override fun setTitle(title: CharSequence?) {
        title?.let {
            setTitle(title.toString(), defaultTitleTextColor)
        }
    }

    override fun setTitle(titleId: Int) {
        // The id is resolved through the context; an unknown id makes getString throw
        // Resources.NotFoundException.
        val title = context.getString(titleId)
        setTitle(title, defaultTitleTextColor)
    }

    /**
     * 设置 title
     *
     * @param title String
     * @param textColor Int
     * @return YTActionSheet
     */
    fun setTitle(title: String, @ColorInt textColor: Int = defaultTitleTextColor): YTActionSheet {
        // Setting a title also makes the title and its divider visible.
        showTitle(true)
        findViewById<TextView>(R.id.action_sheet_title)?.text = title
        findViewById<TextView>(R.id.action_sheet_title)?.setTextColor(textColor)
        return this
    }

    /**
     * 显示 cancel view
     * @param show Boolean
     * @return YTActionSheet
     */
    fun showBottom(show: Boolean): YTActionSheet {
        findViewById<TextView>(R.id.action_sheet_bottom_tv)?.visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.action_sheet_bottom_divider)?.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 设置 cancel view，使用默认文字颜色
     *
     * @param text String
     * @return YTActionSheet
     */
    fun setBottom(text: String): YTActionSheet {
        setBottom(text, defaultBottomTextColor)
        return this
    }

    /**
     * 设置 cancel view
     *
     * @param text String
     * @param textColor Int
     * @return YTActionSheet
     */
    fun setBottom(text: String, @ColorInt textColor: Int = defaultBottomTextColor): YTActionSheet {
        // Setting text also makes the cancel row and its divider visible.
        showBottom(true)
        findViewById<TextView>(R.id.action_sheet_bottom_tv)?.text = text
        findViewById<TextView>(R.id.action_sheet_bottom_tv)?.setTextColor(textColor)
        return this
    }

    /**
     * 设置 item data
     * @param item YTActionItem
     * @return YTActionSheet
     */
    fun addItem(item: YTActionItem): YTActionSheet {
        // No index is passed, so the item is appended at the end of the list.
        mAdapter.addItem(item)
        return this
    }

    /**
     * 设置 item data
     * @param items List<YTActionItem>
     * @return YTActionSheet
     */
    fun addItems(items: List<YTActionItem>): YTActionSheet {
        // The adapter clears its list first, so this replaces any items added earlier instead of
        // appending.
        mAdapter.addItems(items)
        return this
    }

    /**
     * 设置 item click listener
     * @param itemClickListener YTOnActionListener
     * @return YTActionSheet
     */
    fun setItemClickListener(itemClickListener: YTOnActionListener): YTActionSheet {
        mAdapter.setClickListener(itemClickListener)
        return this
    }

}
