/*
 * Shows a centred dialog with two radio buttons that turn behavior playback off (0) or on (1).
 * When the dialog is created, the checked button comes from BehaviorPlayManager's current mode.
 * Each radio change writes the new mode to BehaviorPlayManager at once and also saves it as a
 * boolean through SharedPreferenceUtil, so Cancel only closes the dialog and does not undo a
 * change. Commit reads the mode back from the manager and reports it to the OnSwitchListener
 * before closing. onStart sizes the window to three quarters of the screen width.
 */
package com.zalrerio.heatmap;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalrerio.codeless.R;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.SharedPreferenceUtil;
import com.yt.statistics.annotation.IgnoreClick;

/**
 * desc   : 行为回放开关弹窗
 */
@IgnoreClick
public class BehaviorPlayToggleDialog extends Dialog implements View.OnClickListener {

    /**
     * 行为回放开关-关闭
     */
    public static final int BEHAVIOR_PLAY_SWITCH_OFF = 0;
    /**
     * 行为回放开关-打开
     */
    public static final int BEHAVIOR_PLAY_SWITCH_OPEN = 1;

    private TextView tvCancel;
    private TextView tvCommit;
    private RadioGroup rgSwitch;
    private RadioButton rbOff;
    private RadioButton rbOpen;

    private OnSwitchListener mSwitchListener;

    private Context context;

    /**
     * Keeps the context because onStart uses it to reach the window service, and initView uses it
     * to save the switch.
     */
    public BehaviorPlayToggleDialog(Context context) {
        super(context, R.style.center_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉dialog的标题，需要在setContentView()之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_behavior_play_toggle);
        // Touching outside the dialog does not close it, so it is closed through its two buttons
        // or the back key.
        setCanceledOnTouchOutside(false);
        initView(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sizing happens here rather than in onCreate. Any exception is logged, and the dialog
        // then keeps its default window size.
        try {
            Window window = this.getWindow();
            window.setGravity(Gravity.CENTER);
            // 获取窗口的宽、高
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            // A display 1080 px wide gives a dialog width of (int)(1080 * 0.75) = 810 px, with the
            // height wrapping the content.
            int width = (int) (displayMetrics.widthPixels * 0.75f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            MsgLogger.e("BehaviorPlayToggleDialog", "onStart error:" + e.toString());
        }
    }

    private void initView(Context context) {
        rgSwitch = findViewById(R.id.rg_switch);
        rbOff = findViewById(R.id.rb_off);
        rbOpen = findViewById(R.id.rb_open);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        tvCommit = findViewById(R.id.tv_commit);
        tvCommit.setOnClickListener(this);

        // The saved state is applied before the change listener is attached. Checking a button
        // here therefore does not write the mode back or save it again.
        showSavedStatus(BehaviorPlayManager.INSTANCE.getBehaviorFunctionMode());

        rgSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                PluginAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.rb_off) {
                    // The mode is stored as soon as the selection changes, not when Commit is
                    // tapped.
                    BehaviorPlayManager.INSTANCE.changeBehaviorFunctionMode(BEHAVIOR_PLAY_SWITCH_OFF);
                    SharedPreferenceUtil.setBehaviorPlaySwitch(context, false);
                } else if (checkedId == R.id.rb_open) {
                    BehaviorPlayManager.INSTANCE.changeBehaviorFunctionMode(BEHAVIOR_PLAY_SWITCH_OPEN);
                    SharedPreferenceUtil.setBehaviorPlaySwitch(context, true);
                }
            }
        });

        Window window = getWindow();
        // The window and its decor view are checked for null before the decor view is tagged as
        // true under PluginAgent's ignore-event id.
        if (window != null && window.getDecorView() != null) {
            window.getDecorView().setTag(PluginAgent.getIgnoreEventId(), true);
        }
    }

    /**
     * 展示已保存的开关状态
     *
     * @param status 已保存的开关状态
     */
    private void showSavedStatus(int status) {
        // Only the value 1 checks "open". Zero and any other value check "off".
        if (status == BEHAVIOR_PLAY_SWITCH_OPEN) {
            rbOpen.setChecked(true);
        } else {
            rbOff.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_commit) {
            if (mSwitchListener != null) {
                // This reads the mode the radio listener last stored. A mode other than 0 or 1
                // calls neither callback, but the dialog is still dismissed.
                int behaviorFunctionMode = BehaviorPlayManager.INSTANCE.getBehaviorFunctionMode();
                if (behaviorFunctionMode == BEHAVIOR_PLAY_SWITCH_OFF) {
                    mSwitchListener.chooseOff();
                } else if (behaviorFunctionMode == BEHAVIOR_PLAY_SWITCH_OPEN) {
                    mSwitchListener.chooseOpen();
                }
            }
            dismiss();
        }
    }

    /**
     * 设置开关当前状态
     *
     * @param curStatus 当前状态
     */
    public void setCurrentStatus(int curStatus) {
        // Writes straight to BehaviorPlayManager and does not change the radio buttons or the
        // saved preference.
        BehaviorPlayManager.INSTANCE.changeBehaviorFunctionMode(curStatus);
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        mSwitchListener = listener;
    }

    /**
     * Receives the choice made when the user taps Commit: chooseOff for mode 0, chooseOpen for
     * mode 1.
     */
    public interface OnSwitchListener {

        void chooseOff();

        void chooseOpen();
    }
}
