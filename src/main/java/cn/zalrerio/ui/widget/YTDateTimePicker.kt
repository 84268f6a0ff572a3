/*
 * Shows a centered dialog that lets the user pick a date, a time, both, or a year and month, and
 * reports the choice through YTDatePickerResultListener. Each factory builds the dialog and calls
 * show() first, because the picker views are lateinit fields assigned in onCreate, which show()
 * runs; only then can the mode, default value and date limits be applied. The DatePicker and
 * TimePicker change listeners copy every edit into the mYear to mMinute fields. The OK button
 * rebuilds a Calendar from those fields, formats it, and passes both the numbers and the string to
 * the listener. The factories call setShowMode before setDefault because the fallback format is
 * chosen from mMode.
 */
package cn.zalrerio.ui.widget

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import cn.zalrerio.ui.R
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.util.Logs
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Uses the YTDateTimePicker dialog style; the constructor only stores the context, and no picker
 * view exists until onCreate runs.
 */
class YTDateTimePicker @SuppressLint("InflateParams")
constructor(context: Context) : AlertDialog(context, R.style.YTDateTimePickerDialog) {

    companion object {
        private const val MODE_DATE_PICKER = 0                          //仅显示日期选择器
        private const val MODE_TIME_PICKER = 1                          //仅显示时间选择器
        private const val MODE_DATE_TIME_PICKER = 2                     //显示日期和时间选择器

        /**
         * 选择日期
         *
         * @param context 上下文
         * @param listener 当日期选定时的监听（可选）
         * @param defaultDateStr 默认日期（可选，格式对应dateFormat的参数，默认为当前日期）
         * @param dateFormat 日期格式（可选，默认为"yyyy-MM-dd"，会影响结果回调中返回的日期字符串）
         */
        @SuppressLint("MissingSuperCall")
        @JvmOverloads
        fun pickDate(context: Context,
                     listener: YTDatePickerResultListener? = null,
                     defaultDateStr: String? = null,
                     dateFormat: String? = null,
                     minDate: Long? = null,
                     maxDate: Long? = null): YTDateTimePicker {
            val mPicker = YTDateTimePicker(context)
            // Must come before the setters below: show() runs onCreate, which assigns the lateinit
            // pickers that setShowMode and setDefault touch.
            mPicker.show()
            mPicker.setYTDatePickerResultListener(listener)
            mPicker.setShowMode(MODE_DATE_PICKER)
            mPicker.setDefault(defaultDateStr, dateFormat)
            // Applied after setDefault; a null bound keeps whatever limit is already set, such as
            // the maxDate of now plus 1000 years from onCreate.
            mPicker.setMinDate(minDate)
            mPicker.setMaxDate(maxDate)
            return mPicker
        }

        /**
         * 选择时间
         *
         * @param context 上下文
         * @param listener 当日期选定时的监听（可选）
         * @param defaultTimeStr 默认时间（可选，格式对应dateFormat的参数，默认为当前时间）
         * @param dateFormat 日期格式（可选，默认为"HH:mm"，会影响结果回调中返回的日期字符串）
         */
        @SuppressLint("MissingSuperCall")
        @JvmOverloads
        fun pickTime(context: Context,
                     listener: YTDatePickerResultListener? = null,
                     defaultTimeStr: String? = null,
                     dateFormat: String? = null): YTDateTimePicker {
            val mPicker = YTDateTimePicker(context)
            mPicker.show()
            mPicker.setYTDatePickerResultListener(listener)
            mPicker.setShowMode(MODE_TIME_PICKER)
            mPicker.setDefault(defaultTimeStr, dateFormat)
            return mPicker
        }

        /**
         * 选择日期和时间
         *
         * @param context 上下文
         * @param listener 当日期选定时的监听（可选）
         * @param defaultDateStr 默认日期（可选，格式对应dateFormat的参数，默认为当前日期）
         * @param dateFormat 日期格式（可选，默认为"yyyy-MM-dd HH:mm"，会影响结果回调中返回的日期字符串）
         */
        @SuppressLint("MissingSuperCall")
        @JvmOverloads
        fun pickDateTime(context: Context,
                         listener: YTDatePickerResultListener? = null,
                         defaultDateStr: String? = null,
                         dateFormat: String? = null,
                         minDate: Long? = null,
                         maxDate: Long? = null): YTDateTimePicker {
            val mPicker = YTDateTimePicker(context)
            mPicker.show()
            mPicker.setYTDatePickerResultListener(listener)
            mPicker.setShowMode(MODE_DATE_TIME_PICKER)
            mPicker.setDefault(defaultDateStr, dateFormat)
            mPicker.setMinDate(minDate)
            mPicker.setMaxDate(maxDate)
            return mPicker
        }

        /**
         * 选择年月
         *
         * @param context 上下文
         * @param listener 当日期选定时的监听（可选）
         * @param defaultDateStr 默认日期（可选，格式对应dateFormat的参数，默认为当前日期）
         * @param dateFormat 日期格式（可选，默认为"yyyy-MM"，会影响结果回调中返回的日期字符串）
         */
        @SuppressLint("MissingSuperCall")
        @JvmOverloads
        fun pickDateYearAndMonth(context: Context,
                     listener: YTDatePickerResultListener? = null,
                     defaultDateStr: String? = null,
                     dateFormat: String? = null,
                     minDate: Long? = null,
                     maxDate: Long? = null): YTDateTimePicker {
            val mPicker = YTDateTimePicker(context)
            mPicker.show()
            mPicker.setYTDatePickerResultListener(listener)
            mPicker.setShowMode(MODE_DATE_PICKER)
            mPicker.setDefault(defaultDateStr, dateFormat ?: "yyyy-MM")
            mPicker.setMinDate(minDate)
            mPicker.setMaxDate(maxDate)
            // This runs after setDefault. When dateFormat is null, "yyyy-MM" is used both to parse
            // the default string and for the result string. mDaySpinner is only
            // assigned when onCreate resolves all three system ids.
            mPicker.goneDayView()
            return mPicker
        }

    }

    /**
     * Assigned in onCreate; reading any of them before show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDatePicker: DatePicker
    private lateinit var mTimePicker: TimePicker
    private lateinit var mDaySpinner: NumberPicker
    private lateinit var mMonthSpinner: NumberPicker
    private lateinit var mYearSpinner: NumberPicker
    /**
     * Current selection, seeded by setDefault and kept current by the picker listeners;
     * mMonthOfYear is zero-based as in Calendar.MONTH, so the sixth month is stored and reported
     * as 5.
     */
    private var mYear: Int = 0
    private var mMonthOfYear: Int = 0
    private var mDayOfMonth: Int = 0
    private var mHourOfDay: Int = 0
    private var mMinute: Int = 0
    /**
     * Cleared by goneDayView; the format fallback reads it to choose between day and month
     * precision.
     */
    private var isShowDayView = true

    /**
     * Stays null when setDefault gets a null or invalid pattern, so the mMSimpleDateFormat
     * fallback is used instead.
     */
    private var mSimpleDateFormat: SimpleDateFormat? = null
    // Falls back to a mode-dependent format without caching it
    private val mMSimpleDateFormat: SimpleDateFormat?
        get() {
            // Evaluated on every read, so the fallback follows the current mMode and
            // isShowDayView; in date mode after goneDayView it yields yyyy-MM.
            return mSimpleDateFormat ?: when (mMode) {
                MODE_TIME_PICKER -> SimpleDateFormat("HH:mm", Locale.CHINA)
                MODE_DATE_TIME_PICKER -> SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                else -> if (isShowDayView) {
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                } else {
                    SimpleDateFormat("yyyy-MM", Locale.CHINA)
                }
            }
        }
    private var mMode: Int = 0
    private var mListener: YTDatePickerResultListener? = null

    /**
     * Returns the dialog so calls can be chained; with a null listener, OK only dismisses.
     */
    fun setYTDatePickerResultListener(listener: YTDatePickerResultListener?) = apply { mListener = listener }

    /**
     * Only toggles visibility and records mMode; any value other than 1 or 2 falls into the
     * date-only branch.
     */
    fun setShowMode(mode: Int) {
        mMode = mode
        when (mode) {
            MODE_DATE_TIME_PICKER -> {
                mDatePicker.visibility = View.VISIBLE
                mTimePicker.visibility = View.VISIBLE
            }
            MODE_TIME_PICKER -> {
                mDatePicker.visibility = View.GONE
                mTimePicker.visibility = View.VISIBLE
            }
            else -> {
                mDatePicker.visibility = View.VISIBLE
                mTimePicker.visibility = View.GONE
            }
        }
    }

    /**
     * Parses defaultDateStr with dateFormat, or with the mode fallback when dateFormat is null,
     * and loads the result into the fields and both pickers; a null or unparseable string falls
     * back to the current moment.
     */
    fun setDefault(defaultDateStr: String? = null, dateFormat: String? = null) {
        val mCalendar = Calendar.getInstance()
        var formatDate: Date? = null
        try {
            // SimpleDateFormat throws on a null or malformed pattern; the error is logged and
            // mSimpleDateFormat keeps its earlier value.
            mSimpleDateFormat = SimpleDateFormat(dateFormat, Locale.CHINA)
        } catch (e: Exception) {
            Logs.e("日期时间选择器设置format格式错误：$e")
        }
        try {
            mMSimpleDateFormat?.let {
                // The ParsePosition overload returns null instead of throwing when the text does
                // not match; a null text throws and is caught below.
                formatDate = it.parse(defaultDateStr, ParsePosition(0))
            }
        } catch (e: Exception) {
            Logs.e("日期时间选择器获取默认日期错误：$e")
        }
        mCalendar.time = formatDate ?: Date()
        mYear = mCalendar.get(Calendar.YEAR)
        mMonthOfYear = mCalendar.get(Calendar.MONTH)
        mDayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH)
        mHourOfDay = mCalendar.get(Calendar.HOUR_OF_DAY)
        mMinute = mCalendar.get(Calendar.MINUTE)
        // init both sets the shown date and installs the listener that keeps mYear, mMonthOfYear
        // and mDayOfMonth in step with the spinners.
        mDatePicker.init(mYear, mMonthOfYear, mDayOfMonth) { datePicker, year, monthOfYear, dayOfMonth ->
            mYear = year
            mMonthOfYear = monthOfYear
            mDayOfMonth = dayOfMonth
        }
        // Hour in the 0 to 23 range, matching the 24-hour view set in onCreate.
        mTimePicker.currentHour = mHourOfDay
        mTimePicker.currentMinute = mMinute
    }

    /**
     * Epoch milliseconds; null leaves the current bound unchanged.
     */
    fun setMinDate(minDate: Long?) {
        minDate?.let {
            mDatePicker.minDate = minDate
        }
    }

    fun setMaxDate(maxDate: Long?) {
        maxDate?.let {
            mDatePicker.maxDate = maxDate
        }
    }

    /**
     * Hides only the day column; the selected day stays in mDayOfMonth and still goes into the
     * Calendar built on OK.
     */
    fun goneDayView() {
        mDaySpinner.visibility = View.GONE
        this.isShowDayView = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mContentView = LayoutInflater.from(context).inflate(R.layout.layout_date_test, null)
        setContentView(mContentView)
        // Centers the window and stretches it to the full screen width; the attributes are
        // reassigned so the window applies the change.
        val mWindowParams = window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
        mWindowParams?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
        window?.attributes = mWindowParams
        setCanceledOnTouchOutside(false)
        mDatePicker = mContentView.findViewById(R.id.vDatePicker)
        // Child views cannot take focus, so the spinner numbers cannot be edited by keyboard.
        mDatePicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS
        val mCalendar = Calendar.getInstance()
        mCalendar.time = Date()
        // Default upper limit of now plus 1000 years; a caller's non-null maxDate replaces it.
        mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) + 1000)
        mDatePicker.maxDate = mCalendar.timeInMillis
        mTimePicker = mContentView.findViewById(R.id.vTimePicker)
        mTimePicker.setIs24HourView(true)
        mTimePicker.descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS
        // Keeps the hour and minute fields in step with the time picker for the OK handler.
        mTimePicker.setOnTimeChangedListener { timePicker, hourOfDay, minute ->
            mHourOfDay = hourOfDay
            mMinute = minute
        }
        // getIdentifier returns 0 for a name the system does not define, so all three ids are
        // checked before the lookups.
        val idDay = Resources.getSystem().getIdentifier("day", "id", "android")
        val idMonth = Resources.getSystem().getIdentifier("month", "id", "android")
        val idYear = Resources.getSystem().getIdentifier("year", "id", "android")
        if (idDay != 0 && idMonth != 0 && idYear != 0) {
            mDaySpinner = mContentView.findViewById(idDay)
            mMonthSpinner = mContentView.findViewById(idMonth)
            mYearSpinner = mContentView.findViewById(idYear)
        }
        mContentView.findViewById<TextView>(R.id.vBtnOk).setOnClickListener {
            PluginAgent.onClick(it)
            // clear() first zeroes seconds and milliseconds, so only the five stored fields reach
            // the formatted string.
            val mSelectedCalendar = Calendar.getInstance().apply {
                clear()
                set(Calendar.YEAR, mYear)
                set(Calendar.MONTH, mMonthOfYear)
                set(Calendar.DAY_OF_MONTH, mDayOfMonth)
                set(Calendar.HOUR_OF_DAY, mHourOfDay)
                set(Calendar.MINUTE, mMinute)
            }
            // The month is passed zero-based; the string follows mMSimpleDateFormat, so with
            // yyyy-MM-dd HH:mm, hour 9 and minute 5, the time part reads 09:05.
            mListener?.result(mYear, mMonthOfYear, mDayOfMonth, mHourOfDay, mMinute, mMSimpleDateFormat?.format(mSelectedCalendar.time)
                    ?: "")
            dismiss()
        }
        mContentView.findViewById<TextView>(R.id.vBtnCancel).setOnClickListener {
            PluginAgent.onClick(it)
            dismiss()
        }
    }

    /**
     * Callback for the OK button; the month is zero-based, and the fields outside the shown mode
     * still carry their default values.
     */
    interface YTDatePickerResultListener {
        fun result(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int, dateString: String)
    }
}
