/*
 * Shows a product tag image chosen by a numeric tag code and hides itself when the code has no
 * image. Codes may arrive as ints or strings; both paths end in setImageResource, which maps the
 * code to a drawable.
 */
package com.yt.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import cn.zalrerio.ui.R;

/**
 * 新增的新品、清仓，临期，特惠，预售，next 红包
 */
public class GoodsTagView extends AppCompatImageView {

    private final int CODE_HIGH_REWAED = 7;
    private final int CODE_DISCOUNT = 2;
    private final int CODE_PREFERENTIAL = 3;


    public GoodsTagView(Context context) {
        super(context);
    }

    public GoodsTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        int res = getResId(resId);
        setVisibility(res == 0 ? View.GONE : View.VISIBLE);
        super.setImageResource(res);
    }

    public void setTagCode(int code) {
        setImageResource(code);
    }

    /**
     *      ('1', '新品'),
     *     ('2', '折扣'),
     *     ('3', '优惠'),
     *     ('4', '离期'),
     *     ('5', '清仓'),
     *     ('6', '预售'),
     *     ('7', 'next'),
     *     ('8', '秒杀')
     */

    private int getResId(int code) {
        // Codes 2 and 3 share one drawable; 0, 9 and any other unlisted code return 0.
        switch (code) {
            case 1:
                return R.drawable.shangxin2;
            case CODE_DISCOUNT:
            case CODE_PREFERENTIAL:
                return R.drawable.tehui;
            case 4:
                return R.drawable.linqi2;
            case 5:
                return R.drawable.qingchang2;
            case 6:
                return R.drawable.yushou2;
            case CODE_HIGH_REWAED:
                return R.drawable.high_reward;
            case 8:
                return R.drawable.miaosha2;
            case 10:  //礼品
                return R.drawable.ic_lipin2;
            default:
                return 0;
        }
    }

    public void setTagCode(String code) {
        // Null or empty hides the tag through code 0; text that is not a whole number makes
        // parseInt throw NumberFormatException, which is not caught here.
        if (TextUtils.isEmpty(code)) {
            setTagCode(0);
        } else {
            setTagCode(Integer.parseInt(code));
        }
    }


}
