/*
 * Binds the act_store_order_list layout, whose root is a DrawerLayout and whose bound children are
 * a tab layout, two lists and two containers. Callers inflate the layout or pass an existing root
 * to bind. bind looks up five children by id, reuses the root for the drawerLayout field and
 * returns an immutable instance. The first child not found stops the search and raises a
 * NullPointerException naming it.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;

public final class ActStoreOrderListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout drawerContent;

  /**
   * drawerLayout is the same object as rootView, not a separate child; both getRoot and this field
   * return it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerViewSort;

  @NonNull
  public final LinearLayout sortContent;

  @NonNull
  public final RecySwipeRefreshLayout storeRecyclerView;

  @NonNull
  public final TabLayout tlAm;

  private ActStoreOrderListBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout drawerContent, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView recyclerViewSort, @NonNull LinearLayout sortContent,
      @NonNull RecySwipeRefreshLayout storeRecyclerView, @NonNull TabLayout tlAm) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.recyclerViewSort = recyclerViewSort;
    this.sortContent = sortContent;
    this.storeRecyclerView = storeRecyclerView;
    this.tlAm = tlAm;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStoreOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStoreOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.act_store_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStoreOrderListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.drawer_content;
      FrameLayout drawerContent = rootView.findViewById(id);
      if (drawerContent == null) {
        break missingId;
      }

      // No lookup is made for the drawer because the root is itself the drawer; this cast fails
      // only with ClassCastException when the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in declaration order, so with drawer_content present and recycler_view_sort
      // absent, id stays at recycler_view_sort and the last three views are never searched.
      id = R.id.recycler_view_sort;
      RecyclerView recyclerViewSort = rootView.findViewById(id);
      if (recyclerViewSort == null) {
        break missingId;
      }

      id = R.id.sort_content;
      LinearLayout sortContent = rootView.findViewById(id);
      if (sortContent == null) {
        break missingId;
      }

      id = R.id.store_recycler_view;
      RecySwipeRefreshLayout storeRecyclerView = rootView.findViewById(id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tl_am;
      TabLayout tlAm = rootView.findViewById(id);
      if (tlAm == null) {
        break missingId;
      }

      return new ActStoreOrderListBinding((DrawerLayout) rootView, drawerContent, drawerLayout,
          recyclerViewSort, sortContent, storeRecyclerView, tlAm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
