/*
 * Pairs a VerifyCode image with an EditViewWithClose input, both found in an inflated layout.
 * verifyWithFailedPrompt compares the typed text with the image's code, ignoring case, and shows a
 * short toast on a mismatch. reset clears the input and refreshes the image.
 */
package com.zalrerio.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.zalrerio.ui.R;

import com.yt.util.ToastUtils;
import com.yt.widgets.VerifyCode;

public class VerifyCodeViewWithInput extends LinearLayout {

    VerifyCode verifyCodeImage;
    EditViewWithClose verifyCodeInput;

    public VerifyCodeViewWithInput(Context context) {
        this(context, null);
    }

    public VerifyCodeViewWithInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeViewWithInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context context){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.widget_login_verify_view_layout, this, true);
        verifyCodeImage = findViewById(R.id.verfiy_view_image);
        verifyCodeInput = findViewById(R.id.verfiy_view_input);
    }

    public boolean verifyWithFailedPrompt(){
        String code = verifyCodeInput.getText();
        // Passes the raw typed text; an empty field is sent as an empty string, and whether it
        // matches is up to VerifyCode.
        boolean result = verifyCodeImage.isEqualsIgnoreCase(code);
        if(!result){
            // A fixed message saying the code is wrong; the result is still returned so the caller
            // can stop.
            ToastUtils.showShortToast("验证码错误!");
        }
        return result;
    }

    public void reset(){
        // Clears the old entry before the image refreshes, so it is never checked against the new
        // code.
        verifyCodeInput.setText("");
        verifyCodeImage.refresh();
    }

}
