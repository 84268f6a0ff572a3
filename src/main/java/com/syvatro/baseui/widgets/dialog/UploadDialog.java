/*
 * Shows a non-cancelable dialog with a round progress bar, a progress text label and a cancel
 * button. The label text is kept in progressPercent, so a value set before the view exists is
 * shown when onCreateView inflates the layout; once the views exist, the public text setters also
 * write straight to the label. A cancel tap is reported to the CancelListener registered through
 * setCancelListener.
 */
package com.syvatro.baseui.widgets.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.view.progressbar.RoundProgressBar;
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

/**
 * 上传和下载的进度
 */
public class UploadDialog extends BaseCrmDialogFragment {

    /**
     * Each call builds a fresh fragment with no arguments bundle; callers keep the returned
     * instance to push progress into it.
     */
    public static UploadDialog getInstance() {
        return new UploadDialog();
    }

    @Override
    public Integer setLayoutResId() {
        return R.layout.layout_upload_dialog;
    }

    LinearLayout mChoiceDialogRootLayout;

    RoundProgressBar mProgress;

    IconTextView mCancelAction;

    private View mRootView;

    /**
     * 默认对话框的宽度，单位为像素点(pixel)
     */
    private int mDialogWidthPixels;

    /**
     * 默认对话框的高度，单位为像素点(pixel)
     */
    private int mDialogHeightPixels;
    private CharSequence progressText;
    /**
     * Shared by all setProgressPercent overloads and resetProgress, so the last call wins; it is
     * null until one of them runs.
     */
    private CharSequence progressPercent;
    TextView mProgressPercentText;
    /**
     * Stays null until setCancelListener is called, in which case a cancel tap has no effect
     * beyond the click report.
     */
    private CancelListener cancelListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot close the dialog, leaving the cancel button and
        // its listener as the way out.
        this.setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.uploadDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields are null until this runs, which is why every setter checks them for null
        // before touching a view.
        mRootView = inflater.inflate(R.layout.layout_upload_dialog, null, false);
        mProgress = (RoundProgressBar) mRootView.findViewById(R.id.progress);
        mProgressPercentText = (TextView) mRootView.findViewById(R.id.progress_text);
        mCancelAction = (IconTextView) mRootView.findViewById(R.id.cancel_action);
        mChoiceDialogRootLayout = (LinearLayout) mRootView.findViewById(R.id.upload_root_layout);

        // Applies text stored by a setter called before the view was created.
        mProgressPercentText.setText(progressPercent);

        // The click does not dismiss the fragment itself; the listener decides what to do.
        mCancelAction.setOnClickListener(v -> {
            PluginAgent.onClick(v);
            if (cancelListener != null) {
                cancelListener.dismissDialog();
            }

        });
        return mRootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // 获取默认的屏幕参数
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // 支持显示的参数
            int maxWidth = getDialog().getWindow().getAttributes().width;
            int maxHeight = getDialog().getWindow().getAttributes().height;

            // 如果用户没有设置对话框的参数，则读取默认的屏幕参数
            if (mDialogWidthPixels < 0) {
                int widthPixels = dm.widthPixels;
            }

            if (mDialogHeightPixels < 0) {
                int heightPixels = dm.heightPixels;
            }
        } catch (Exception e) {
        }
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setProgress(int x) {
        // Only values from 1 to 100 are applied: 0, negatives and values above 100 are ignored,
        // and a value sent before the view exists is not kept.
        if (mProgress != null && x > 0 && x <= 100) {
            mProgress.setProgress(x);
        }
    }

    public void setProgressInTotal(int x, int total) {

    }

    private void setProgressText(int taskNo, int total) {
        progressText = new StringBuilder().append(taskNo).append("/").append(total).toString();
    }

    private void setProgressPercent(int x) {
        // For example 45 gives "45%"; unlike the public overloads it does not touch the label.
        progressPercent = new StringBuilder().append(x).append("%").toString();
    }

    public void setProgressPercent(double x, double total) {
        // Doubles print with a decimal point, so x = 1.5 and total = 10.0 give "1.5MB/10.0MB".
        progressPercent = new StringBuilder().append(x).append("MB").append("/").append(total).append("MB").toString();
        if (mProgressPercentText != null) {
            mProgressPercentText.setText(progressPercent);
        }
    }

    public void setProgressPercent(int count, int total) {
        // For example count 3 and total 10 give "3/10".
        progressPercent = count + "/" + total;
        if (mProgressPercentText != null) {
            mProgressPercentText.setText(progressPercent);
        }
    }

    //自定义文本
    public void setProgressPercent(String count, String total) {
        // A null argument is concatenated as the text "null".
        progressPercent = count + "/" + total;
        if (mProgressPercentText != null) {
            mProgressPercentText.setText(progressPercent);
        }
    }

    public void resetProgress() {
        // Clears only the stored text; the visible label keeps its current text until a setter or
        // a new onCreateView writes it.
        progressPercent = "";
        if (mProgress != null) {
            mProgress.setProgress(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Implementers receive dismissDialog on each cancel tap.
     */
    public interface CancelListener {
        void dismissDialog();
    }


}
