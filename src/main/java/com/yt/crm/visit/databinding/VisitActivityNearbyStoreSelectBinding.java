/*
 * Gives typed access to the visit_activity_nearby_store_select layout: a LinearLayout root holding
 * storeEdtNearbySearch, a ClearEditText, and storeRvStoreNearby, a RecySwipeRefreshLayout. inflate
 * builds the layout and can attach it to a parent, then hands the root to bind. bind resolves both
 * children by id and either builds the holder or throws with the missing id's name.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;

public final class VisitActivityNearbyStoreSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText storeEdtNearbySearch;

  @NonNull
  public final RecySwipeRefreshLayout storeRvStoreNearby;

  /**
   * Private, so callers get instances only from bind, with both children already checked against
   * null.
   */
  private VisitActivityNearbyStoreSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText storeEdtNearbySearch,
      @NonNull RecySwipeRefreshLayout storeRvStoreNearby) {
    this.rootView = rootView;
    this.storeEdtNearbySearch = storeEdtNearbySearch;
    this.storeRvStoreNearby = storeRvStoreNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitActivityNearbyStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static VisitActivityNearbyStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.visit_activity_nearby_store_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitActivityNearbyStoreSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // The declared types must match the classes used in the layout. A mismatch throws
    // ClassCastException at the assignment, not the missing-view error.
    missingId: {
      id = R.id.storeEdtNearbySearch;
      ClearEditText storeEdtNearbySearch = rootView.findViewById(id);
      if (storeEdtNearbySearch == null) {
        break missingId;
      }

      id = R.id.storeRvStoreNearby;
      RecySwipeRefreshLayout storeRvStoreNearby = rootView.findViewById(id);
      if (storeRvStoreNearby == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new VisitActivityNearbyStoreSelectBinding((LinearLayout) rootView, storeEdtNearbySearch,
          storeRvStoreNearby);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
