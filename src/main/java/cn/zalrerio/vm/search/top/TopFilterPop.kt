/*
 * A drop-down popup that lists one search filter's options and reports each choice to the
 * SearchManager found from this popup's context. The constructor inflates the layout, builds
 * dataList from the filter's option list and wires the reset, confirm and shadow taps. Row holders
 * and reset change isOptionChecked on dataList items in place and then redraw the adapter. Confirm
 * sends ConfirmFilter and Refresh and swaps out the dismiss listener before it closes, so
 * CancelFilter is sent only when the popup is closed some other way. show() sizes the popup to the
 * room below the anchor, and the list uses the same anchor to cap its height.
 */
package cn.zalrerio.vm.search.top

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.widget.PopupWindowCompat

import cn.zalrerio.ui.widget.pop.AngleLayout
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import cn.zalrerio.vm.model.redpill.collect
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager

import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.ItemType
import com.zalrerio.holder.ItemTypePool
import com.zalrerio.holder.OneAdapter
import com.zalrerio.ktx.box
import com.zalrerio.ktx.click
import com.zalrerio.ktx.toDp
import com.google.gson.reflect.TypeToken
import com.yt.custom.view.IconTextView
import com.yt.utils.DisplayUtil
import com.yt.utils.JsonUtil

/**
 * When topFilter is null, row clicks return before changing any option.
 */
