/*
 * Binds a select-style filter whose special option is shown as a text value with a clear icon,
 * while the other options render through the SideFilterHolder built in initView. Tapping the row
 * sends CallNav with that option, and the clear icon resets it to its default and sends
 * UpdateOption. Every change to the shown text toggles the icon and sends ClickOption to the
 * SearchManager for this context.
 */
package cn.zalrerio.vm.search.side

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SideSelectFilter
import cn.zalrerio.vm.model.search.defaultOptionValue
import cn.zalrerio.vm.model.search.isSpecialSelect
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.SimpleTextWatcher
import com.zalrerio.ktx.click

class SideSelectHolder(itemView: View) : BaseViewHolder<SideSelectFilter>(itemView) {

    private var inputOption: SearchFilterOptionVO? = null

    /**
     * Lazily created, and first access attaches the watcher that drives clearInput.
     */
    private val selectValue by lazy {
        itemView.findViewById<TextView>(R.id.selectValue).apply {
            addTextChangedListener(SelectTextChanged())
        }
    }

    inner class SelectTextChanged : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Reading clearInput here creates it on the first text change and attaches its click
            // handler.
            clearInput.visibility = if (!TextUtils.isEmpty(s)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            inputOption?.let {
                SearchManager.getInstance(context.toString())?.addAction(SearchAction.ClickOption(it, ActionScope.SIDE))
            }
        }
    }

    // Resets the selected value to its default
    private val clearInput by lazy {
        itemView.findViewById<ImageView>(R.id.clearInput).apply {
            click {
                inputOption?.let {
                    SearchManager.getInstance(context.toString())?.apply {
                        // Only the option model is reset; the text view itself is not touched
                        // here.
                        it.optionValue = it.defaultOptionValue()
                        it.showValue = ""
                        addAction(SearchAction.UpdateOption(it))
                    }
                }
            }
        }
    }

    override fun initView() {
        itemView.findViewById<LinearLayout>(R.id.clickLayout).click {
            // inputOption is passed as is, and it is null when the bound list has no special
            // option.
            SearchManager.getInstance(context.toString())?.addAction(SearchAction.CallNav(inputOption))
        }
        this.sideHolder = object : SideFilterHolder(itemView) {
            override fun renderDataList(): List<SearchFilterOptionVO>? {
                return data?.optionList?.filterNotNull()?.filter { !it.isSpecialSelect() }
            }
        }
    }

    override fun onBindData(data: SideSelectFilter?) {
        this.sideHolder.bindData(data)
        val checkList = data?.optionList?.filterNotNull()
        inputOption = checkList?.firstOrNull { it.isSpecialSelect() }
        // Setting the text fires SelectTextChanged, so each bind also dispatches ClickOption when
        // a special option exists.
        selectValue.text = inputOption?.showValue
    }

    /**
     * Assigned in initView before any bind.
     */
    private lateinit var sideHolder: SideFilterHolder
}
