/*
 * Builds a one-button row for CommonDialog. The label comes from the field, and its color, gravity
 * and size come from getters that subclasses can override. Tapping the button dismisses the dialog
 * it is given and then calls btnClick. A tap elsewhere on the row calls setOnItemClick instead.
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

public class BtnSingleItemView extends ItemViewLayout {

    /**
     * This default label is replaced when the String constructor is used.
     */
    String btnName = "确定";

    public BtnSingleItemView() {
    }

    public BtnSingleItemView(String btnName) {
        this.btnName = btnName;
    }

    @Override
    public View creatView(Context context, final Dialog dialog) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_singlebtn, null, false);
        TextView btnRight = view.findViewById(R.id.btn_ok);
        btnRight.setGravity(getGravity());
        btnRight.setTextColor(getTextColor());
        btnRight.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize());
        btnRight.setText(btnName);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                setOnItemClick();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested first, so btnClick runs with the dialog already closing.
                PluginAgent.onClick(v);
                dialog.dismiss();
                btnClick();
            }
        });

        return view;
    }

    public int getTextColor() {
        return Color.parseColor("#0076FF");
    }

    /**
     * This is empty by default, and subclasses override it to react to the button.
     */
    public void btnClick() {

    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * The size is applied in dip units, so 17 scales with screen density but not with the user's
     * font scale.
     */
    public float getTextSize() {
        return 17.0f;
    }

    @Override
    public void setOnItemClick() {

    }
}
