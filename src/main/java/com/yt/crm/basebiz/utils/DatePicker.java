/*
 * Shows a holo-light date dialog seeded from a "yyyy-MM-dd" string, optionally bounded, and
 * reports the chosen date through TimePickCallBack. MyDatePickerDialog mirrors every date change
 * into its own fields. The custom positive button reads those fields instead of using a date-set
 * listener, which is passed as null.
 */
package com.yt.crm.basebiz.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zalrerio.codeless.agent.PluginAgent;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePicker {

    public interface TimePickCallBack {
        /**
         * month is zero-based as in Calendar, e.g. March arrives as 2.
         */
        void onPicked(int year, int month, int day);
    }

    public static void pickDate(Context context, String defaultTime, Long mindate, Long maxdate,
            TimePickCallBack callBack) {
        // Forces the minimum strictly below the maximum before they reach the picker, e.g. min
        // 5000 and max 5000 become min 4999.
        if (mindate != null && maxdate != null) { //mindate must be earlier than maxdate
            if (mindate >= maxdate) {
                mindate = maxdate - 1;
            }
        }

        Calendar cal = Calendar.getInstance(Locale.CHINA);
        // Any parse failure, including a null or malformed defaultTime, falls back to the current
        // date.
        try {
            cal.setTime(TimeUtils.dateStr2Date(defaultTime, "yyyy-MM-dd"));
        } catch (Exception e) {
            cal.setTime(new Date());
        }
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        MyDatePickerDialog dialog = new MyDatePickerDialog(context,
                DatePickerDialog.THEME_HOLO_LIGHT, null, year, month,
                day);
        if (mindate != null) {
            dialog.getDatePicker().setMinDate(mindate);
        }
        if (maxdate != null) {
            dialog.getDatePicker().setMaxDate(maxdate);
        }
        // Replaces the dialog's own positive button. The dialog passed to onClick is the
        // MyDatePickerDialog built above, so the cast holds.
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "完成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int which) {
                PluginAgent.onClick(this, dialog1, which);
                MyDatePickerDialog mdialog = (MyDatePickerDialog) dialog1;
                if (callBack != null) {
                    callBack.onPicked(mdialog.getYear(), mdialog.getMonth(), mdialog.getDay());
                }
            }
        });
        // An empty handler still lets the button dismiss the dialog without a callback.
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "取消", (dialog12, which) -> {
        });
        dialog.show();
    }

    /**
     * Keeps its own copy of the date because the values are read on the positive click. The fields
     * start at the constructor's date, so an unchanged dialog reports that date.
     */
    public static class MyDatePickerDialog extends DatePickerDialog {

        int mYear;
        int mMonth;
        int mDay;

        public MyDatePickerDialog(Context context, int themeResId,
                OnDateSetListener listener, int year, int monthOfYear,
                int dayOfMonth) {
            super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
            this.mYear = year;
            this.mMonth = monthOfYear;
            this.mDay = dayOfMonth;
        }

        public MyDatePickerDialog(Context context,
                OnDateSetListener callBack, int year, int monthOfYear,
                int dayOfMonth) {
            super(context, callBack, year, monthOfYear, dayOfMonth);
            this.mYear = year;
            this.mMonth = monthOfYear;
            this.mDay = dayOfMonth;
        }

        public int getYear() {
            return mYear;
        }

        public int getMonth() {
            return mMonth;
        }

        public int getDay() {
            return mDay;
        }

        /**
         * Calls super first to keep the dialog's default handling, then records the date for the
         * getters.
         */
        @Override
        public void onDateChanged(android.widget.DatePicker view, int year, int monthOfYear,
                int dayOfMonth) {
            super.onDateChanged(view, year, monthOfYear, dayOfMonth);
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
        }
    }
}
