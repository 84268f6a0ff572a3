/*
 * Binds the four views of the activity_blayout_street layout to final fields: the same search,
 * list and scroll views as the shop binding, without the capacity checkbox or the result count.
 * inflate attaches the layout to the given parent and binds that parent, while bind works on any
 * view whose subtree holds all four ids.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;

import java.util.Objects;

public final class ActivityBlayoutStreetBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout llVisitMapShopSearch;
    @NonNull
    public final ContentRecyclerView rvSearch;
    @NonNull
    public final ScrollLayout scrollLayout;
    /**
     * Declared as TextView, so the view with this id must be a TextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView searchView;

    private ActivityBlayoutStreetBinding(@NonNull View rootView,
        @NonNull LinearLayout llVisitMapShopSearch,
        @NonNull ContentRecyclerView rvSearch, @NonNull ScrollLayout scrollLayout,
        @NonNull TextView searchView) {
        this.rootView = rootView;
        this.llVisitMapShopSearch = llVisitMapShopSearch;
        this.rvSearch = rvSearch;
        this.scrollLayout = scrollLayout;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlayoutStreetBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Passing parent attaches the inflated views to it, which is why bind then searches parent
        // and getRoot returns it.
        inflater.inflate(R.layout.activity_blayout_street, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityBlayoutStreetBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // findViewById checks rootView and its descendants. The first id not found stops the
        // checks and is the one reported, so with scrollLayout missing the message names
        // scrollLayout even if searchView is also absent.
        missingId: {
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

            return new ActivityBlayoutStreetBinding(rootView, llVisitMapShopSearch, rvSearch,
                scrollLayout, searchView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
