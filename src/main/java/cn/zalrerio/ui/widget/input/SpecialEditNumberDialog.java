/*
 * Number dialog variant that skips the bound clamping and uses zero as the floor for minus:
 * increases stop only when number equals max exactly, typed values are taken as they are, and the
 * committed text is passed on unclamped. Its own helpers enable minus only for values above zero.
 */
package cn.zalrerio.ui.widget.input;

import android.content.Context;
import android.text.TextUtils;

public class SpecialEditNumberDialog extends EditNumberDialog {

    public SpecialEditNumberDialog(Context context) {
        super(context);
    }

    @Override
    public void checkBoundsNecessary() {
        // Skips the base clamping and only shows number, enabling minus when it is above 0.
        setCount(number);
    }

    @Override
    public void handleIncreaseEvent() {
        if (number == max) {
            return;
        }
        number += stepLength;
        editNum.setText(String.valueOf(number));
        handleCount(number);
    }

    @Override
    public void handleDecreaseEvent() {
        if (number <= 0) {
            return;
        }
        number -= stepLength;
        if (number < 0) {
            number = min;
        }
        editNum.setText(String.valueOf(number));
        handleCount(number);
    }

    @Override
    protected void handleCommitEvent(String text) {
        if (!TextUtils.isEmpty(text)) {
            int num = Integer.parseInt(text);
            if (mListener != null) {
                mListener.onEditNumberChanged(String.valueOf(num));
            }
        }
    }

    @Override
    protected void checkOutOfBounds(int inputNum) {
        number = inputNum;
        textChangeFlag = true;
        handleCount(number);
    }

    private void handleCount(int number) {
        iconSub.setEnabled(number > 0);
    }

    private void setCount(int count) {
        editNum.setText(String.valueOf(count));
        iconSub.setEnabled(count > 0);
    }
}
