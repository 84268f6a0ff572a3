/*
 * Null-guarded helpers that put a string into a TextView or Button, turning null into an empty
 * string. Some of them also show or hide the view depending on whether the string is empty.
 */
package com.yt.crm.basebiz.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class TextUtil {

    public static void setText(TextView view,String str){
        if(view == null){
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so a null string shows as empty text rather
        // than "null".
        str = TextUtils.isEmpty(str)?"":str;
        view.setText(str);
    }

    public static void setText(Button btn,String str){
        if(btn == null){
            return;
        }
        str = TextUtils.isEmpty(str)?"":str;
        btn.setText(str);

    }

    public static void setTextAndDisplayByMsg(TextView view, String text){
        if(view == null){
            return;
        }
        // Clears the old text before hiding it, whereas setTextIfEmptyGone leaves the previous
        // text in place while the view is gone.
        if(TextUtils.isEmpty(text)){
            view.setText("");
            view.setVisibility(View.GONE);
        }else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 如果str为空，则TextView隐藏，否则正常显示。
     * @param view
     * @param str
     */
    public static void setTextIfEmptyGone(TextView view, String str){
        if(view == null){
            return;
        }
        if(TextUtils.isEmpty(str)){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            view.setText(str);
        }
    }

    /**
     * Works like setTextIfEmptyGone but keeps the view's layout space by using INVISIBLE; the old
     * text stays while it is hidden.
     */
    public static void setTextIfEmptyInvisible(TextView view, String str){
        if(view == null){
            return;
        }
        if(TextUtils.isEmpty(str)){
            view.setVisibility(View.INVISIBLE);
        }else {
            view.setVisibility(View.VISIBLE);
            view.setText(str);
        }
    }
}
