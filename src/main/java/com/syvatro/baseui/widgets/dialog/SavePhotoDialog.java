/*
 * Builds its content from a generated view binding in the constructor, pins the window to the
 * bottom at full width, and routes both buttons to one onClick. The save listener is optional and
 * can be set at any time before a click; without it, save only closes the dialog.
 */
package com.syvatro.baseui.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syvatro.baseui.databinding.DialogSavePhotoPopupwindowBinding;
import com.zalrerio.codeless.agent.PluginAgent;

/**
 * Bottom dialog offering "save photo" and "cancel"; save calls the listener, both close the dialog.
 */
public class SavePhotoDialog extends Dialog implements View.OnClickListener {

    private final DialogSavePhotoPopupwindowBinding binding;
    private OnSavePhotoListener listener;

    public SavePhotoDialog(Activity activity) {
        super(activity);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSavePhotoPopupwindowBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvSave.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public void setOnSavePhotoListener(OnSavePhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        if (v == binding.tvSave && listener != null) {
            listener.onSavePhoto();
        }
        // Reached for both buttons, after the listener has run for save.
        dismiss();
    }

    public interface OnSavePhotoListener {
        void onSavePhoto();
    }
}
