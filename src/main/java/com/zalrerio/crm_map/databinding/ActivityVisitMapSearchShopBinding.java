/*
 * Binds the thirteen views of activity_visit_map_search_shop to typed final fields, including a
 * YTSearchView, two IconTextViews and a ContentRecyclerView inside a ScrollLayout. bind looks up
 * every id under the given root and builds the instance only when all thirteen are found. inflate
 * attaches the layout to the parent first and then binds against that parent.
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

import cn.zalrerio.ui.widget.YTSearchView;

import com.zalrerio.crm_map.R;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentRecyclerView;
import com.yt.custom.view.IconTextView;

import java.util.Objects;

public final class ActivityVisitMapSearchShopBinding implements ViewBinding {

    /**
     * The root given to bind. From inflate it is the parent ViewGroup, so getRoot does not return
     * a view created from this layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox cbIsCapacity;
    @NonNull
    public final IconTextView iconBrand;
    @NonNull
    public final IconTextView iconLastBLevel;
    @NonNull
    public final LinearLayout llBBrand;
    @NonNull
    public final LinearLayout llLastBLevel;
    @NonNull
    public final LinearLayout llVisitMapShopSearch;
    @NonNull
    public final ContentRecyclerView rvSearch;
    @NonNull
    public final ScrollLayout scrollLayout;
    /**
     * Unlike the searchView fields of the street and shop bindings, this one is typed
     * YTSearchView. The view with this id must be that class or a subclass, or the cast on
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final YTSearchView searchView;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvLastBLevel;
    @NonNull
    public final TextView tvResultNum;
    /**
     * A plain View, so a view of any type with id viewDivider satisfies bind.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private. bind is the only caller and passes the looked-up views in field order.
     */
    private ActivityVisitMapSearchShopBinding(@NonNull View rootView,
        @NonNull CheckBox cbIsCapacity,
        @NonNull IconTextView iconBrand, @NonNull IconTextView iconLastBLevel,
        @NonNull LinearLayout llBBrand, @NonNull LinearLayout llLastBLevel,
        @NonNull LinearLayout llVisitMapShopSearch, @NonNull ContentRecyclerView rvSearch,
        @NonNull ScrollLayout scrollLayout, @NonNull YTSearchView searchView,
        @NonNull TextView tvBrand, @NonNull TextView tvLastBLevel,
        @NonNull TextView tvResultNum, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.cbIsCapacity = cbIsCapacity;
        this.iconBrand = iconBrand;
        this.iconLastBLevel = iconLastBLevel;
        this.llBBrand = llBBrand;
        this.llLastBLevel = llLastBLevel;
        this.llVisitMapShopSearch = llVisitMapShopSearch;
        this.rvSearch = rvSearch;
        this.scrollLayout = scrollLayout;
        this.searchView = searchView;
        this.tvBrand = tvBrand;
        this.tvLastBLevel = tvLastBLevel;
        this.tvResultNum = tvResultNum;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitMapSearchShopBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Requires a parent because the two-argument inflate attaches the layout under it, and
        // bind then searches that parent for all thirteen ids.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.activity_visit_map_search_shop, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityVisitMapSearchShopBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Thirteen lookups run in field order, and the first null ends the block with that id left
        // in id. With llBBrand missing, for instance, the first three lookups succeed, the rest
        // are never tried, and the message ends in id/llBBrand.
        missingId: {
            id = R.id.cbIsCapacity;
            CheckBox cbIsCapacity = rootView.findViewById(id);
            if (cbIsCapacity == null) {
                break missingId;
            }

            id = R.id.iconBrand;
            IconTextView iconBrand = rootView.findViewById(id);
            if (iconBrand == null) {
                break missingId;
            }

            id = R.id.iconLastBLevel;
            IconTextView iconLastBLevel = rootView.findViewById(id);
            if (iconLastBLevel == null) {
                break missingId;
            }

            id = R.id.llBBrand;
            LinearLayout llBBrand = rootView.findViewById(id);
            if (llBBrand == null) {
                break missingId;
            }

            id = R.id.llLastBLevel;
            LinearLayout llLastBLevel = rootView.findViewById(id);
            if (llLastBLevel == null) {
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
            YTSearchView searchView = rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            TextView tvBrand = rootView.findViewById(id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tvLastBLevel;
            TextView tvLastBLevel = rootView.findViewById(id);
            if (tvLastBLevel == null) {
                break missingId;
            }

            id = R.id.tvResultNum;
            TextView tvResultNum = rootView.findViewById(id);
            if (tvResultNum == null) {
                break missingId;
            }

            // This is the last lookup. Control reaches the constructor only after it succeeds, so
            // the throw below is reached only through a break.
            id = R.id.viewDivider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ActivityVisitMapSearchShopBinding(rootView, cbIsCapacity, iconBrand,
                iconLastBLevel, llBBrand, llLastBLevel, llVisitMapShopSearch, rvSearch, scrollLayout,
                searchView, tvBrand, tvLastBLevel, tvResultNum, viewDivider);
        }
        // getResourceName resolves the id left by the break into a package:type/entry name for the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
    }
}
