/*
 * Shows the deprecated filter UI as a full-screen dialog. The factory stores the conditions in the
 * arguments, onCreate reads them back, and onCreateView builds a CrmFilterView around them that
 * dismisses the dialog when it closes. After the fragment is recreated from saved state, it holds
 * a copy rebuilt from the parcel, not the caller's object.
 */
package com.syvatro.baseui.widgets.crmfilter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.syvatro.baseui.R;

@Deprecated
public class CrmFilterDialogFragment extends BaseCrmDialogFragment {

    private CrmFilterView mView;
    private CrmFilterConditions mDataSource;

    public static CrmFilterDialogFragment getFilterDialog(CrmFilterConditions conditions){
        CrmFilterDialogFragment dialog = new CrmFilterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CrmFilterConditions.ARG_CRM_FILTER_CONDITIONS, conditions);
        dialog.setArguments(bundle);
        // Cancelable, so back press and outside touches dismiss the dialog as well as the close
        // listener.
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public Integer setLayoutResId() {
        // No layout resource is given; the view is built in code in onCreateView.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0 is the normal dialog style
        setStyle(0, R.style.Dialog_FullScreen_RightInOut);
        Bundle bundle = getArguments();
        if(bundle != null){
            // If no arguments were set, mDataSource stays null and CrmFilterView receives null.
            mDataSource = bundle.getParcelable(CrmFilterConditions.ARG_CRM_FILTER_CONDITIONS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = new CrmFilterView(getActivity(), mDataSource);
        mView.setOnCloseListener(new CrmFilterCloseListener() {
            @Override
            public void onClose() {
                // Allowing state loss keeps a close after onSaveInstanceState from throwing.
                dismissAllowingStateLoss();
            }
        });
        return mView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference makes notifyDataChange a no-op while no view exists.
        mView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshes the live view from its data; when no view exists the call is ignored, and the next
     * onCreateView builds from mDataSource anyway.
     */
    public void notifyDataChange(){
        if(mView != null){
            mView.setData();
        }
    }
}
