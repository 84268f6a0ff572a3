/*
 * Bottom-anchored dialog that hosts an address selector's view at full width and 500 dp tall, and
 * asks the selector to refresh whenever the dialog is dismissed. setView installs the content and
 * wires both the listener and this dialog back into the selector.
 */
package com.zalrerio.address.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalrerio.address.R;
import com.zalrerio.address.utils.Dev;

/**
 * 底部地址选择对话框
 */

public class AddressBottomDialog extends Dialog {

    private Context mContext;

    public AddressBottomDialog(Context context) {
        super(context, R.style.bottom_dialog);
        this.mContext = context;
    }

    void setView(final AbstractAddressSelector view, OnAddressSelectedListener listener) {
        setContentView(view.getView());
        view.setOnAddressSelectedListener(listener);
        view.setDialog(AddressBottomDialog.this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // 500 dp becomes pixels through the display density, for example 1500 px at density 3.
            params.height = Dev.dp2px(mContext, 500);
            window.setAttributes(params);
        }
        window.setGravity(Gravity.BOTTOM);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismissal, so the selector refreshes however the dialog closes.
                view.refresh();
            }
        });
    }

}
