/*
 * Holds typed references to the views of the store_activity_storelist layout, with a DrawerLayout
 * as its root. Both inflate overloads end in bind. bind looks each required child up by id under
 * the root, and only then calls the private constructor, so a binding object exists only when
 * every view was found. A missing view ends in a NullPointerException that names it.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;

public final class StoreActivityStorelistBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. It is the same object as storeDrawerLayout,
   * because bind passes the root, cast to DrawerLayout, for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View includeOpenSideFilterLayout;

  @NonNull
  public final View includeTopFilterLayout;

  @NonNull
  public final View storeDrawerContainer;

  @NonNull
  public final DrawerLayout storeDrawerLayout;

  @NonNull
  public final FrameLayout storeLlTopfilter;

  @NonNull
  public final RecySwipeRefreshLayout storeRecyclerView;

  @NonNull
  public final TextView storeTvSearchCount;

  private StoreActivityStorelistBinding(@NonNull DrawerLayout rootView,
      @NonNull View includeOpenSideFilterLayout, @NonNull View includeTopFilterLayout,
      @NonNull View storeDrawerContainer, @NonNull DrawerLayout storeDrawerLayout,
      @NonNull FrameLayout storeLlTopfilter, @NonNull RecySwipeRefreshLayout storeRecyclerView,
      @NonNull TextView storeTvSearchCount) {
    this.rootView = rootView;
    this.includeOpenSideFilterLayout = includeOpenSideFilterLayout;
    this.includeTopFilterLayout = includeTopFilterLayout;
    this.storeDrawerContainer = storeDrawerContainer;
    this.storeDrawerLayout = storeDrawerLayout;
    this.storeLlTopfilter = storeLlTopfilter;
    this.storeRecyclerView = storeRecyclerView;
    this.storeTvSearchCount = storeTvSearchCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreActivityStorelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated without layout params from any container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreActivityStorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. Passing parent
    // still lets the inflater build layout params for that container. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.store_activity_storelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreActivityStorelistBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before the lookup. A break therefore
    // leaves id naming the first view not found, in the order below, and the code after the block
    // uses it for the message.
    missingId: {
      id = R.id.includeOpenSideFilterLayout;
      View includeOpenSideFilterLayout = rootView.findViewById(id);
      if (includeOpenSideFilterLayout == null) {
        break missingId;
      }

      id = R.id.includeTopFilterLayout;
      View includeTopFilterLayout = rootView.findViewById(id);
      if (includeTopFilterLayout == null) {
        break missingId;
      }

      id = R.id.storeDrawerContainer;
      View storeDrawerContainer = rootView.findViewById(id);
      if (storeDrawerContainer == null) {
        break missingId;
      }

      // The drawer is the root itself rather than a lookup, so it needs no null check. A root that
      // is not a DrawerLayout fails here with a ClassCastException.
      DrawerLayout storeDrawerLayout = (DrawerLayout) rootView;

      id = R.id.storeLlTopfilter;
      FrameLayout storeLlTopfilter = (FrameLayout) rootView.findViewById(id);
      if (storeLlTopfilter == null) {
        break missingId;
      }

      id = R.id.storeRecyclerView;
      RecySwipeRefreshLayout storeRecyclerView = (RecySwipeRefreshLayout) rootView.findViewById(id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeTvSearchCount;
      TextView storeTvSearchCount = (TextView) rootView.findViewById(id);
      if (storeTvSearchCount == null) {
        break missingId;
      }

      return new StoreActivityStorelistBinding((DrawerLayout) rootView,
          includeOpenSideFilterLayout, includeTopFilterLayout, storeDrawerContainer,
          storeDrawerLayout, storeLlTopfilter, storeRecyclerView, storeTvSearchCount);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message; for example, a missing storeTvSearchCount yields a name ending in
    // id/storeTvSearchCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
