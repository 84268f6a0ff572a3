/*
 * Page indicator that shows a rounded label, such as 3/5, in the bottom-end corner of the
 * container. setup replaces any label it added before and shows the first page. setCurrentItem
 * rewrites the text for a new zero-based position.
 */
package cn.zalrerio.detail.widget.banner;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.yt.custom.view.badgeview.DisplayUtil;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.DensityUtil;

import java.util.Locale;

public class NumIndicator implements BannerIndicator {
    private static final String FORMAT = "%d/%d";


    private YTRoundTextView textView;

    private int position;
    private int count;

    private void update() {
        // The position is zero-based, so position 2 of 5 shows 3/5; the default locale decides how
        // the digits are formatted.
        textView.setText(String.format(Locale.getDefault(), FORMAT, position+1, count));
    }

    private FrameLayout.LayoutParams generateLayoutParam() {
        // The label is 20 dp tall, as wide as its text, and sits in the bottom-end corner with an
        // 8 dp margin on every side.
        FrameLayout.LayoutParams parent = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(AppCoreRuntime.context, 20));
        parent.gravity = Gravity.BOTTOM | Gravity.END;
        int margin = DensityUtil.dp2px(AppCoreRuntime.context, 8);
        parent.setMargins(margin, margin, margin, margin);
        return parent;
    }

    @Override
    public void setup(FrameLayout container, int count) {
        this.count = count;
        this.position = 0;


        // With no pages, the old label is removed and no new one is created; textView still points
        // to the old label, so a later setup removes it again.
        if(count<=0){
            container.removeView(textView);
            return;
        }
        // The previous label is removed first, so repeated setup calls never stack labels in the
        // container.
        container.removeView(textView);
        textView = new YTRoundTextView(container.getContext());
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setYtBackgroundColor(Color.parseColor("#99999999"));
        textView.setYtRadius(DisplayUtil.dp2px(container.getContext(),20));
        int padding = DensityUtil.dp2px(AppCoreRuntime.context, 10);
        textView.setPadding(padding, 0, padding, 0);
        container.addView(textView, generateLayoutParam());
        update();
    }

    @Override
    public void setCurrentItem(int position) {
        this.position = position;
        update();
    }
}
