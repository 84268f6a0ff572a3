/*
 * Builds a bottom-anchored picker dialog entirely in code: a bar with the title and a confirm
 * label, then a row of three equal-width WheelViews. setPicker stores three nested lists and gives
 * each wheel the list matching the current choice above it. Settling on a new row in the first
 * wheel refills the second and third wheels. Settling on a row in the second wheel refills the
 * third. Confirm reads the three wheels' current indexes at click time, passes them to the
 * builder's listener and dismisses. Before setPicker, every wheel has no adapter, draws nothing
 * and reports index 0.
 */
package com.zalrerio.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrerio.view.pickerview.adapter.WheelAdapter;
import com.zalrerio.view.pickerview.lib.WheelView;
import com.zalrerio.view.pickerview.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

import cn.zalrerio.ui.R;

/**
 * Bottom dialog with up to three linked wheels (e.g. province, city, area) and a confirm button
 * that reports the selected indexes.
 */
public class OptionsPickerView<T> {

    /**
     * Gets the three wheel indexes in order. A wheel whose list is null or empty reports 0,
     * because WheelView.getCurrentItem returns 0 when it has no items.
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Dialog dialog;
    /**
     * Always exactly three wheels, created in the constructor. Index 0 is the top level. The click
     * handler and both selection listeners read the wheels by these positions.
     */
    private final WheelView[] wheels = new WheelView[3];
    /**
     * Kept so the selection listeners can find the nested lists later.
     */
    private List<T> options1Items;
    /**
     * options2Items.get(i) holds the second-level items under first-level item i.
     */
    private List<List<T>> options2Items;
    /**
     * options3Items.get(i).get(j) holds the third-level items under second-level item j of
     * first-level item i.
     */
    private List<List<List<T>>> options3Items;

    private OptionsPickerView(final Builder builder) {
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12 dp to pixels. For example, at density 3.0 this gives 36 px on every side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(builder.titleText);
        // Zero width with weight 1 makes the title take all leftover width, which pushes the
        // confirm label to the right end.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(context.getResources().getColor(R.color.gray_main));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indexes are read when the user clicks. A wheel that is still moving reports the
                // row its current offset rounds to.
                builder.listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                        wheels[2].getCurrentItem(), v);
                // dialog is a final field that is only assigned further down. The handler reads it
                // only when clicked, and the constructor has finished by then.
                dialog.dismiss();
            }
        });
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(context);
            // A size of 0, the builder default, keeps WheelView's own 16 dp default.
            // WheelView.setTextSize also sets the row height, so rows grow with the text.
            if (builder.contentTextSize > 0) {
                wheel.setTextSize(builder.contentTextSize);
            }
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheels[i] = wheel;
            // Zero width with weight 1 gives each of the three wheels one third of the row.
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Each setAdapter resets that wheel to row 0. So with index 2 the second wheel
                // shows options2Items.get(2) from its top, and the third wheel shows
                // options3Items.get(2).get(0).
                wheels[1].setAdapter(adapterOf(options2Items == null ? null : options2Items.get(index)));
                wheels[2].setAdapter(adapterOf(options3Items == null ? null : options3Items.get(index).get(0)));
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The third-level list sits two levels deep, so the first wheel's current row is
                // needed alongside this index.
                int first = wheels[0].getCurrentItem();
                wheels[2].setAdapter(adapterOf(options3Items == null ? null : options3Items.get(first).get(index)));
            }
        });

        dialog = new Dialog(context);
        // Must come before setContentView; the window feature cannot be requested after content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // The builder defaults this to true, so a tap outside closes the dialog unless it is
        // turned off.
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the dialog to the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.pop_animation);
        }
    }

    /** Items of the wheels: cities per province and areas per city, in the order of options1Items. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Each setAdapter call also moves its wheel back to row 0 and stops any scroll in
        // progress.
        wheels[0].setAdapter(adapterOf(options1Items));
        // With a null or empty first list there is no first item to index, so the lower wheels get
        // empty adapters instead.
        boolean hasFirst = options1Items != null && !options1Items.isEmpty();
        wheels[1].setAdapter(adapterOf(hasFirst && options2Items != null ? options2Items.get(0) : null));
        wheels[2].setAdapter(adapterOf(hasFirst && options3Items != null ? options3Items.get(0).get(0) : null));
    }

    public void show() {
        // setPicker is not required before this; without it the wheels are simply empty.
        dialog.show();
    }

    private static <E> WheelAdapter<E> adapterOf(final List<E> items) {
        // A null list becomes an empty list, so the count is 0 and the wheel skips drawing. A
        // non-null list is used as is, not copied, so later changes to it show on the next draw.
        final List<E> list = items == null ? Collections.<E>emptyList() : items;
        return new WheelAdapter<E>() {
            @Override
            public E getItem(int index) {
                return list.get(index);
            }

            @Override
            public int getItemsCount() {
                return list.size();
            }

            @Override
            public int indexOf(E o) {
                // Returns -1 when the item is absent, following List.indexOf.
                return list.indexOf(o);
            }
        };
    }

    /**
     * Collects the settings the private constructor reads. The context and listener are required.
     * The colours default to light grey dividers and black centre text, and outside taps cancel
     * the dialog.
     */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;
        private int dividerColor = Color.LTGRAY;
        private int textColorCenter = Color.BLACK;
        /**
         * 0 means keep the wheel's default size.
         */
        private int contentTextSize;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /**
         * Each call builds a new dialog and new views.
         */
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
