/*
 * Binds six views of activity_recommend_visit, among them a TagFlowLayout and a
 * ContentRecyclerView inside a ScrollLayout, to typed final fields. bind checks all six ids under
 * the given root and throws on the first absent one, so a built instance has every field set.
 * inflate attaches the layout to the parent and binds against that parent.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;
import com.yt.widgets.flowlayout.TagFlowLayout;

import java.util.Objects;

public final class ActivityRecommendVisitBinding implements ViewBinding {

    /**
     * For an inflate result this is the parent ViewGroup that was passed in, so getRoot returns a
     * view the caller already owns.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox cbIsCapacity;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final ContentRecyclerView rvSearch;
    @NonNull
    public final ScrollLayout scrollLayout;
    /**
     * The view with id tflLabels must be a TagFlowLayout or a subclass; otherwise the cast on
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TagFlowLayout tflLabels;
    @NonNull
    public final TextView tvResultNum;

    /**
     * Reached only from bind, after every argument has been checked to be non-null.
     */
    private ActivityRecommendVisitBinding(@NonNull View rootView,
        @NonNull CheckBox cbIsCapacity,
        @NonNull LinearLayout llTop, @NonNull ContentRecyclerView rvSearch,
        @NonNull ScrollLayout scrollLayout,
        @NonNull TagFlowLayout tflLabels, @NonNull TextView tvResultNum) {
        this.rootView = rootView;
        this.cbIsCapacity = cbIsCapacity;
        this.llTop = llTop;
        this.rvSearch = rvSearch;
        this.scrollLayout = scrollLayout;
        this.tflLabels = tflLabels;
        this.tvResultNum = tvResultNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecommendVisitBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate adds the layout's views under parent, so bind finds them when
        // it searches parent.
        inflater.inflate(R.layout.activity_recommend_visit, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityRecommendVisitBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Each step sets id before its lookup, so a break leaves the failing id in place. For
        // example, with tflLabels absent the first four lookups succeed, and the exception message
        // ends in id/tflLabels.
        missingId: {
            id = R.id.cbIsCapacity;
            CheckBox cbIsCapacity = rootView.findViewById(id);
            if (cbIsCapacity == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rvSearch;
            ContentRecyclerView rvSearch = rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.scrollLayout;
            ScrollLayout scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.tflLabels;
            TagFlowLayout tflLabels = rootView.findViewById(id);
            if (tflLabels == null) {
                break missingId;
            }

            id = R.id.tvResultNum;
            TextView tvResultNum = rootView.findViewById(id);
            if (tvResultNum == null) {
                break missingId;
            }

            return new ActivityRecommendVisitBinding(rootView, cbIsCapacity, llTop, rvSearch,
                scrollLayout, tflLabels, tvResultNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
