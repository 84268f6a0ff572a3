/*
 * Binds the store_activity_orderlist layout, a DrawerLayout root whose bound children are four
 * views typed only as View, a linear top-filter row, a swipe-refresh list and a count text view.
 * bind resolves seven children by id in a fixed order, reuses the root as storeOrderDrawerLayout
 * and builds one immutable instance. The first absent child stops the search, and its resource
 * name goes into a NullPointerException. The inflate overloads only create the tree and route it
 * through bind.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;

public final class StoreActivityOrderlistBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The include and container fields are typed as plain View, so callers that need a more specific
   * type must cast them.
   */
  @NonNull
  public final View includeOpenSideFilterLayout;

  @NonNull
  public final View includeTopFilterLayout1;

  @NonNull
  public final View includeTopFilterLayout2;

  @NonNull
  public final View orderDrawerContainer;

  @NonNull
  public final LinearLayout orderLlTopfilter;

  /**
   * Same object as rootView; no lookup backs this field.
   */
  @NonNull
  public final DrawerLayout storeOrderDrawerLayout;

  @NonNull
  public final RecySwipeRefreshLayout storeOrderRv;

  @NonNull
  public final TextView storeOrderTvSearchCount;

  private StoreActivityOrderlistBinding(@NonNull DrawerLayout rootView,
      @NonNull View includeOpenSideFilterLayout, @NonNull View includeTopFilterLayout1,
      @NonNull View includeTopFilterLayout2, @NonNull View orderDrawerContainer,
      @NonNull LinearLayout orderLlTopfilter, @NonNull DrawerLayout storeOrderDrawerLayout,
      @NonNull RecySwipeRefreshLayout storeOrderRv, @NonNull TextView storeOrderTvSearchCount) {
    this.rootView = rootView;
    this.includeOpenSideFilterLayout = includeOpenSideFilterLayout;
    this.includeTopFilterLayout1 = includeTopFilterLayout1;
    this.includeTopFilterLayout2 = includeTopFilterLayout2;
    this.orderDrawerContainer = orderDrawerContainer;
    this.orderLlTopfilter = orderLlTopfilter;
    this.storeOrderDrawerLayout = storeOrderDrawerLayout;
    this.storeOrderRv = storeOrderRv;
    this.storeOrderTvSearchCount = storeOrderTvSearchCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment is handled by the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.store_activity_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityOrderlistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Every lookup sets id first, so a break always leaves id on the missing view: with the first
    // four views present and orderLlTopfilter absent, the message names orderLlTopfilter, and
    // storeOrderRv and storeOrderTvSearchCount are never searched.
    missingId: {
      id = R.id.includeOpenSideFilterLayout;
      View includeOpenSideFilterLayout = rootView.findViewById(id);
      if (includeOpenSideFilterLayout == null) {
        break missingId;
      }

      id = R.id.includeTopFilterLayout1;
      View includeTopFilterLayout1 = rootView.findViewById(id);
      if (includeTopFilterLayout1 == null) {
        break missingId;
      }

      id = R.id.includeTopFilterLayout2;
      View includeTopFilterLayout2 = rootView.findViewById(id);
      if (includeTopFilterLayout2 == null) {
        break missingId;
      }

      id = R.id.orderDrawerContainer;
      View orderDrawerContainer = rootView.findViewById(id);
      if (orderDrawerContainer == null) {
        break missingId;
      }

      id = R.id.orderLlTopfilter;
      LinearLayout orderLlTopfilter = rootView.findViewById(id);
      if (orderLlTopfilter == null) {
        break missingId;
      }

      // The root cast happens before the last two lookups, so a root that is not a DrawerLayout
      // throws ClassCastException here even when storeOrderRv is also missing.
      DrawerLayout storeOrderDrawerLayout = (DrawerLayout) rootView;

      id = R.id.storeOrderRv;
      RecySwipeRefreshLayout storeOrderRv = rootView.findViewById(id);
      if (storeOrderRv == null) {
        break missingId;
      }

      id = R.id.storeOrderTvSearchCount;
      TextView storeOrderTvSearchCount = rootView.findViewById(id);
      if (storeOrderTvSearchCount == null) {
        break missingId;
      }

      // The second DrawerLayout cast repeats the one above on the same root and cannot fail once
      // that has passed.
      return new StoreActivityOrderlistBinding((DrawerLayout) rootView, includeOpenSideFilterLayout,
          includeTopFilterLayout1, includeTopFilterLayout2, orderDrawerContainer, orderLlTopfilter,
          storeOrderDrawerLayout, storeOrderRv, storeOrderTvSearchCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
