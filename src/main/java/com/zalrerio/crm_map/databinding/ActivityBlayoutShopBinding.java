/*
 * Binds the six views of the activity_blayout_shop layout to typed final fields, so callers reach
 * them without their own lookups. An instance comes from inflate, which attaches the layout to a
 * parent and binds against that parent, or from bind on a view the caller already holds. bind
 * finds every view before the private constructor runs, so a returned binding never holds a null
 * field.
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

import java.util.Objects;

public final class ActivityBlayoutShopBinding implements ViewBinding {

    /**
     * The view passed to bind. For an instance from inflate it is the parent ViewGroup, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox cbIsCapacity;
    @NonNull
    public final LinearLayout llVisitMapShopSearch;
    @NonNull
    public final ContentRecyclerView rvSearch;
    @NonNull
    public final ScrollLayout scrollLayout;
    /**
     * Typed as TextView, so the view with id searchView must be a TextView or a subclass. The
     * generic findViewById result is cast on assignment, and any other type throws
     * ClassCastException.
     */
    @NonNull
    public final TextView searchView;
    @NonNull
    public final TextView tvResultNum;

    /**
     * Private, so an instance can only be built through bind, after every lookup has succeeded.
     */
    private ActivityBlayoutShopBinding(@NonNull View rootView,
        @NonNull CheckBox cbIsCapacity,
        @NonNull LinearLayout llVisitMapShopSearch,
        @NonNull ContentRecyclerView rvSearch, @NonNull ScrollLayout scrollLayout,
        @NonNull TextView searchView,
        @NonNull TextView tvResultNum) {
        this.rootView = rootView;
        this.cbIsCapacity = cbIsCapacity;
        this.llVisitMapShopSearch = llVisitMapShopSearch;
        this.rvSearch = rvSearch;
        this.scrollLayout = scrollLayout;
        this.searchView = searchView;
        this.tvResultNum = tvResultNum;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlayoutShopBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // The two-argument inflate attaches the inflated views to parent, and bind then searches
        // that same parent, which is why getRoot returns parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.activity_blayout_shop, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityBlayoutShopBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Lookups run in field order and stop at the first miss. For example, if rvSearch is
        // absent, cbIsCapacity and llVisitMapShopSearch are found first, id is left holding
        // R.id.rvSearch, and the thrown message ends in id/rvSearch.
        missingId: {
            id = R.id.cbIsCapacity;
            CheckBox cbIsCapacity = rootView.findViewById(id);
            if (cbIsCapacity == null) {
                break missingId;
            }

            id = R.id.llVisitMapShopSearch;
            LinearLayout llVisitMapShopSearch = rootView.findViewById(id);
            if (llVisitMapShopSearch == null) {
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

            id = R.id.searchView;
            TextView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tvResultNum;
            TextView tvResultNum = rootView.findViewById(id);
            if (tvResultNum == null) {
                break missingId;
            }

            return new ActivityBlayoutShopBinding(rootView, cbIsCapacity, llVisitMapShopSearch, rvSearch,
                scrollLayout, searchView, tvResultNum);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
