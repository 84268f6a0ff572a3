/*
 * Wraps the item_plan layout, a ConstraintLayout root holding two IconTextView icons, two
 * AppCompatButtons, a TagFlowLayout and eight text views. The inflate methods create the tree and
 * hand its root to bind. bind finds the thirteen children by ID in field order and stores them in
 * public final fields. Callers fill in and wire up each row through those fields. If any lookup
 * fails, bind throws a NullPointerException with the missing ID's resource name, and no binding is
 * returned.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;
import com.yt.widgets.flowlayout.TagFlowLayout;

public final class ItemPlanBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * IconTextView, not a button class, despite the btn prefix; bind casts to IconTextView, so the
     * layout must use that type under btnPlanCall.
     */
    @NonNull
    public final IconTextView btnPlanCall;

    @NonNull
    public final AppCompatButton btnPlanRemote;

    @NonNull
    public final AppCompatButton btnPlanSign;

    @NonNull
    public final IconTextView icPlanNavigate;

    /**
     * Typed TagFlowLayout here; bind casts the view under R.id.llBrands to TagFlowLayout, so any
     * other class under that ID throws ClassCastException.
     */
    @NonNull
    public final TagFlowLayout llBrands;

    @NonNull
    public final TextView tvBrandTitle;

    /**
     * TextView under tvEmptyPlan; it is required like every other field, so the layout must always
     * contain it.
     */
    @NonNull
    public final TextView tvEmptyPlan;

    @NonNull
    public final TextView tvPlanContactName;

    @NonNull
    public final TextView tvPlanContactNameLabel;

    @NonNull
    public final TextView tvPlanContent;

    @NonNull
    public final TextView tvPlanContentLabel;

    @NonNull
    public final TextView tvPlanDistance;

    @NonNull
    public final TextView tvPlanShopName;

    private ItemPlanBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextView btnPlanCall,
            @NonNull AppCompatButton btnPlanRemote, @NonNull AppCompatButton btnPlanSign,
            @NonNull IconTextView icPlanNavigate, @NonNull TagFlowLayout llBrands,
            @NonNull TextView tvBrandTitle, @NonNull TextView tvEmptyPlan,
            @NonNull TextView tvPlanContactName, @NonNull TextView tvPlanContactNameLabel,
            @NonNull TextView tvPlanContent, @NonNull TextView tvPlanContentLabel,
            @NonNull TextView tvPlanDistance, @NonNull TextView tvPlanShopName) {
        this.rootView = rootView;
        this.btnPlanCall = btnPlanCall;
        this.btnPlanRemote = btnPlanRemote;
        this.btnPlanSign = btnPlanSign;
        this.icPlanNavigate = icPlanNavigate;
        this.llBrands = llBrands;
        this.tvBrandTitle = tvBrandTitle;
        this.tvEmptyPlan = tvEmptyPlan;
        this.tvPlanContactName = tvPlanContactName;
        this.tvPlanContactNameLabel = tvPlanContactNameLabel;
        this.tvPlanContent = tvPlanContent;
        this.tvPlanContentLabel = tvPlanContentLabel;
        this.tvPlanDistance = tvPlanDistance;
        this.tvPlanShopName = tvPlanShopName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied; the caller
        // attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so parent only supplies layout params. Passing a parent with
        // attachToParent false therefore gives the root proper params without adding it. Passing
        // true adds it through addView below, which throws NullPointerException when parent is
        // null.
        View root = inflater.inflate(R.layout.item_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching. A null result breaks out with id naming the
        // missing view. For example, if the first four views exist but llBrands does not, the
        // exception names llBrands and the remaining eight lookups never run.
        missingId: {
            id = R.id.btnPlanCall;
            IconTextView btnPlanCall = (IconTextView) rootView.findViewById(id);
            if (btnPlanCall == null) {
                break missingId;
            }
            id = R.id.btnPlanRemote;
            AppCompatButton btnPlanRemote = (AppCompatButton) rootView.findViewById(id);
            if (btnPlanRemote == null) {
                break missingId;
            }
            id = R.id.btnPlanSign;
            AppCompatButton btnPlanSign = (AppCompatButton) rootView.findViewById(id);
            if (btnPlanSign == null) {
                break missingId;
            }
            id = R.id.icPlanNavigate;
            IconTextView icPlanNavigate = (IconTextView) rootView.findViewById(id);
            if (icPlanNavigate == null) {
                break missingId;
            }
            id = R.id.llBrands;
            TagFlowLayout llBrands = (TagFlowLayout) rootView.findViewById(id);
            if (llBrands == null) {
                break missingId;
            }
            id = R.id.tvBrandTitle;
            TextView tvBrandTitle = (TextView) rootView.findViewById(id);
            if (tvBrandTitle == null) {
                break missingId;
            }
            id = R.id.tvEmptyPlan;
            TextView tvEmptyPlan = (TextView) rootView.findViewById(id);
            if (tvEmptyPlan == null) {
                break missingId;
            }
            id = R.id.tvPlanContactName;
            TextView tvPlanContactName = (TextView) rootView.findViewById(id);
            if (tvPlanContactName == null) {
                break missingId;
            }
            id = R.id.tvPlanContactNameLabel;
            TextView tvPlanContactNameLabel = (TextView) rootView.findViewById(id);
            if (tvPlanContactNameLabel == null) {
                break missingId;
            }
            id = R.id.tvPlanContent;
            TextView tvPlanContent = (TextView) rootView.findViewById(id);
            if (tvPlanContent == null) {
                break missingId;
            }
            id = R.id.tvPlanContentLabel;
            TextView tvPlanContentLabel = (TextView) rootView.findViewById(id);
            if (tvPlanContentLabel == null) {
                break missingId;
            }
            id = R.id.tvPlanDistance;
            TextView tvPlanDistance = (TextView) rootView.findViewById(id);
            if (tvPlanDistance == null) {
                break missingId;
            }
            id = R.id.tvPlanShopName;
            TextView tvPlanShopName = (TextView) rootView.findViewById(id);
            if (tvPlanShopName == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ItemPlanBinding((ConstraintLayout) rootView, btnPlanCall, btnPlanRemote,
                    btnPlanSign, icPlanNavigate, llBrands, tvBrandTitle, tvEmptyPlan,
                    tvPlanContactName, tvPlanContactNameLabel, tvPlanContent, tvPlanContentLabel,
                    tvPlanDistance, tvPlanShopName);
        }
        // getResourceName maps the failed ID to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
