/*
 * Builds a title row for CommonDialog, styled like the message row but at 17 dip. The title is a
 * plain String, and null is shown as empty. Tapping the row calls setOnItemClick, which does
 * nothing unless a subclass overrides it.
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

public class TitleItemView extends ItemViewLayout {
    String title;

    public TitleItemView(String title) {
        this.title = title;
    }

    @Override
    public View creatView(Context context, final Dialog dialog) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_item_title, null, false);
        TextView tvTitle = view.findViewById(R.id.item_title);
        // Scrolling lets a title that is taller than the view be read by dragging.
        tvTitle.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvTitle.setGravity(getGravity());
        tvTitle.setTextColor(getTextColor());
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, getTextSize());
        tvTitle.setText(title == null ? "" : title);

        // The listener is set on the whole row, so any tap on it reaches setOnItemClick.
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
        return 17.0f;
    }

    /**
     * This hook is empty, and subclasses override it to react when the title row is tapped.
     */
    @Override
    public void setOnItemClick() {

    }
}
