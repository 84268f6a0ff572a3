/*
 * Static date helpers built on SimpleDateFormat and Calendar in the default time zone. The format
 * methods render either the current instant or a given Date with one of the shared pattern fields.
 * The parse methods turn strings back into Dates, and the Calendar methods read or shift single
 * fields. parseDate falls back to parseDateWithPattern, daysBetween converts its arguments through
 * toDate, getLastDayOfMonth chains addMonthsOffset, getFirstDayOfMonth and addDays, and
 * formatRelativeTime leaves the previous-day test to isYesterday.
 */
package com.lansatec.lenzenginelibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * 日期工具类
 * </p>
 *
 */
public class DateUtils {

    /**
     * The pattern fields are public and not final, so reassigning one changes the output of every
     * method that builds a formatter from it.
     */
    public static String datePattern = "yyyy-MM-dd";
    public static String compactDatePattern = "yyyyMMdd";
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String chineseDatePattern = "yyyy年M月d日";
    public static String compactDateTimePattern = "yyyyMMddHHmmss";

    /**
     * 格式化当天日期
     *
     * @return yyyy-MM-dd
     */
    public static String getTodayDate() {
        // A fresh SimpleDateFormat is built on every call in this class, so no formatter instance
        // is shared between threads.
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        return dateFormat.format(new Date());
    }

