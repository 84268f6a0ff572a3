/*
 * Binds the four views of activity_map_visit_home, including a YTSearchView, to typed final
 * fields. An instance comes only from bind, which finds every view under the given root before
 * constructing. inflate adds the layout to a parent first and then binds that parent.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.YTSearchView;

import com.zalrerio.crm_map.R;

import java.util.Objects;

public final class ActivityMapVisitHomeBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    /**
     * Found by id under rootView, and can be rootView itself when bind is given that view. For an
     * instance from inflate it sits under the parent, apart from the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout llHomeRoot;
    @NonNull
    public final LinearLayout llRecommendVisit;
    @NonNull
    public final LinearLayout llVisitTrack;
    @NonNull
    public final YTSearchView search;

    private ActivityMapVisitHomeBinding(@NonNull View rootView,
        @NonNull ConstraintLayout llHomeRoot, @NonNull LinearLayout llRecommendVisit,
        @NonNull LinearLayout llVisitTrack, @NonNull YTSearchView search) {
        this.rootView = rootView;
        this.llHomeRoot = llHomeRoot;
        this.llRecommendVisit = llRecommendVisit;
        this.llVisitTrack = llVisitTrack;
        this.search = search;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapVisitHomeBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked before inflation because the layout is attached to parent, and bind relies on
        // parent as the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.activity_map_visit_home, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityMapVisitHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Ids are tried in the order llHomeRoot, llRecommendVisit, llVisitTrack, search. After a
        // break, id holds the first one that was not found, and getResourceName turns it into a
        // readable name for the exception.
        missingId: {
            id = R.id.llHomeRoot;
            ConstraintLayout llHomeRoot = rootView.findViewById(id);
            if (llHomeRoot == null) {
                break missingId;
            }

            id = R.id.llRecommendVisit;
            LinearLayout llRecommendVisit = rootView.findViewById(id);
            if (llRecommendVisit == null) {
                break missingId;
            }

            id = R.id.llVisitTrack;
            LinearLayout llVisitTrack = rootView.findViewById(id);
            if (llVisitTrack == null) {
                break missingId;
            }

            id = R.id.search;
            YTSearchView search = rootView.findViewById(id);
            if (search == null) {
                break missingId;
            }

            return new ActivityMapVisitHomeBinding(rootView, llHomeRoot, llRecommendVisit, llVisitTrack,
                search);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
