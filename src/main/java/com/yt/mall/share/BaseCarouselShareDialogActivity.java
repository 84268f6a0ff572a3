/*
 * Shows a share dialog whose top area is an auto-scrolling ViewPager built in code. The pager gets
 * the subclass's adapter before the base onCreate runs, then replaces the first child of
 * ll_container. A Handler message is scheduled every 3000 ms while the screen is up, touches pause
 * and restart that timer, and onDestroy clears the pending messages.
 */
package com.yt.mall.share;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yt.util.DensityUtil;

import java.lang.ref.WeakReference;

public abstract class BaseCarouselShareDialogActivity extends BaseShareDialogActivity {

    private static final String TAG = "BaseCarouselShareDialogActivity";

    private ViewPager viewPager;

    private Handler mHandler;

    /**
     * Holds the activity weakly so queued messages do not keep it alive; each message moves the
     * pager on by one page and queues the next one 3000 ms later, so the loop runs until its
     * messages are removed or the activity is collected.
     */
    static class ShareHandler extends Handler {

        WeakReference<Activity> weakReference;
        ViewPager viewPager;

        public ShareHandler(Activity activity, ViewPager viewPager) {
            this.weakReference = new WeakReference<>(activity);
            this.viewPager = viewPager;
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = weakReference.get();
            if (activity != null) {
                int currentItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(currentItem);
                sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the pager and its adapter already exist when the base
        // class calls setShareContentView, and when the pager is inserted below.
        initViewpager();

        super.onCreate(savedInstanceState);

        LinearLayout codeLayout = findViewById(R.id.ll_container);
        codeLayout.removeViewAt(0);
        codeLayout.addView(viewPager, 0);

        mHandler = new ShareCodeDialogActivity.ShareHandler(this, viewPager);
        // This is Integer.MAX_VALUE / 2; ViewPager clamps to the adapter's count, so this middle
        // start only holds when the adapter reports more items than that.
        viewPager.setCurrentItem(1073741823);
        mHandler.sendEmptyMessageDelayed(0, 3000);

        viewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Pressing cancels the pending advance, while lifting or cancelling restarts the
                // 3000 ms delay; returning false leaves the swipe itself to the ViewPager.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                        mHandler.sendEmptyMessageDelayed(0, 3000);
                        v.performClick();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mHandler.sendEmptyMessageDelayed(0, 3000);
                        break;
                }
                return false;
            }
        });
    }

    private void initViewpager() {

        viewPager = new ViewPager(this);

        PagerAdapter pagerAdapter = setPagerAdapter();

        viewPager.setAdapter(pagerAdapter);

        LinearLayout.LayoutParams viewPagerParams =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 280.0F));
        viewPager.setLayoutParams(viewPagerParams);
    }

    @Override
    public View setShareContentView() {
        return setCaptureView();
    }

    public abstract PagerAdapter setPagerAdapter();

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * 自定义要显示的视图（可以嵌套viewpager或其他需要自定义的视图）
     */
    public abstract View setCaptureView();
}
