/*
 * Builds a message row for CommonDialog. It inflates a text layout, styles the text from getters
 * that subclasses can override, and shows the message, with null shown as empty. A tap on the row
 * calls setOnItemClick, which does nothing unless a subclass overrides it.
 */
package com.syvatro.baseui.widgets.dialogbuilder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.syvatro.baseui.R;

public class TextItemView extends ItemViewLayout {
    /**
     * The message is held as a CharSequence so that styled text from the second constructor keeps
     * its spans.
     */
    CharSequence msg;

    public TextItemView(String msg) {
        this.msg = msg;
    }

    public TextItemView(CharSequence msg) {
        this.msg = msg;
    }

    @Override
    public View creatView(Context context, final Dialog dialog) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_text, null, false);
        TextView tvText = view.findViewById(R.id.item_text);
        // Lets text that is taller than the view scroll inside it.
        tvText.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvText.setGravity(getGravity());
        tvText.setTextColor(getTextColor());
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize());
        tvText.setText(msg == null ? "" : msg);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                setOnItemClick();
            }
        });
        return view;
    }

    public int getTextColor() {
        return Color.parseColor("#030303");
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public float getTextSize() {
        // At 13 dip, this is smaller than the 17 dip used by the title and button rows.
        return 13.0f;
    }

    @Override
    public void setOnItemClick() {

    }
}
