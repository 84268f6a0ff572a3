/*
 * Converts between seconds, millisecond timestamps, Date objects and formatted strings, and shifts
 * dates by days or months. Most methods fall back to the pattern "yyyy-MM-dd HH:mm:ss" when the
 * pattern is null or empty, and each call builds a new SimpleDateFormat. dateStr2TimeStamp builds
 * on dateStr2Date, and isToday builds on date2Str.
 */
package com.yt.crm.basebiz.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    public static String convertSecToTimeString(long lSeconds, boolean bKeepZeroHour) {
        // Zero or negative input gives 0 in every field. Example: 3725 seconds gives hour 1,
        // minute 2, second 5, so "01:02:05"; hours do not wrap at 24.
        long lHour = lSeconds <= 0 ? 0 : (lSeconds / 60) / 60;
        long lMinute = lSeconds <= 0 ? 0 : (lSeconds / 60) % 60;
        long lSecond = lSeconds <= 0 ? 0 : (lSeconds % 60);

        // The hour field is left out only when it is zero and bKeepZeroHour is false, so 125
        // seconds with false gives "02:05".
        return (lHour == 0 && !bKeepZeroHour) ?
            String.format("%02d:%02d", lMinute, lSecond) : String.format("%02d:%02d:%02d", lHour, lMinute, lSecond);
    }

    public static String convertSecToTimeString(long lSeconds) {
        long lHour = lSeconds <= 0 ? 0 : (lSeconds / 60) / 60;
        long lMinute = lSeconds <= 0 ? 0 : (lSeconds / 60) % 60;
        long lSecond = lSeconds > 0 ? (lSeconds % 60) : 0;

        // Always prints all three fields with Chinese unit labels, e.g. 3725 gives "01小时02分钟05秒".
        return String.format("%02d小时%02d分钟%02d秒", lHour, lMinute, lSecond);
    }

    public static String getHour(long totalTime){
        // totalTime is in seconds. Whole hours are not zero-padded, so 3725 gives "1".
        long hour = totalTime/3600;
        if(hour>9){
            return  String.format("%02d", hour);
        }else {
            return hour+"";
        }
    }

    public static String getMin(long totalTime){
        // Minutes within the current hour, zero-padded: 3725 gives "02".
        long min = totalTime%3600/60;
        return  String.format("%02d", min);
    }

    public static String getSecond(long totalTime){
        // Seconds within the current minute, zero-padded: 3725 gives "05".
        long min = totalTime%3600%60;
        return  String.format("%02d", min);
    }

    public static String date2Str(Date date, String dateFormat, Locale locale) {
        if (null == locale) {
            // A null locale falls back to English, which affects locale-dependent pattern letters
            // such as month or weekday names.
            locale = Locale.ENGLISH;
        }
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, locale);
        return sdf.format(date);
    }
    
    public static String date2Str(Date date, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // Formats with Locale.CHINA in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
        return sdf.format(date);
    }
    
    public static Date dateStr2Date(String dateStr, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        // parse with a ParsePosition does not throw on bad input; it returns null, and so does
        // this method.
        Date date = null;
        try {
            ParsePosition pos = new ParsePosition(0);
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
            // The input string is read as GMT+8 wall-clock time whatever the device's time zone
            // is.
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            date = sdf.parse(dateStr, pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static  String formatTimeInterval(long time){
        // Input is in milliseconds. Zero or negative input gives "00:00:00", and hours do not
        // wrap, e.g. 3,725,000 ms gives "01:02:05".
        long ss= time<=0?0: time / 1000 % 60;
        long mi= time<=0?0: time / 1000 / 60 % 60;
        long hh= time>0 ? time / 1000 / 60 / 60 : 0;
        return String.format(Locale.CHINA,"%02d:%02d:%02d",hh,mi,ss);

    }

    public static String timeStamp2Date(long timeStamp, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.CHINA);
        // timeStamp is in milliseconds since the epoch, whereas dateStr2TimeStamp returns seconds.
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    public static String dateStr2TimeStamp(String dateStr, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        Date date = dateStr2Date(dateStr, dateFormat);
        // A string that does not parse gives null, as dateStr2Date does.
        if (date == null) {
            return null;
        }
        // Integer division by 1000 gives epoch seconds, so a parsed time at epoch millisecond
        // 1,000,500 gives "1000".
        long timeStamp = date.getTime() / 1000;
        return String.valueOf(timeStamp);
    }

    /**
     * 对时间进行按日做加减操作
     * @param source  数据时间
     * @param distanceDay 减去/加上多少天
     * @param dateFormat  格式
     * @return 例如getOldDateByDay(date,-5,"yyyy-MM-dd") 获取当前时间的5天之前的时间
     */
    public static String getOldDateByDay(Date source, int distanceDay, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd";
        }
        SimpleDateFormat dft = new SimpleDateFormat(dateFormat, Locale.CHINA);
        Calendar beginDate = Calendar.getInstance(Locale.CHINA);
        beginDate.setTime(source);
        // Calendar normalises an out-of-range day, so adding days rolls over into later months and
        // years, e.g. Jan 30 plus 5 gives Feb 4.
        beginDate.set(Calendar.DATE, beginDate.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            // Formatting and then parsing again drops any field not in the pattern, such as the
            // time of day with "yyyy-MM-dd".
            endDate = dft.parse(dft.format(beginDate.getTime()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return dft.format(endDate);
    }

    public static String getOldDateByMonth(Date source, int distanceMonth, String dateFormat) {
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd";
        }
        // Unlike getOldDateByDay, this formatter uses the device's default locale.
        SimpleDateFormat dft = new SimpleDateFormat(dateFormat);
        Calendar beginDate = Calendar.getInstance(Locale.CHINA);
        beginDate.setTime(source);
        // Calendar normalises month overflow. A day beyond the target month's length rolls
        // forward, e.g. Jan 31 plus one month gives Mar 3, or Mar 2 in a leap year.
        beginDate.set(Calendar.MONTH, beginDate.get(Calendar.MONTH) + distanceMonth);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(beginDate.getTime()));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return dft.format(endDate);
    }

    public static boolean isToday (Date date) {
        // Compares calendar-day strings in the default time zone, so any time on the current local
        // date counts as today.
        return date2Str(date, "yyyyMMdd").equals(date2Str(new Date(System.currentTimeMillis()), "yyyyMMdd"));
    }

    public static String getNow() {
        // Uses the default locale and time zone, whereas date2Str fixes Locale.CHINA.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date());
    }
}
