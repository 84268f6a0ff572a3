/*
 * Shows a stack of ItemViewLayout rows inside a dialog fragment. Callers chain addItem and the two
 * flag setters, then show the dialog. onCreateView asks each row, in the order it was added, to
 * build its view against the fragment's dialog. onActivityCreated then applies the stored flags to
 * that dialog. Rows and flags must be set before those callbacks run, because later changes are
 * not applied to a view or dialog that is already built.
 */
package com.syvatro.baseui.widgets.dialogbuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.syvatro.baseui.R;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CommonDialog extends BaseCrmDialogFragment {

    List<ItemViewLayout> mViews = new ArrayList<>();
    boolean canCanceledOnTouchOutside = false;

    boolean cancelable = false;

    @Override
    public Integer setLayoutResId() {
        return R.layout.dialog_base;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows and flags live only in fields, so the instance is kept across a configuration change.
        setRetainInstance(true);
        // This reads the fragment's own cancelable state, not the cancelable field, which only
        // takes effect on the dialog in onActivityCreated.
        setCancelable(isCancelable());
        setStyle(STYLE_NO_TITLE, R.style.common_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_base, null, false);
        LinearLayout root = view.findViewById(R.id.base_dialog_root);

        // Clears whatever the inflated root already holds, so only the added rows appear.
        root.removeAllViews();
        for (ItemViewLayout v : mViews) {
            root.addView(v.creatView(getContext(), getDialog()));
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(canCanceledOnTouchOutside);
        getDialog().setCancelable(cancelable);
        setFullWidth(getDialog());
    }


    public CommonDialog setCanceledOnTouchOutside(boolean canCanceledOnTouchOutside) {
        this.canCanceledOnTouchOutside = canCanceledOnTouchOutside;
        return this;
    }

    /**
     * 这个方法要 在 onActivityCreated 方法之前调用
     */
    public CommonDialog setDialogCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }


    public CommonDialog addItem(ItemViewLayout itemViewLayout) {
        mViews.add(itemViewLayout);
        return this;
    }


}
