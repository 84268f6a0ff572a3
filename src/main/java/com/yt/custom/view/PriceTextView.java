/*
 * Text view that puts a "¥ " prefix in front of a price and enlarges the integer part with an
 * absolute-size span, leaving the rest at the view's normal text size. A range such as "a.b-c.d"
 * gets two enlarged parts, a single decimal gets one, and a plain number is enlarged whole after
 * the symbol. Sizes come from XML attributes in dp, and the setters change them only for later
 * setText calls.
 */
package com.yt.custom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.zalrerio.ui.R;

public class PriceTextView extends AppCompatTextView {

    /**
     * Fallbacks for the decimalSize and integerSize attributes, in dp, because the spans are built
     * with dip set to true.
     */
    private int defaultDecimalSize = 15;
    private int defaultIntegerSize = 18;
    private int mDecimalSize ;
    private int mIntegerSize ;
    // No initialisers, so values recorded while the super constructor runs are kept.
    private CharSequence mRawText;
    private BufferType mRawBufferType;

    public PriceTextView(Context context) {
        this(context, null);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        // TextView's constructor calls setText before init has read the sizes, so the recorded
        // text is formatted again here with the loaded sizes.
        if (mRawText != null) {
            setText(mRawText, mRawBufferType);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);

        mDecimalSize = ta.getInteger(R.styleable.PriceTextView_decimalSize, defaultDecimalSize);
        mIntegerSize = ta.getInteger(R.styleable.PriceTextView_integerSize, defaultIntegerSize);
        ta.recycle();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The text is recorded before the symbol is added, so the constructor can apply it again
        // once the sizes are loaded.
        mRawText = text;
        mRawBufferType = type;
        // Plain string concatenation, so a null text becomes "¥ null" here.
        String lText = "¥ " + text;

        int firstPointIndex = lText.indexOf(".");             // ¥ .进行点的位置确定
        int lastPointIndex = lText.lastIndexOf(".");        // ¥ .end
        int firstLinfIndex = lText.indexOf("-");           //返回值-1 表示字符串中没有该指定的字符

        // Two different dots plus a dash mark a range. Example: "12.50-18.00" becomes "¥
        // 12.50-18.00", with spans over 1..4 (" 12") and 7..10 ("-18").
        if (firstPointIndex != lastPointIndex && firstLinfIndex != -1) { //A VS B
            SpannableString spannableString = new SpannableString(lText);
            spannableString.setSpan(new AbsoluteSizeSpan(mIntegerSize, true), 1, firstPointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(mIntegerSize, true), firstLinfIndex, lastPointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannableString, type);
        } else if (firstPointIndex != -1) {
            SpannableString spannableString = new SpannableString(lText);
            spannableString.setSpan(new AbsoluteSizeSpan(mIntegerSize, true), 1, firstPointIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spannableString, type);
        }else{
            try {
                // No dot: text that parses as a number, such as "100", is enlarged from the space
                // to the end. Anything else, including null, falls into the catch and is shown
                // unchanged, without the "¥ " prefix.
                double parseDouble = Double.parseDouble(text.toString());
                if(lText.length()>0){
                    SpannableString spannableString = new SpannableString(lText);
                    spannableString.setSpan(new AbsoluteSizeSpan(mIntegerSize, true), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    super.setText(spannableString, type);
                }else{
                    super.setText(text, type);
                }
            } catch(Exception e){
                super.setText(text, type);
            }
        }
    }

    /**
     * The setters only store the size; text already on screen keeps its spans until setText is
     * called again.
     */
    public void setDecimalSize(int decimalSize) {
        this.mDecimalSize = decimalSize;
    }

    public int getDecimalSize() {
        return mDecimalSize;
    }

    public void setIntegerSize(int integerSize){
        this.mIntegerSize = integerSize;
    }

    public int getIntegerSize() {
        return this.mIntegerSize;
    }

}
