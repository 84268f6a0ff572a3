/*
 * Text view whose text is a status code instead of a label: setText turns codes 1 to 4 into a
 * localized message with a matching background and shows the view, while 0 hides it.
 */
package com.yt.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.zalrerio.ui.R;

import com.yt.util.Logs;

public class MaskView extends AppCompatTextView {

    public MaskView(Context context) {
        super(context);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Parsing uses the raw text, and value is what finally reaches the view, so codes 1 to 4
        // replace it with a label and all other input is shown unchanged.
        String value = text == null ? null : text.toString();
        // 0 隐藏，1 售罄，2 会员，3 不可购买，4 不可分享
        try {
            if (!TextUtils.isEmpty(value)) {
                int stat = Integer.valueOf(Integer.parseInt(text.toString()));
                switch (stat) {
                    // Hiding keeps value as "0", so the view still holds that text while gone.
                    case 0:
                        setVisibility(View.GONE);
                        break;
                    case 1:
                        setVisibility(View.VISIBLE);
                        value = getContext().getString(R.string.sale_out);
                        setBackgroundResource(R.drawable.shape_middle_line_oval);
                        break;
                    case 2:
                        value = getContext().getString(R.string.shop_vip);
                        setVisibility(View.VISIBLE);
                        setBackgroundResource(R.drawable.shape_middle_line_oval);
                        break;
                    case 3:
                        setVisibility(View.VISIBLE);
                        value = getContext().getString(R.string.can_not_purchase);
                        setBackgroundResource(R.drawable.shape_oval);
                        break;
                    case 4:
                        setVisibility(VISIBLE);
                        value = getContext().getString(R.string.can_not_share);
                        setBackgroundResource(R.drawable.shape_oval);
                        break;
                    // Other numbers, such as 5 or -1, show the view with the number as its text
                    // and leave the background as it was.
                    default:
                        setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            Logs.e("MaskView","error",e);
        }
        super.setText(value, type);
    }
}