open class TopFilterPop(private val context: Context, val topFilter: SearchFilterVO?
) : PopupWindow(context) {

    /**
     * The adapter is first read inside init, so generateAdapter runs during construction.
     */
    val adapter by lazy { generateAdapter() }

    protected var angleLayout: AngleLayout? = null
    protected var recyclerTopOption: TopPopRecyclerView? = null
    protected var bottomLayout: View? = null
    /**
     * These are the items the adapter draws; clicks and reset change their checked flags directly.
     */
    var dataList: List<SearchFilterOptionVO>? = null
        protected set
    private var reset: View? = null
    private var confirm: View? = null
    private var shadowLayout: View? = null

    init {
        View.inflate(context, R.layout.pop_search_top_option, null).apply {
            setContentView(this)
            angleLayout = findViewById(R.id.angleLayout)
            recyclerTopOption = findViewById(R.id.recyclerTopOption)
            bottomLayout = findViewById<LinearLayout>(R.id.bottomLayout)
            reset = findViewById<YTRoundTextView>(R.id.reset)
            confirm = findViewById<YTRoundTextView>(R.id.confirm)
            shadowLayout = findViewById<FrameLayout>(R.id.shadowLayout)
        }
        width = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // A value of 0 makes the popup appear and disappear without animation.
        animationStyle = 0
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // An outside touch, a shadow tap or back all close the popup without confirming, so both
        // TOP and SIDE scopes are told to cancel.
        setOnDismissListener {
            searchManager()?.addAction(SearchAction.CancelFilter(ActionScope.TOP or ActionScope.SIDE))
        }
        // 初始化数据
        recyclerTopOption?.adapter = adapter
        // The option list is turned into JSON and parsed back as a mutable list; if the parse
        // result is not that list, the safe cast leaves dataList null.
        dataList = JsonUtil.objectToJson(topFilter?.optionList)?.let {
            JsonUtil.jsonToBean<Any>(
                it, object : TypeToken<MutableList<SearchFilterOptionVO>>() {}.type
            ) as? MutableList<SearchFilterOptionVO>
        }
        adapter.notifyDataSetChanged(dataList)
        reset?.click {
            searchManager()?.addAction(
                SearchAction.ResetFilter(
                    ActionScope.TOP or ActionScope.SIDE,
                    topFilter
                )
            )
            // The reset action is queued before the local flags are cleared, and the no-argument
            // notify then redraws from the list the adapter already holds.
            dataList?.filterNotNull()?.forEach {
                it.isOptionChecked = false
            }
            adapter.notifyDataSetChanged()
        }
        confirm?.click {
            searchManager()?.addAction(SearchAction.ConfirmFilter(ActionScope.TOP or ActionScope.SIDE))
            searchManager()?.addAction(SearchAction.Refresh())
            // Replace the cancel listener so confirming does not also cancel the filter
            setOnDismissListener { }
            dismiss()
        }
        // Tapping the shade closes the popup through the cancel listener.
        shadowLayout?.click {
            dismiss()
        }
    }

    /**
     * The value is passed as the vertical offset to showAsDropDown, so it moves the popup 4 dp
     * below the anchor.
     */
    protected open fun xOffset(): Int = 4.toDp().toInt()

    protected open fun generateAdapter(): OneAdapter<SearchFilterOptionVO> {
        return OneAdapter(PopItemTypePool())
    }

    /**
     * Being final stops a subclass override from running when init sets the background.
     */
    final override fun setBackgroundDrawable(background: Drawable?) {
        super.setBackgroundDrawable(background)
    }

    /**
     * A null anchor shows nothing. After showing, the anchor also goes to angleLayout and to the
     * list so it can limit its height.
     */
    fun show(anchor: View?) {
        anchor ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val windowVisibleFrame = Rect()
            anchor.getGlobalVisibleRect(windowVisibleFrame)
            // The anchor must belong to an Activity, or this cast throws.
            val activity = anchor.context as Activity

            val decorWindowVisibleFrame = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(decorWindowVisibleFrame)
            // The room below the anchor. For example, a decor visible bottom of 1920 and an anchor
            // bottom of 300 give a height of 1620.
            height = decorWindowVisibleFrame.bottom - windowVisibleFrame.bottom

        } else {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            // For example, a display height of 1920, an anchor window top of 200 and an anchor
            // height of 100 give 1620.
            height = DisplayUtil.getDisplayHeight() - location[1] - anchor.height
        }
        PopupWindowCompat.showAsDropDown(this, anchor, 0, xOffset(), 0)
        angleLayout?.anchorView = anchor
        recyclerTopOption?.anchor(anchor)
    }

    /**
     * The lookup is keyed by context.toString(), so popups with the same context share one
     * manager.
     */
    fun searchManager(): SearchManager? = SearchManager.getInstance(context.toString())

    /**
     * There is a single view type. Registrations are ignored, and every item gets type 0 and a
     * TopPopOptionHolder.
     */
    inner class PopItemTypePool : ItemTypePool {

        override fun registerType(itemType: ItemType) {
        }

        override fun <T> getItemType(item: T?, position: Int): Int {
            return 0
        }

        override fun <T> newInstance(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
            return TopPopOptionHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_pop_search_top_option_item, parent, false)
            ) as BaseViewHolder<T>
        }
    }

    inner class TopPopOptionHolder(itemView: View
    ) : BaseViewHolder<SearchFilterOptionVO>(itemView) {

        private val selectMark by lazy { itemView.findViewById<IconTextView>(R.id.selectMark) }
        private val optionName by lazy { itemView.findViewById<TextView>(R.id.optionName) }

        override fun initView() {
            itemView.click {
                val optionVO = data ?: return@click
                val topOption = topFilter ?: return@click
                // In radio mode, the only item left checked is the clicked one, and only if it was
                // unchecked before. With A checked, tapping A clears all items, while tapping B
                // clears A and checks B.
                if (topOption.isRadio) {
                    for (option in dataList?.filterNotNull() ?: emptyList()) {
                        option.isOptionChecked =
                            TextUtils.equals(option.optionCode, optionVO.optionCode) && !option.isOptionChecked
                    }
                }
                // In checkbox mode, only the clicked item flips.
                if (topOption.isCheckbox) {
                    optionVO.isOptionChecked = !optionVO.isOptionChecked
                }
                adapter.notifyDataSetChanged()
                searchManager()?.addAction(
                    SearchAction.ClickOption(
                        optionVO,
                        ActionScope.TOP or ActionScope.SIDE
                    )
                )
                optionVO.redPill.collect()
            }
        }

        override fun onBindData(data: SearchFilterOptionVO?) {
            // The checked flag controls both the mark and the bold name.
            selectMark.visibility = if (data?.isOptionChecked == true) View.VISIBLE else View.GONE
            optionName.text = data?.optionName
            optionName.typeface =
                if (data?.isOptionChecked.box()) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

}
