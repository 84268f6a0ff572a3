package com.yt.crm.basebiz.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Each helper builds a new SpannableString and replaces the TextView's whole text. A second helper
 * call wipes the spans set by the first.
 */
public class TextSpanUtil {
    /**
     * @param textView
     * @param str    设置的字符串
     * @param startIndex
     * @param endIndex
     * @param spanColor    设置颜色
     */
    public static void spanColor(TextView textView, String str, int startIndex, int endIndex,int spanColor){
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(spanColor);
        spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * @param textView 设置背景颜色
     * @param str
     * @param startIndex
     * @param endIndex
     * @param spanColor
     */
    public static void spanBgColor(TextView textView, String str, int startIndex, int endIndex,int spanColor) {
        SpannableString spannableString = new SpannableString(str);
        BackgroundColorSpan span = new BackgroundColorSpan(spanColor);
        spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * @param textView 设置字体大小
     * @param str
     * @param startIndex
     * @param endIndex
     * @param spanSize
     */
    public static void spanSize(TextView textView, String str, int startIndex, int endIndex,int spanSize) {
        SpannableString spannableString = new SpannableString(str);
        // AbsoluteSizeSpan(int) reads the size as pixels, not sp or dp.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(spanSize);
        spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 中划线
     * @param textView
     * @param str
     */
    public static void spanThroughLine(TextView textView, String str ) {
        // Covers the whole string. str must not be null.
        spanThroughLine(textView,str,0,str.length());
    }

    /**
     * 中划线
     * @param textView
     * @param str
     * @param startIndex
     * @param endIndex
     */
    public static void spanThroughLine(TextView textView, String str,int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(str);
        StrikethroughSpan span = new StrikethroughSpan();
        spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * 设置字体为下划线形式
     * @param textView
     * @param str
     */
    public static void spanUnderLine(TextView textView, String str) {
        // Underlines the whole string. str must not be null.
        spanUnderLine(textView,str,0,str.length());
    }

    /**
     * 设置字体为下划线形式
     * @param textView
     * @param str
     * @param startIndex
     * @param endIndex
     */
    public static void spanUnderLine(TextView textView, String str,int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(str);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * @param textView
     * @param str
     * @param startIndex
     * @param endIndex
     * @param spanSize
     * @param spanColor 设置字体大小和颜色
     */
    public static void spanSizeColor(TextView textView, String str, int startIndex, int endIndex,int spanSize,int spanColor) {
        SpannableString spannableString = new SpannableString(str);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(spanSize);
        ForegroundColorSpan span2 = new ForegroundColorSpan(spanColor);
        // Both spans cover the same range, so the text there gets size and colour together.
        spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span2,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * @param textView
     * @param str
     * @param startIndex
     * @param endIndex
     * @param spanStyle 设置字体样式
     */
    public static void spanStyle(TextView textView, String str, int startIndex, int endIndex,int spanStyle) {
        SpannableString spannableString = new SpannableString(str);
        // spanStyle is a Typeface style constant such as Typeface.BOLD or Typeface.ITALIC.
        StyleSpan span = new StyleSpan(spanStyle);
        spannableString.setSpan(span,startIndex,endIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
