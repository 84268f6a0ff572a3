/*
 * Wraps the adapter_visit_today_visit_result layout, whose root must be a LinearLayout. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up two child views by
 * ID and keeps them, with the root, in final fields. An instance exists only if every lookup
 * succeeded; otherwise bind throws and names the first ID it could not find.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class AdapterVisitTodayVisitResultBinding implements ViewBinding {
    /**
     * Root handed to bind, cast to LinearLayout; getRoot returns it so the caller can add it to a
     * parent or use it as the item view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTodayResult;

    @NonNull
    public final TextView tvTitleVisitResult;

    private AdapterVisitTodayVisitResultBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTodayResult, @NonNull TextView tvTitleVisitResult) {
        this.rootView = rootView;
        this.llTodayResult = llTodayResult;
        this.tvTitleVisitResult = tvTitleVisitResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterVisitTodayVisitResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout_ attributes get no parent to resolve
        // against and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterVisitTodayVisitResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater still uses parent to build layout
        // params without attaching; the root is then added by hand, and true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_visit_today_visit_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterVisitTodayVisitResultBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the latest lookup, so breaking out of this block leaves it
        // naming the first view that was not found.
        missingId: {
            id = R.id.llTodayResult;
            LinearLayout llTodayResult = (LinearLayout) rootView.findViewById(id);
            if (llTodayResult == null) {
                break missingId;
            }
            id = R.id.tvTitleVisitResult;
            TextView tvTitleVisitResult = (TextView) rootView.findViewById(id);
            if (tvTitleVisitResult == null) {
                break missingId;
            }
            return new AdapterVisitTodayVisitResultBinding((LinearLayout) rootView, llTodayResult,
                    tvTitleVisitResult);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, e.g. a missing
        // tvTitleVisitResult gives a message ending in id/tvTitleVisitResult.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
