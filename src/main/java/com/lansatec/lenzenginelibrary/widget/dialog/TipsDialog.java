/*
 * Tips dialog with an optional title, optional HTML content and a single confirm button that
 * appears only when a listener is set. It follows the same flow as the confirm dialog, but has no
 * cancel button. Title, content and listener are kept only in fields and read in bindViews, so
 * they must be set before the dialog is shown.
 */
package com.lansatec.lenzenginelibrary.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.lansatec.lenzenginelibrary.R;

public class TipsDialog extends BaseDialog {

    public static TipsDialog newInstance() {
        Bundle bundle = new Bundle();
        TipsDialog fragment = new TipsDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_tips_dialog;
    }

    private String title;
    private String content;
    @Override
    public void bindViews(ViewHolder h, BaseDialog baseDialog) {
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
            // The content is parsed as HTML; the title is set as plain text.
            h.setHtmlText(R.id.view_ppz_dialog_content, Html.fromHtml(content));
        }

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
    }

    public TipsDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public TipsDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public interface TipsConfirmListener {
        void onConfirm();
    }
    private TipsConfirmListener confirmListener;
    public TipsDialog setConfirmListener(TipsConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

}
