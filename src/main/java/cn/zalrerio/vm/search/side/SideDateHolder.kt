/*
 * A side-panel view holder for a date filter that shows the non-special preset options through an
 * inner SideFilterHolder, plus a start field and an end field that edit the one special option.
 * onBindData finds that option, syncs it with any checked preset and fills both fields from its
 * "start,end" value. Tapping a field opens a DatePicker dialog, bounded by the config limits and
 * the other field, which writes yyyy-MM-dd text. Two watchers then react: one rewrites the special
 * option and posts ClickOption, the other re-syncs presets. initView must run before onBindData,
 * since sideHolder is lateinit.
 */
package cn.zalrerio.vm.search.side

import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SideDateFilter
import cn.zalrerio.vm.model.search.isSpecialDate
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.SimpleTextWatcher
import com.zalrerio.ktx.click
import com.zalrerio.ktx.ifNull
import java.util.Calendar
import java.util.Locale

class SideDateHolder(itemView: View) : BaseViewHolder<SideDateFilter>(itemView) {

    /**
     * Created on first access, so the input watcher and click handler are first attached when the
     * first bind touches the field; each bind detaches the watcher while it fills the field.
     */
    private val startDate : YTRoundTextView by lazy {
        val startDate = itemView.findViewById<YTRoundTextView>(R.id.startDate)
        startDate.addTextChangedListener(inputWatcher)
        startDate.click {
            // With no manager or config both bounds are null, and the picker stays open-ended.
            val (min, max) = SearchManager.getInstance(context.toString())?.config?.minMaxDate() ?: Pair(null, null)
            val endDateTxt = itemView.findViewById<YTRoundTextView>(R.id.endDate)
            // The upper bound is the end date when it is earlier than the config maximum, else
            // that maximum; e.g. end 2024-03-10 and max 2024-12-31 give 2024-03-10, while an empty
            // end field gives the maximum.
            var maxTimes = getCalender(inputText(endDateTxt))
            maxTimes = if (max == null || maxTimes?.before(max) == true) maxTimes
            else max
            showDatePicker(startDate, min?.timeInMillis, maxTimes?.timeInMillis)
        }
        return@lazy startDate
    }
    private val endDate : YTRoundTextView by lazy {
        val endDate = itemView.findViewById<YTRoundTextView>(R.id.endDate)
        endDate.addTextChangedListener(inputWatcher)
        endDate.click {
            val (min, max) = SearchManager.getInstance(context.toString())?.config?.minMaxDate() ?: Pair(null, null)
            val startDateTxt = itemView.findViewById<YTRoundTextView>(R.id.startDate)
            var minTimes = getCalender(inputText(startDateTxt))
            // Mirrors the start field: the lower bound is the later of the start date and the
            // config minimum.
            minTimes = if (min == null || minTimes?.after(min) == true) minTimes
            else min
            showDatePicker(endDate, minTimes?.timeInMillis, max?.timeInMillis)
        }
        return@lazy endDate
    }

    /**
     * The special option whose value stores the typed range as "start,end"; while it is null the
     * input watcher changes nothing.
     */
    private var inputOption : SearchFilterOptionVO? = null

    private val textWatcher = LinkDateInputTextChanged()

    /**
     * A single instance, so onBindData can detach and reattach the same input watcher.
     */
    private val inputWatcher = DateInputTextChanged()

    private lateinit var sideHolder : SideFilterHolder

    override fun initView() {
        // The inner holder renders only the preset options, leaving the special one to the two
        // date fields.
        sideHolder = object : SideFilterHolder(itemView) {
            override fun renderDataList() = data?.optionList?.filterNotNull()?.filter {  !it.isSpecialDate()  }
        }
    }

