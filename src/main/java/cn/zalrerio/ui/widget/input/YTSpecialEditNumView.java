/*
 * Counter variant with a floor of zero and no upper limit on plus: setMin and setMax do nothing,
 * so the inherited bounds stay at 0 and Integer.MAX_VALUE. Button enabled states are left to the
 * caller through setMinusEnable, setPlusEnable and enableCount, and its click handling updates
 * count and notifies the listener without changing them.
 */
package cn.zalrerio.ui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.zalrerio.ui.R;

/**
 * 另外一种情况的增加减少控件
 * <p>
 * 加：无限增加
 * 减：到0就不能再减少了
 */
public class YTSpecialEditNumView extends YTEditNumView {
    public YTSpecialEditNumView(Context context) {
        this(context, null);
    }

    public YTSpecialEditNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YTSpecialEditNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setMinusEnable(boolean canMinus) {
        tvSub.setEnabled(canMinus);
    }

    public void setPlusEnable(boolean canPlus) {
        tvPlus.setEnabled(canPlus);
    }

    @Override
    public void setMin(int min) {

    }

    @Override
    public void setCount(int count) {
        // Negative values become 0; neither the buttons nor the listener are updated.
        if (count < 0) {
            count = 0;
        }
        this.count = count;
        tvNumber.setText(String.valueOf(count));
    }


    @Override
    public void setMax(int max) {

    }

    /**
     * Undoes disableCount: enables both buttons and the number click handling, then lets onClick
     * through again.
     */
    public void enableCount() {
        tvPlus.setEnabled(true);
        tvSub.setEnabled(true);
        setEditable(true);
        enable = true;
    }

    @Override
    public void handleClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.count_view_plus) {
            // Plus adds with no bound check; the inherited onClick has already dropped clicks
            // while disabled.
            count += stepLength;
            tvNumber.setText(String.valueOf(count));
            handleCount(count, true);
            //按钮监听
            if (mStatusChangedListener != null) {
                mStatusChangedListener.onStatusChanged(EDIT_VIEW_STATUS_PLUS);
            }
        } else if (id == R.id.count_view_sub) {
            // Minus stops at zero: count 1 with step 3 gives -2, which becomes 0.
            if (count <= 0) {
                return;
            }
            count -= stepLength;
            if (count < 0) {
                count = 0;
            }
            tvNumber.setText(String.valueOf(count));
            handleCount(count, false);
            //按钮监听
            if (mStatusChangedListener != null) {
                mStatusChangedListener.onStatusChanged(EDIT_VIEW_STATUS_MINUS);
            }
        }
    }

    /**
     * Only notifies the listener; unlike the base version it leaves the buttons' enabled states
     * alone.
     */
    private void handleCount(int count, boolean isAdd) {
        if (mStatusChangedListener != null) {
            mStatusChangedListener.onCountChanged(getTag(), count, isAdd);
        }
    }
}
