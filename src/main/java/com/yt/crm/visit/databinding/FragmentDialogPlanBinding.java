/*
 * Wraps the fragment_dialog_plan layout, a LinearLayout root holding buttons, two IconTextView
 * icons, two inner LinearLayouts, a TagFlowLayout and four text views. The inflate methods create
 * the tree and hand its root to bind. bind finds all thirteen children by ID in a fixed order and
 * stores them in public final fields. Callers then set texts, tags and click listeners through
 * those fields. If any lookup returns null, no binding is built and bind throws a
 * NullPointerException that carries the missing ID's resource name.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;
import com.yt.widgets.flowlayout.TagFlowLayout;

public final class FragmentDialogPlanBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddNewVisit;

    /**
     * Resolved from R.id.btn_call and cast to IconTextView rather than Button, so the layout must
     * declare that class or a subclass under this ID, or bind throws ClassCastException.
     */
    @NonNull
    public final IconTextView btnCall;

    /**
     * Also an IconTextView, from R.id.btn_close; same cast rule as btnCall.
     */
    @NonNull
    public final IconTextView btnClose;

    @NonNull
    public final Button btnNavigation;

    @NonNull
    public final Button btnShopInfo;

    /**
     * LinearLayout found under ll_brands; its type here is fixed by this layout only.
     */
    @NonNull
    public final LinearLayout llBrands;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final Button showVisitContent;

    /**
     * TagFlowLayout found under tgl_brand_name; the cast in bind requires the layout to use that
     * widget or a subclass.
     */
    @NonNull
    public final TagFlowLayout tglBrandName;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvPlanContent;

    @NonNull
    public final TextView tvVisitTitle;

    private FragmentDialogPlanBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAddNewVisit, @NonNull IconTextView btnCall,
            @NonNull IconTextView btnClose, @NonNull Button btnNavigation,
            @NonNull Button btnShopInfo, @NonNull LinearLayout llBrands,
            @NonNull LinearLayout llContent, @NonNull Button showVisitContent,
            @NonNull TagFlowLayout tglBrandName, @NonNull TextView tvContact,
            @NonNull TextView tvCreateTime, @NonNull TextView tvPlanContent,
            @NonNull TextView tvVisitTitle) {
        this.rootView = rootView;
        this.btnAddNewVisit = btnAddNewVisit;
        this.btnCall = btnCall;
        this.btnClose = btnClose;
        this.btnNavigation = btnNavigation;
        this.btnShopInfo = btnShopInfo;
        this.llBrands = llBrands;
        this.llContent = llContent;
        this.showVisitContent = showVisitContent;
        this.tglBrandName = tglBrandName;
        this.tvContact = tvContact;
        this.tvCreateTime = tvCreateTime;
        this.tvPlanContent = tvPlanContent;
        this.tvVisitTitle = tvVisitTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root's layout_ attributes are then not applied, and the
        // caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false so parent only supplies layout params; attaching
        // happens in the addView below, which throws NullPointerException when attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.fragment_dialog_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogPlanBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id before calling findViewById. When a lookup returns null, the
        // break therefore leaves id naming that view. For example, if btn_add_new_visit is found
        // but btn_call is not, the exception names btn_call and the later eleven IDs are never
        // checked.
        missingId: {
            // Layout IDs here are snake_case while fields are camelCase; renaming an ID in the
            // layout makes this R.id reference fail to compile until it is updated.
            id = R.id.btn_add_new_visit;
            Button btnAddNewVisit = (Button) rootView.findViewById(id);
            if (btnAddNewVisit == null) {
                break missingId;
            }
            id = R.id.btn_call;
            IconTextView btnCall = (IconTextView) rootView.findViewById(id);
            if (btnCall == null) {
                break missingId;
            }
            id = R.id.btn_close;
            IconTextView btnClose = (IconTextView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.btn_navigation;
            Button btnNavigation = (Button) rootView.findViewById(id);
            if (btnNavigation == null) {
                break missingId;
            }
            id = R.id.btn_shop_info;
            Button btnShopInfo = (Button) rootView.findViewById(id);
            if (btnShopInfo == null) {
                break missingId;
            }
            id = R.id.ll_brands;
            LinearLayout llBrands = (LinearLayout) rootView.findViewById(id);
            if (llBrands == null) {
                break missingId;
            }
            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }
            id = R.id.show_visit_content;
            Button showVisitContent = (Button) rootView.findViewById(id);
            if (showVisitContent == null) {
                break missingId;
            }
            id = R.id.tgl_brand_name;
            TagFlowLayout tglBrandName = (TagFlowLayout) rootView.findViewById(id);
            if (tglBrandName == null) {
                break missingId;
            }
            id = R.id.tv_contact;
            TextView tvContact = (TextView) rootView.findViewById(id);
            if (tvContact == null) {
                break missingId;
            }
            id = R.id.tv_create_time;
            TextView tvCreateTime = (TextView) rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }
            id = R.id.tv_plan_content;
            TextView tvPlanContent = (TextView) rootView.findViewById(id);
            if (tvPlanContent == null) {
                break missingId;
            }
            id = R.id.tv_visit_title;
            TextView tvVisitTitle = (TextView) rootView.findViewById(id);
            if (tvVisitTitle == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed; the root cast throws
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new FragmentDialogPlanBinding((LinearLayout) rootView, btnAddNewVisit, btnCall,
                    btnClose, btnNavigation, btnShopInfo, llBrands, llContent, showVisitContent,
                    tglBrandName, tvContact, tvCreateTime, tvPlanContent, tvVisitTitle);
        }
        // getResourceName gives the full package:id/entry name of the failed ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
