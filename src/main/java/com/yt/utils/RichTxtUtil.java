/*
 * Builds styled SpannableStrings for product display. It produces a title whose tag prefix carries
 * a BackgroundColorWithoutLineHeightSpan, a grey delivery label, and price text read from maps
 * that hold a "type" and a "value" entry. getPriceVo and getPrice2Vo return an empty
 * SpannableString, never null, when the map is null, the type is one they do not handle, or an
 * exception occurs. renderDeliverType does the same when the map or its "name" entry is null.
 */
package com.yt.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import java.util.Map;

public class RichTxtUtil {

    /**
     * An empty goodsTitle is replaced by a fixed placeholder, and with no tag the title comes back
     * unstyled. Otherwise the tag is prepended and only the tag's characters get the span. For
     * example, tag "新品" with title "X" puts the span on [0,2).
     */
    public static Spanned renderTitle(String tagTitle, String goodsTitle) {
        if (TextUtils.isEmpty(goodsTitle)) {
            goodsTitle = "商品标题";
        }

        if (TextUtils.isEmpty(tagTitle)) {
            return new SpannableString(goodsTitle);
        }

        SpannableString itemTitle = new SpannableString(tagTitle + goodsTitle);
        BackgroundColorWithoutLineHeightSpan goodsTagSpan = new BackgroundColorWithoutLineHeightSpan(Color.RED, Color.WHITE, 10);
        itemTitle.setSpan(goodsTagSpan, 0, tagTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return itemTitle;
    }


    /**
     * Empty input yields an empty string rather than a span over zero characters.
     */
    private static SpannableString renderStrike(String message) {
        if (TextUtils.isEmpty(message)) {
            return new SpannableString("");
        }
        SpannableString spanableInfo = new SpannableString(message);
        spanableInfo.setSpan(new StrikethroughSpan(), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * Only the "name" entry is read, through toString, so any value type works. The whole text is
     * drawn in grey #666666.
     */
    public static Spanned renderDeliverType(Map item) {
        if(item == null || item.get("name") ==  null){
            return new SpannableString("");
        }
        String deliverType = item.get("name").toString();
        SpannableString spanableInfo = new SpannableString(deliverType);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#666666"));
        spanableInfo.setSpan(span, 0, deliverType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * 获取到价格的Vo
     * 根据type 返回不同的价格类型
     * 返回的类型可能是 String 也可能是 Number
     */
    public static Spanned getPriceVo(Map item) {
        try {
            if (item == null) {
                return new SpannableString("");
            }

            // A missing type or value becomes "". A missing type therefore falls to the default
            // branch and yields an empty string.
            String type = "";
            if (item.get("type") != null) {
                type = item.get("type").toString();
            }
            String value = "";
            if (item.get("value") != null) {
                value = item.get("value").toString();
            }

            SpannableString spanableInfo = null;
            switch (type) {
                case "text":
                    spanableInfo = new SpannableString(value);
                    return spanableInfo;
                case "num":
                    String priceStr = "¥" + value;
                    int start = priceStr.indexOf('.');
                    // With no decimal point, the enlarged range runs to the end of the string.
                    if (start == -1) {
                        start = priceStr.length();
                    }
                    int end = -1;
                    spanableInfo = new SpannableString(priceStr);
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.18f);
                    // Enlarges the whole-number part by 1.18x. "12.50" becomes "¥12.50", and the
                    // span [1,3) covers "12". A value without a '.', such as an Integer, is
                    // enlarged in full after the "¥".
                    spanableInfo.setSpan(sizeSpan, 1, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    RelativeSizeSpan sizeSpan2 = null;
                    // A '-' marks a price range, and the upper bound is enlarged as well. For
                    // "12.50-30.00" the text is "¥12.50-30.00": '-' is at 6 and the last '.' is at
                    // 9, so [7,9) covers "30". If the last '.' comes before '-', as in
                    // "¥12.50-30", the span runs to the end of the string instead.
                    int len = priceStr.indexOf("-");
                    if (len != -1) {
                        end = priceStr.lastIndexOf('.');
                        if (end < len) {
                            end = priceStr.length();
                        }
                        sizeSpan2 = new RelativeSizeSpan(1.18f);
                        spanableInfo.setSpan(sizeSpan2, len + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    return spanableInfo;
                default:
            }
        } catch (Exception ex) {

        }
        // Reached for an unhandled type or after any exception inside the switch.
        return new SpannableString("");
    }

    /**
     * "originalPrice" gives a struck-through "¥" price, and "activePrice" gives the price after a
     * fixed promotion label. Any other type yields an empty string.
     */
    public static Spanned getPrice2Vo(Map item) {
        if (item == null) {
            return new SpannableString("");
        }
        try {
            String type = "";
            if (item.get("type") != null) {
                type = item.get("type").toString();
            }
            String value = "";
            if (item.get("value") != null) {
                value = item.get("value").toString();
            }

            SpannableString spanableInfo;
            switch (type) {
                case "originalPrice":
                    String priceStr = "¥" + value;
                    spanableInfo = renderStrike(priceStr);
                    return spanableInfo;
                case "activePrice":
                   spanableInfo = new SpannableString("促销价：¥" + value);
                    return spanableInfo;
                default:
            }
        } catch (Exception ex) {

        }
        return new SpannableString("");
    }
}
