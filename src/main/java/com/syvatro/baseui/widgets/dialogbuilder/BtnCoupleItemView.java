/*
 * Builds a two-button row for CommonDialog. It inflates a layout and styles both labels from
 * getters that subclasses can override. Each button dismisses the dialog it is given and then
 * calls its own hook. Subclasses change the look by overriding the getters, and react to a choice
 * by overriding clickLeftBtn or clickRightBtn. The labels come from the constructor or from the
 * field defaults.
 */
package com.syvatro.baseui.widgets.dialogbuilder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.syvatro.baseui.R;

public class BtnCoupleItemView extends ItemViewLayout {

    /**
     * These default labels are used by the no-argument constructor, and the two-argument
     * constructor replaces both.
     */
    String leftName = "取消";
    String rightName = "确定";

    public BtnCoupleItemView() {
    }

    public BtnCoupleItemView(String leftName, String rightName) {
        this.leftName = leftName;
        this.rightName = rightName;
    }


    @Override
    public View creatView(Context context, final Dialog dialog) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_couplebtn, null, false);
        TextView btnLeft = view.findViewById(R.id.btn_cancel);
        TextView btnRight = view.findViewById(R.id.btn_ok);
        btnLeft.setGravity(getGravity());
        btnRight.setGravity(getGravity());
        btnLeft.setTextColor(getLeftTextColor());
        btnRight.setTextColor(getRightTextColor());
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize());
        btnLeft.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize());
        btnLeft.setText(leftName);
        btnRight.setText(rightName);

        // This fires only for taps on the row outside the buttons, because each button consumes
        // its own clicks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                setOnItemClick();
            }
        });

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                // Dismissal is requested before the hook runs, so an override runs with the dialog
                // already closing.
                dialog.dismiss();
                clickLeftBtn();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                dialog.dismiss();
                clickRightBtn();
            }
        });

        return view;
    }

    public int getLeftTextColor() {
        return Color.parseColor("#444444");
    }

    public int getRightTextColor() {
        return Color.parseColor("#444444");
    }

    /**
     * These empty hooks run after the matching button dismisses the dialog, and subclasses
     * override them to act on the choice.
     */
    public void clickLeftBtn() {

    }

    public void clickRightBtn() {

    }


    public int getGravity() {
        return Gravity.CENTER;
    }

    public float getTextSize() {
        return 17.0f;
    }

    @Override
    public void setOnItemClick() {

    }
}