    /**
     * 格式化当天日期
     *
     * @return yyyyMMdd
     */
    public static String getTodayCompactDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(compactDatePattern);
        return dateFormat.format(new Date());
    }

    /**
     * 格式化当前时间
     *
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getNowDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimePattern);
        return dateFormat.format(new Date());
    }

    /**
     * 格式化当前时间
     *
     * @return yyyyMMddHHmmss
     */
    public static String getNowCompactDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(compactDateTimePattern);
        return dateFormat.format(new Date());
    }

    /**
     * 按指定格式格式化当前时间
     */
    public static String formatNow(String dateTimePattern) {
        // The parameter hides the static field of the same name, so the caller's pattern is used,
        // not the yyyy-MM-dd HH:mm:ss one.
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimePattern);
        return dateFormat.format(new Date());
    }

    /**
     * 格式化日期为yyyy-MM-dd HH:mm:ss格式
     */
    public static String formatDateTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateTimePattern);
        return dateFormat.format(date);
    }

    /**
     * 解析日期, 格式为 yyyy-MM-dd
     */
    public static Date parseDate(String dateStr) {
        // Null or empty input returns null without parsing; any other string is tried as
        // yyyy-MM-dd first.
        if (dateStr == null || dateStr.equals("")) {
            return null;
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            // On a yyyy-MM-dd failure the string is retried as yyyyMMdd; if that also fails,
            // parseDateWithPattern returns the current time rather than null.
            date = parseDateWithPattern(dateStr, "yyyyMMdd");
        }
        return date;
    }

    /**
     * 解析指定日期, 格式为指定格式
     */
    public static Date parseDateWithPattern(String dateStr, String pattern) {
        // This initial value is what the method returns when parsing throws ParseException, so a
        // bad string yields the current instant after the stack trace is printed.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 格式化日期 yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        return dateFormat.format(date);
    }

    /**
     * 格式化日期
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * 获取日期中的某一天
     */
    public static int getDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取日期中的某一月
     */
    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, so one is added and the third month yields 3.
        return c.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取日期中的某一年
     */
    public static int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    /**
     * 获取日期是星期几
     */
    public static int getDayOfWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives 0 for
        // Sunday through 6 for Saturday.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 获取某个月的第一天
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Only the day field changes; hour, minute, second and millisecond of the input are kept.
        c.set(Calendar.DATE, 1);
        return c.getTime();
    }

    /**
     * 获取某个月的 最后一天
     */
    public static Date getLastDayOfMonth(Date date) {
        // Example: for the 31st of a 31-day month followed by a 30-day month, adding one month
        // lands on the 30th of the next month, setting day 1 gives its first day, and stepping
        // back one day gives the 31st; the input's time of day is kept.
        Date nextMonthFirstDay = getFirstDayOfMonth(addMonthsOffset(date, 1));
        return addDays(nextMonthFirstDay, -1);
    }

    /**
     * 判断某年是不是闰年
     */
    public static boolean isLeapYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        // & binds tighter than |, so this reads as divisible by 400, or divisible by 4 and not by
        // 100: 2000 gives true, 1900 gives false.
        return year % 400 == 0 | year % 4 == 0 & year % 100 != 0;
    }

    /**
     * 建立一个date日期
     */
    public static Date buildDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // month is 1-based and converted for Calendar; fields not set here, such as the hour, keep
        // the current time's values, and lenient Calendar rolls out-of-range values over, so month
        // 13 becomes the first month of the next year.
        c.set(year, month - 1, day);
        return c.getTime();
    }

    /**
     * 增加年份
     */
    public static Date addYears(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, amount);
        return c.getTime();
    }

    /**
     * 增加月份
     */
    public static Date addMonths(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add clamps the day when the target month is shorter, so adding one month to the
        // 31st gives the last day of the following month.
        c.add(Calendar.MONTH, amount);
        return c.getTime();
    }

    /**
     * 从date1 到 date2, 跨了几年
     */
    public static int yearsBetween(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Only the year fields are compared, so the last day of one year and the first day of the
        // next are one year apart.
        return c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
    }

    /**
     * 从date1 到 date2, 跨了几个月
     */
    public static int monthsBetween(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Each date becomes a month count of year * 12 + zero-based month; for the twelfth month
        // of year Y and the first month of Y+1 the difference is (Y+1)*12 - (Y*12 + 11) = 1, and
        // days are ignored.
        int yearPart = c2.get(Calendar.YEAR) * 12 + c2.get(Calendar.MONTH);
        int monthPart = c1.get(Calendar.YEAR) * 12 + c1.get(Calendar.MONTH);
        return yearPart - monthPart;
    }

    /**
     * 计算2个日期之间的天数
     */
    public static long daysBetween(Object dateObj1, Object dateObj2) {
        // Each argument may be a Date or a String handled by parseDate; anything else makes toDate
        // return null, and getTime then throws NullPointerException.
        Date date1 = toDate(dateObj1);
        Date date2 = toDate(dateObj2);
        long lnMSec1 = date1.getTime();
        long lnMSec2 = date2.getTime();
        // The millisecond difference is divided by 86,400,000 and truncated toward zero, so 36
        // hours gives 1, and the result is negative when dateObj2 is earlier.
        return (lnMSec2 - lnMSec1) / (1000 * 60 * 60 * 24);
    }

    /**
     * 两个日期之间的年龄
     *
     * @param date1 出生日期
     * @param date2 当前日期
     * @return 2 - 1得到的 岁数
     */
    public static int getAgeBetween(Date date1, Date date2) {
        int year2 = getYear(date2);
        int month2 = getMonth(date2);
        int day2 = getDayOfMonth(date2);

        int year1 = getYear(date1);
        int month1 = getMonth(date1);
        int day1 = getDayOfMonth(date1);
        // A year counts only once the birth month and day are reached in date2: a birth on the
        // 20th of the fifth month and a date2 on the 19th of the fifth month give the year
        // difference minus one.
        if (month2 > month1 || (month2 == month1 && day2 >= day1)) {
            return year2 - year1;
        } else {
            return year2 - year1 - 1;
        }
    }

    /**
     * 通过身份证获取生日
     */
    public static String getBirthdayFromIdCard(String id) {
        Calendar calendar = Calendar.getInstance();
        // A 15-character id holds a two-digit year at index 6-7, prefixed with 19, then month and
        // day; an 18-character id holds a four-digit year at 6-9, month at 10-11 and day at 12-13.
        // Any other length leaves the Calendar at the current time, so today's date is returned,
        // and non-digit characters make Integer.valueOf throw NumberFormatException.
        if (id.length() == 15) {
            calendar.set(Calendar.YEAR, Integer.valueOf("19" + id.substring(6, 8))); // 年
            calendar.set(Calendar.MONTH, Integer.valueOf(id.substring(8, 10)) - 1); // 月
            calendar.set(Calendar.DATE, Integer.valueOf(id.substring(10, 12))); // 日
        } else if (id.length() == 18) {
            calendar.set(Calendar.YEAR, Integer.valueOf(id.substring(6, 10))); // 年
            calendar.set(Calendar.MONTH, Integer.valueOf(id.substring(10, 12)) - 1); // 月
            calendar.set(Calendar.DATE, Integer.valueOf(id.substring(12, 14))); // 日
        }
        return DateUtils.formatDate(calendar.getTime());
    }

    /**
     * 增加天数
     */
    public static Date addDays(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DATE, amount);
        return c.getTime();
    }

    /**
     * 增加月份
     */
    public static Date addMonthsOffset(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, amount);
        return c.getTime();
    }

    /**
     * 增加年份
     */
    public static Date addYearsOffset(Date date, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, amount);
        return c.getTime();
    }

    /**
     * 把类型转为date类型
     */
    public static Date toDate(Object obj) {
        if (null != obj && obj instanceof Date) {
            return (Date) obj;
        }
        if (null != obj && obj instanceof String) {
            return DateUtils.parseDate((String) obj);
        }
        return null;
    }

    /**
     * 根据生日(yyyy-MM-dd)计算年龄
     */
    public static long getAgeFromBirthday(String birthdayDate) {
        long ageDays;
        Date birthday;
        Date currentDate = new Date();
        birthday = DateUtils.parseDateWithPattern(birthdayDate, "yyyy-MM-dd");
        // The age is whole days divided by 365 and truncated, with leap days not counted, so 3650
        // days gives 10; an unparsable birthday parses to the current time and yields 0.
        ageDays = (currentDate.getTime() - birthday.getTime()) / (1000 * 60 * 60 * 24);
        return ageDays / 365;
    }

    /**
     * 格式化相对时间
     *
     * @param pTime yyyy-MM-dd HH:mm 格式的时间
     * @return 相对时间描述，解析失败时返回空串
     */
    public static String formatRelativeTime(String pTime) {
        try {
            SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date parsedTime = sdFormatter.parse(pTime);
            long time = parsedTime.getTime();

            // A positive diff means pTime lies in the past; a future time fails every range test
            // and falls through to the MM-dd branch.
            long diff = System.currentTimeMillis() - time;

            // Branch order matters: the previous-calendar-day test runs before the hours test, so
            // a time more than 12 hours ago that falls on yesterday gives 昨天 instead of N小时前.
            // Examples: a diff of 30 minutes gives 30分钟前, and a diff of 90 minutes gives 5,400,000
            // / 3,600,000 = 1, so 1小时前.
            if ((diff < 2 * 60 * 1000) && diff > 0) {
                return "刚刚";
            } else if (diff > 2 * 60 * 1000 && diff < 3600 * 1000) {
                return diff / (60 * 1000) + "分钟前";
            } else if (diff > 12 * 3600 * 1000 && isYesterday(time)) {
                return "昨天";
            } else if (diff > 3600 * 1000 && diff < 24 * 3600 * 1000) {
                return diff / (3600 * 1000) + "小时前";
            } else {
                Date date = new Date();
                date.setTime(time);
                // Anything older than these ranges, or in the future, is shown only as month and
                // day.
                return new SimpleDateFormat("MM-dd").format(date);
            }
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Returns true when the epoch milliseconds fall within the 24 hours before the start of today
     * in the default time zone; a ParseException leaves the result false.
     */
    public static boolean isYesterday(long time) {
        boolean bFlag = false;
        Date today = null;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting now as yyyy-MM-dd and parsing it back yields local midnight at the start
            // of today.
            today = dateFormat.parse(dateFormat.format(new Date()));
            // Both bounds are exclusive, so a time exactly at today's midnight or exactly 24 hours
            // before it is not counted.
            if (time < today.getTime() && time > today.getTime() - 24 * 3600 * 1000) {
                bFlag = true;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return bFlag;
    }
}