    override fun onBindData(data: SideDateFilter?) {
        sideHolder.bindData(data)

        // Both watchers are detached while text is set below, so filling the fields from data
        // neither rewrites the input option nor re-syncs the preset options; re-attached at the end.
        startDate.removeTextChangedListener(textWatcher)
        endDate.removeTextChangedListener(textWatcher)
        startDate.removeTextChangedListener(inputWatcher)
        endDate.removeTextChangedListener(inputWatcher)

        val dataList = data?.optionList?.filterNotNull()
        inputOption = dataList?.firstOrNull {
            val specialOption = it.isSpecialDate()
            return@firstOrNull specialOption
        }
        // A checked preset's range is copied into the special option, so the fields show it. The
        // block after ifNull clears and unchecks the special option when its value equals some
        // preset's value.
        dataList?.firstOrNull { !it.isSpecialDate() && it.isOptionChecked }
            ?.let {
                inputOption?.optionValue = it.optionValue
            }
            .ifNull {
                dataList?.firstOrNull {
                    !(it.isSpecialDate()) && TextUtils.equals(inputOption?.optionValue, it.optionValue)
                }.let {
                    if (it != null) {
                        inputOption?.isOptionChecked = false
                        inputOption?.optionValue = ""
                    }
                }
            }

        try {
            // A null value becomes ",", which gives two empty fields. A value with no comma yields
            // one element, so index 1 throws and the catch empties both fields. For example,
            // "2024-01-01,2024-02-01" fills start and end.
            val startEndArr = (inputOption?.optionValue?:",").split(",")
            val (startTime, endTime) = Pair(startEndArr[0], startEndArr[1])
            startDate.text = if (TextUtils.isEmpty(startTime)) "" else startTime
            endDate.text = if (TextUtils.isEmpty(endTime)) "" else endTime
        }catch (e : Throwable) {
            startDate.text = ""
            endDate.text = ""
        }

        // The removal of inputWatcher above also drops the copy added in the lazy initializers, so
        // each field ends with exactly one of each watcher, inputWatcher added first.
        startDate.addTextChangedListener(inputWatcher)
        endDate.addTextChangedListener(inputWatcher)
        startDate.addTextChangedListener(textWatcher)
        endDate.addTextChangedListener(textWatcher)
    }

    internal fun showDatePicker(textView: YTRoundTextView?, minDate : Long?, maxDate : Long?) {
        // Bounds and the initial date are applied only when known; an unparsable field leaves the
        // picker on its default date.
        val datePicker = DatePicker(context)
        minDate?.let {
            datePicker.minDate = it
        }.ifNull {

        }
        maxDate?.let {
            datePicker.maxDate = it
        }.ifNull {

        }
        val calender = getCalender(textView?.text)
        calender?.let {
            datePicker.updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
        }.ifNull {

        }

        AlertDialog.Builder(context)
            .setView(datePicker)
            .setNegativeButton("取消") { di, i ->
                di.dismiss()
            }
            .setPositiveButton("确定") { di, i ->
                di.dismiss()
                // DatePicker months are zero-based, hence +1; 2024, 3, 5 becomes "2024-03-05".
                // Setting the text fires both watchers.
                textView?.text = processDate(datePicker.year, datePicker.month+1, datePicker.dayOfMonth)
            }
            .show()
    }

    private fun processDate(year : Int, month : Int, day : Int) : String {
        return "$year-${String.format(Locale.getDefault(), "%02d", month)}-${String.format(Locale.getDefault(), "%02d", day)}"
    }

    internal fun getCalender(str : CharSequence?) : Calendar? {
        // Splits on "-" and shifts the month to Calendar's zero-based value; the time of day stays
        // at the current time. Short or non-numeric input falls into the catch and returns null.
        if (str == null || str.isEmpty()) return null
        try {
            val split = str.split("-")
            val calender = Calendar.getInstance()
            calender.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
            return calender
        } catch (e: Throwable) {
            return null
        }
    }

    /**
     * An empty field yields "", so two empty fields produce ",".
     */
    internal fun inputText(textView: TextView) = if (TextUtils.isEmpty(textView.text)) "" else textView.text

    inner class DateInputTextChanged : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val option = inputOption
            if (option != null) {
                option.optionValue =  "${inputText(startDate)},${inputText(endDate)}"
                // Only the value "," (both fields empty) leaves the option unchecked; any date
                // checks it.
                option.isOptionChecked = !TextUtils.equals(option.optionValue, ",")
                SearchManager.getInstance(context.toString())?.addAction(
                    SearchAction.ClickOption(
                        option,
                        ActionScope.SIDE
                    )
                )
            }
        }
    }

    inner class LinkDateInputTextChanged : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // The raw field texts form a range that is compared against each preset's value.
            val option = "${startDate.text},${endDate.text}"
            val dataList = data?.optionList?.filterNotNull()?.filter {
                !(it.isSpecialDate())
            }
            // Re-sync every preset option whose checked state disagrees with the typed range
            dataList?.forEach {
                // Fires when a preset equals the range but is unchecked, or is checked but no
                // longer equals it; e.g. typing a range equal to an unchecked preset's value posts
                // a HeartBeat and then a ClickOption for that preset.
                if (TextUtils.equals(it.optionValue, option) xor it.isOptionChecked) {
                    SearchManager.getInstance(context.toString())?.addAction(SearchAction.HeartBeat(ActionScope.SIDE))
                    SearchManager.getInstance(context.toString())?.addAction(SearchAction.ClickOption(it, ActionScope.SIDE or ActionScope.TOP))
                }
            }
        }
    }

}
