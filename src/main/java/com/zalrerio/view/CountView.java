/*
 * Provides a plus/minus stepper that keeps an integer count between min and max and shows it in a
 * text field. Clicks change the count by one, and when the field loses focus its typed text is
 * parsed and clamped. Both paths end in handleCount, which grays a button at its limit, shows it
 * red otherwise, and reports the count to the listener along with the view's tag. disableCount
 * clears the enable flag, which blocks clicks, and setMin and setMax set it again.
 */
package com.zalrerio.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.custom.view.IconTextView;

public class CountView extends LinearLayout implements View.OnClickListener {

    IconTextView itvPlus;
    IconTextView itvSub;
    TextView tvNumber;
    int count;

    private int min = 0;
    private int max = Integer.MAX_VALUE;

    /**
     * False blocks onClick. It is cleared only by disableCount and set by setMin and setMax.
     */
    boolean enable = true;

    CountChangedListener countChangedListener;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.widget_count_view, this, true);
        itvPlus = findViewById(R.id.count_view_plus);
        itvSub = findViewById(R.id.count_view_sub);
        tvNumber = findViewById(R.id.count_view_num);
        itvPlus.setOnClickListener(this);
        itvSub.setOnClickListener(this);


        // The number field starts unfocusable, so it can only be typed into after
        // setEditable(true).
        tvNumber.setFocusable(false);
        tvNumber.setFocusableInTouchMode(false);

        tvNumber.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // When disabled or without a listener, the typed text is left unread and count
                    // keeps its old value.
                    if (!tvNumber.isEnabled() || countChangedListener == null) {
                        return;
                    }
                    String number = tvNumber.getText().toString();
                    // An empty field falls back to min. Integer.valueOf throws
                    // NumberFormatException on non-digit or out-of-range text.
                    if (TextUtils.isEmpty(number)) {
                        number = String.valueOf(min);
                        tvNumber.setText(number);
                    }
                    Integer num = Integer.valueOf(number);
                    // A value above max is replaced by max. A value below min is replaced by min.
                    if (num > max) {
                        tvNumber.setText(max + "");
                        num = max;
                    } else if (num < min) {
                        tvNumber.setText(min + "");
                        num = min;
                    }
                    count = num;
                    // Typed entry is always reported with plusType true.
                    handleCount(num, true);
                }
            }
        });
    }

    /**
     * This sets count to 0 and both buttons to red without regard to min or max, and leaves the
     * enable flag unchanged.
     */
    public void reset() {
        itvPlus.setTextColor(getResources().getColor(R.color.red_fb5d68));
        itvSub.setTextColor(getResources().getColor(R.color.red_fb5d68));
        tvNumber.setVisibility(View.VISIBLE);
        itvPlus.setVisibility(View.VISIBLE);
        itvSub.setVisibility(View.VISIBLE);
        count = 0;
        tvNumber.setText(String.valueOf(0));
    }

    public void setMin(int min) {
        this.enable = true;
        this.min = min;
        // With count 0, setMin(1) raises count to 1 and grays minus. No listener is notified.
        if (min < count) {
            itvSub.setTextColor(getResources().getColor(R.color.red_fb5d68));
            itvSub.setVisibility(View.VISIBLE);
        }
        if (count <= min) {
            count = min;
            itvSub.setTextColor(getResources().getColor(R.color.gray_divider));
        }
        tvNumber.setText(String.valueOf(count));
    }

    public void setCount(int count) {
        // Out-of-range values are ignored, but the limit colors below are still applied to the
        // current count.
        if (count >= min && count <= max) {
            this.count = count;
            itvPlus.setTextColor(getResources().getColor(R.color.red_fb5d68));
            itvSub.setTextColor(getResources().getColor(R.color.red_fb5d68));
            tvNumber.setText(String.valueOf(count));
        }
        if (this.count == min) {
            itvSub.setTextColor(getResources().getColor(R.color.gray_divider));
        }
        if (this.count == max) {
            itvPlus.setTextColor(getResources().getColor(R.color.gray_divider));
        }
    }

    /**
     * This shows the number with the buttons hidden and leaves count unchanged.
     */
    public void setFixedCount(int number) {
        tvNumber.setBackgroundResource(R.color.white_f7f7f7);
        itvPlus.setVisibility(View.GONE);
        itvSub.setVisibility(View.GONE);
        tvNumber.setText(String.valueOf(number));
    }

    public void setMax(int max) {
        this.enable = true;
        this.max = max;
        if (max > count) {
            itvPlus.setTextColor(getResources().getColor(R.color.red_fb5d68));
            itvPlus.setVisibility(View.VISIBLE);
        } else if (count >= max) {
            count = max;
            itvPlus.setTextColor(getResources().getColor(R.color.gray_divider));
        }
        tvNumber.setText(String.valueOf(count));

    }

    public int getCount() {
        return count;
    }

    public void setCountChangedListener(CountChangedListener listener) {
        this.countChangedListener = listener;
    }

    public void disableCount() {
        tvNumber.setVisibility(INVISIBLE);
        itvSub.setVisibility(INVISIBLE);
        itvPlus.setTextColor(getResources().getColor(R.color.gray_divider));

        enable = false;
    }


    @Override
    public void onClick(View v) {
        // PluginAgent is called before the enable check, so it sees every click.
        PluginAgent.onClick(v);
        if (!enable) {
            return;
        }
        int id = v.getId();
        if (id == R.id.count_view_plus) {
            // These stop the count at the limit. For example, with max 3 and count 3, plus does
            // nothing.
            if (count == max) {
                return;
            }
            count = count + 1;
            tvNumber.setText(String.valueOf(count));
            handleCount(count, true);

        } else if (id == R.id.count_view_sub) {
            if (count == min) {
                return;
            }
            count = count - 1;
            tvNumber.setText(String.valueOf(count));
            handleCount(count, false);
        }
    }

    private void handleCount(int curCount, boolean plusType) {
        if (curCount == max) {
            itvPlus.setTextColor(getResources().getColor(R.color.gray_divider));
        } else if (curCount < max) {
            itvPlus.setTextColor(getResources().getColor(R.color.red_fb5d68));
        }
        if (curCount > min) {
            itvSub.setTextColor(getResources().getColor(R.color.red_fb5d68));
        } else if (curCount == min) {
            itvSub.setTextColor(getResources().getColor(R.color.gray_divider));
        }
        if (countChangedListener != null) {
            // The view's tag is passed so that one listener can serve several counters.
            countChangedListener.onCountChanged(CountView.this.getTag(), curCount, plusType);
        }
    }

    public void setFocused(boolean focused) {
        if (focused) {
            // Passing false does nothing. requestFocus has no effect while the field is
            // unfocusable.
            tvNumber.requestFocus();
        }

    }

    public void setEditable(boolean editable) {
        tvNumber.setEnabled(editable);
        tvNumber.setFocusable(editable);
        tvNumber.setFocusableInTouchMode(editable);
    }

    public void setEditTexFixWidth(String exampleMaxLenTxt) {
        tvNumber.setPadding(10, 0, 10, 0);
        TextPaint paint = tvNumber.getPaint();
        float len = paint.measureText(exampleMaxLenTxt);
        // The minimum width is the sample text width plus 16px. For example, a 30px sample gives
        // 46px, with 10px padding on each side.
        tvNumber.setMinWidth((int) (len + 4 * 4));
    }

    public interface CountChangedListener {
        /**
         * plusType is false only for a minus click, and true for a plus click or typed entry.
         */
        void onCountChanged(Object tag, int count, boolean plusType);
    }

    public interface FocusedPersistent {
        void setFocused(boolean focused);
    }
}
