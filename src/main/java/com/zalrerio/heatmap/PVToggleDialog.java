/*
 * Shows a centered, untitled dialog for picking one of three PV modes (off, today, yesterday) and
 * for toggling a redpil switch. The radio choice is held in curStatus until commit, which calls
 * the matching OnSwitchListener method and then dismisses; cancel dismisses without calling it.
 * Each toggle of the redpil switch is written at once through
 * AbstractHeatMapManager.setRedpilSwitch, so neither button affects it. Both initial states are
 * read from stored values in onCreate, before their listeners are attached.
 */
package com.zalrerio.heatmap;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.zalrerio.codeless.R;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.core.TraceService;
import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.codeless.util.SharedPreferenceUtil;
import com.yt.statistics.annotation.IgnoreClick;

@IgnoreClick
public class PVToggleDialog extends Dialog implements View.OnClickListener {

    private static final int PV_SWITCH_OFF = 0;//0:关闭，1:显示今日数据，2:显示昨日数据
    private static final int PV_SWITCH_TODAY = 1;
    private static final int PV_SWITCH_YESTERDAY = 2;

    private Context context;
    private RadioButton rbOff,rbToday,rbYesterday;
    private TextView tvCancel,tvCommit;
    private RadioGroup rgSwitch;
    private Switch redpilSwitch;
    private OnSwitchListener mSwitchListener;
    /**
     * Pending PV choice: seeded from the stored value in initView, changed by the radio listener
     * or setCurrentStauts, and read only when commit is tapped.
     */
    private int curStatus;

    public PVToggleDialog(Context context) {
        super(context, R.style.center_dialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pv_toggle);
        setCanceledOnTouchOutside(false);
        initView(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try{

            Window window = getWindow();
            window.setGravity(Gravity.CENTER);
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                    .getMetrics(metrics);
            // Width is 75% of the screen width, e.g. 1080 px gives (int)(1080*0.75f) = 810 px;
            // height wraps the content.
            window.setLayout((int)(metrics.widthPixels*0.75f), WindowManager.LayoutParams.WRAP_CONTENT);
        }catch (Exception e){
            MsgLogger.e("PVToggleDialog","onStart error:"+e.toString());
        }
    }

    private void initView(Context context){
        rgSwitch = (RadioGroup) findViewById(R.id.rg_switch);
        rbOff = (RadioButton) findViewById(R.id.rb_off);
        rbToday = (RadioButton) findViewById(R.id.rb_today);
        rbYesterday = (RadioButton) findViewById(R.id.rb_yesterday);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
        redpilSwitch = (Switch) findViewById(R.id.redpil_switch);
        tvCancel.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        int pvStatus = SharedPreferenceUtil.getPVSwitch(context);
        curStatus = pvStatus;
        // Runs before the radio listener is registered, so curStatus is set directly above. A
        // stored value outside 0..2 shows Off but leaves curStatus at that value, so commit then
        // calls no listener method.
        showSavedStatus(pvStatus);
        rgSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The event goes to PluginAgent first; a checked id matching none of the three
                // buttons leaves curStatus unchanged.
                PluginAgent.onCheckedChanged(this,group,checkedId);
                if (checkedId == R.id.rb_off){
                    curStatus = PV_SWITCH_OFF;
                } else if (checkedId == R.id.rb_today){
                    curStatus = PV_SWITCH_TODAY;
                } else if (checkedId == R.id.rb_yesterday){
                    curStatus = PV_SWITCH_YESTERDAY;
                }
            }
        });
        // The saved state is applied before the change listener is attached, so restoring it does
        // not write it back.
        if (AbstractHeatMapManager.getRedpilSwitch(context)){
            redpilSwitch.setChecked(true);
        }
        redpilSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PluginAgent.onCheckedChanged(this,buttonView,isChecked);
                // Persisted at once with TraceService's context rather than the dialog's, whether
                // the user later commits or cancels.
                AbstractHeatMapManager.setRedpilSwitch(TraceService.instance().mContext, isChecked);
            }
        });

        Window window = getWindow();
        if (window != null){
            if (window.getDecorView() != null){
                // Tags the decor view with true under PluginAgent's ignore-event id; skipped if
                // the window or decor view is null.
                window.getDecorView().setTag(PluginAgent.getIgnoreEventId(),true);
            }
        }
    }

    private void showSavedStatus(int pvStatus){
        switch (pvStatus){
            case PV_SWITCH_OFF:
                rbOff.setChecked(true);
                break;
            case PV_SWITCH_TODAY:
                rbToday.setChecked(true);
                break;
            case PV_SWITCH_YESTERDAY:
                rbYesterday.setChecked(true);
                break;
            default:
                rbOff.setChecked(true);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_cancel){
            dismiss();
        } else if (id == R.id.tv_commit){
            // At most one callback runs, chosen by curStatus; with no listener set, or a value
            // outside 0..2, commit just dismisses.
            if (curStatus == PV_SWITCH_OFF){
                if (mSwitchListener != null){
                    mSwitchListener.chooseOff();
                }
            } else if (curStatus == PV_SWITCH_TODAY){
                if (mSwitchListener != null){
                    mSwitchListener.chooseToday();
                }
            } else if (curStatus == PV_SWITCH_YESTERDAY){
                if (mSwitchListener != null){
                    mSwitchListener.chooseYesterday();
                }
            }
            dismiss();
        }
    }

    /**
     * Changes only the value that commit reports, not the checked radio button. If called before
     * the first show, initView in onCreate overwrites it with the stored value.
     */
    public void setCurrentStauts(int status){
        curStatus = status;
    }

    public void setOnSwitchListener(OnSwitchListener listener){
        mSwitchListener = listener;
    }

    /**
     * The dialog never stores the PV choice itself; it only reports the committed one through
     * these callbacks.
     */
    public interface OnSwitchListener{
        void chooseOff();
        void chooseToday();
        void chooseYesterday();
    }
}
