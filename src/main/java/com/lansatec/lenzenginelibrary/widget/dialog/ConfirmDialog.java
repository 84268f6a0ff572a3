/*
 * Confirm dialog that shows an optional title, optional HTML content and confirm and cancel
 * buttons. Each button appears only when its listener is set. The empty arguments bundle carries
 * nothing: the title, content and listeners live only in fields, which bindViews reads when the
 * view is created.
 */
package com.lansatec.lenzenginelibrary.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.lansatec.lenzenginelibrary.R;

public class ConfirmDialog extends BaseDialog {

    public static ConfirmDialog newInstance() {
        Bundle bundle = new Bundle();
        ConfirmDialog fragment = new ConfirmDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_normal_dialog;
    }

    private String title;
    private String content;
    @Override
    public void bindViews(BaseDialog.ViewHolder h, BaseDialog baseDialog) {
        // Empty or null text hides the view; otherwise it is shown and filled.
        if (TextUtils.isEmpty(title)) {
            h.setVisible(R.id.view_ppz_dialog_title, false);
        } else {
            h.setVisible(R.id.view_ppz_dialog_title, true);
            h.setText2(R.id.view_ppz_dialog_title, title);
        }

        if (TextUtils.isEmpty(content)) {
            h.setVisible(R.id.view_ppz_dialog_content, false);
        } else {
            h.setVisible(R.id.view_ppz_dialog_content, true);
            // The content is parsed as HTML, while the title is set as plain text.
            h.setHtmlText(R.id.view_ppz_dialog_content, Html.fromHtml(content));
        }

        // With no listener the button is hidden, so it cannot be tapped.
        if (confirmListener == null) {
            h.setVisible(R.id.view_ppz_dialog_confirm, false);
        } else {
            h.setVisible(R.id.view_ppz_dialog_confirm, true);
            h.setOnClickListener2(R.id.view_ppz_dialog_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs.
                    dismiss();
                    confirmListener.onConfirm();
                }
            });
        }

        if (cancelListener == null) {
            h.setVisible(R.id.view_ppz_dialog_cancel, false);
        } else {
            h.setVisible(R.id.view_ppz_dialog_cancel, true);
            h.setOnClickListener2(R.id.view_ppz_dialog_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    cancelListener.onCancel();
                }
            });
        }
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
    private ConfirmListener confirmListener;
    public ConfirmDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface CancelListener {
        void onCancel();
    }
    private CancelListener cancelListener;
    public ConfirmDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }
}
