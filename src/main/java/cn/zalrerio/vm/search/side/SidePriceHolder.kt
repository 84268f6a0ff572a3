/*
 * Binds a price filter to a low/high input pair and a list of preset price options, keeping the
 * two in step. The special-price option backs the inputs, and the other options render through the
 * SideFilterHolder built in initView. Edits write "low;high" into that option and send ClickOption
 * to the SearchManager for this context. A second watcher toggles presets equal to the typed
 * range, and onBindData fills the fields while that watcher is detached.
 */
package cn.zalrerio.vm.search.side

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SidePriceFilter
import cn.zalrerio.vm.model.search.defaultOptionValue
import cn.zalrerio.vm.model.search.isSpecialPrice
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.SimpleTextWatcher

class SidePriceHolder(itemView: View) : BaseViewHolder<SidePriceFilter>(itemView) {

    private val inputLow by lazy {
        itemView.findViewById<EditText>(R.id.inputLow).apply { addTextChangedListener(PriceInputTextChanged()) }
    }

    private val inputHigh by lazy {
        itemView.findViewById<EditText>(R.id.inputHigh).apply { addTextChangedListener(PriceInputTextChanged()) }
    }

    inner class PriceInputTextChanged : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            inputOption?.let {
                it.optionValue = "${inputText(inputLow)};${inputText(inputHigh)}"
                // The option counts as checked only while the encoded range differs from the
                // option's default value.
                it.isOptionChecked = !TextUtils.equals(it.optionValue, it.defaultOptionValue())
                SearchManager.getInstance(context.toString())?.addAction(SearchAction.ClickOption(it, ActionScope.SIDE))
            }
        }
    }

    // An empty bound is encoded as "-1"
    private fun inputText(editText: EditText) = if (TextUtils.isEmpty(editText.text)) "-1" else editText.text

    private var inputOption: SearchFilterOptionVO? = null

    private val textWatcher = LinkPriceInputTextChanged()

    override fun initView() {
        this.sideHolder = object : SideFilterHolder(itemView) {
            override fun renderDataList(): List<SearchFilterOptionVO>? {
                return data?.optionList?.filterNotNull()?.filter { !it.isSpecialPrice() }
            }
        }
    }

    // Toggles the preset price options whose value matches the typed range
    inner class LinkPriceInputTextChanged : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Raw text is used here, so an empty bound adds nothing: low 100 with an empty high
            // gives "100;", not the "100;-1" written by the input watcher.
            val value = "${inputLow.text};${inputHigh.text}"
            data?.optionList?.filterNotNull()?.filter { !it.isSpecialPrice() }?.forEach {
                // Fires only when match and checked state disagree, that is a matching preset that
                // is unchecked or a checked preset that no longer matches, so each such preset
                // gets toggled.
                if (TextUtils.equals(it.optionValue, value) xor it.isOptionChecked) {
                    SearchManager.getInstance(context.toString())?.addAction(SearchAction.HeartBeat(ActionScope.SIDE))
                    SearchManager.getInstance(context.toString())?.addAction(SearchAction.ClickOption(it, ActionScope.SIDE.or(ActionScope.TOP)))
                }
            }
        }
    }

    override fun onBindData(data: SidePriceFilter?) {
        this.sideHolder.bindData(data)
        // The link watcher stays detached while the inputs are filled here
        inputLow.removeTextChangedListener(textWatcher)
        inputHigh.removeTextChangedListener(textWatcher)
        // Only the link watcher is detached; the per-field watchers still fire on the setText
        // calls below.
        val checkList = data?.optionList?.filterNotNull()
        inputOption = checkList?.firstOrNull { it.isSpecialPrice() }
        val firstChecker = checkList?.firstOrNull { !it.isSpecialPrice() && it.isOptionChecked }
        // A checked preset wins: its range, say "0;100", is copied into the input option so the
        // fields show 0 and 100.
        if (firstChecker != null) {
            inputOption?.optionValue = firstChecker.optionValue
        }
        if (firstChecker == null) {
            val matched = checkList?.firstOrNull { !it.isSpecialPrice() && TextUtils.equals(inputOption?.optionValue, it.optionValue) }
            // Otherwise, if the input option's range equals some preset, it is reset to its
            // default and unchecked.
            if (matched != null) {
                inputOption?.isOptionChecked = false
                inputOption?.optionValue = inputOption?.defaultOptionValue()
            }
        }
        try {
            // A value without ";" makes arraySplit[1] throw, and the catch below clears both
            // fields.
            val arraySplit = (inputOption?.optionValue ?: inputOption.defaultOptionValue()).split(";")
            val low = arraySplit[0]
            val high = arraySplit[1]
            // Empty or "-1" bounds show as a blank field, and the cursor is moved to the end of
            // the text.
            inputLow.setText(if (TextUtils.isEmpty(low) || low == "-1") "" else low)
            inputLow.setSelection(inputLow.text.length)
            inputHigh.setText(if (TextUtils.isEmpty(high) || high == "-1") "" else high)
            inputHigh.setSelection(inputHigh.text.length)
        } catch (e: Throwable) {
            inputLow.setText("")
            inputHigh.setText("")
        }
        inputLow.addTextChangedListener(textWatcher)
        inputHigh.addTextChangedListener(textWatcher)
    }

    /**
     * Assigned in initView, which must run before onBindData.
     */
    private lateinit var sideHolder: SideFilterHolder
}
