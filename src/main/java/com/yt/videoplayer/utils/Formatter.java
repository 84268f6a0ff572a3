/*
 * Converts a millisecond count into a clock-style duration string and converts epoch seconds into
 * a local time-of-day string; the two static methods are independent helpers.
 */
package com.yt.videoplayer.utils;

import java.util.Calendar;

public class Formatter {

    /**
     * 把毫秒转成：00:00:00格式的时间
     */
    public static String formatTime(int millsecond) {
        // Hours are not wrapped at 24 and are dropped when zero, e.g. 3725000 ms gives 3725 s, so
        // hh=1, mm=2, ss=5 and "01:02:05", while 59000 ms gives "00:59".
        int second = millsecond / 1000;
        int ss = second % 60;
        int mm = second / 60 % 60;
        int hh = second / 60 / 60;

        String strTime = "";
        if (hh > 9) {
            strTime = hh + ":";
        } else if (hh > 0) {
            strTime = "0" + hh + ":";
        }
        if (mm > 9) {
            strTime = strTime + mm + ":";
        } else if (mm > 0) {
            strTime = strTime + "0" + mm + ":";
        } else {
            strTime = strTime + "00" + ":";
        }
        if (ss > 9) {
            strTime = strTime + ss;
        } else if (ss > 0) {
            strTime = strTime + "0" + ss;
        } else {
            strTime = strTime + "00";
        }
        return strTime;
    }


    /**
     * Takes epoch seconds, scales them to milliseconds, and keeps only the hour, minute and second
     * in the device's default time zone, dropping the date.
     */
    public static String formatDate(long second) {
        String strDate = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(second * 1000);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        strDate = strDate + (h < 10 ? "0" + h : h) + ":";
        int m = calendar.get(Calendar.MINUTE);
        strDate = strDate + (m < 10 ? "0" + m : m) + ":";
        int s = calendar.get(Calendar.SECOND);
        strDate = strDate + (s < 10 ? "0" + s : s);
        return strDate;
    }

}
