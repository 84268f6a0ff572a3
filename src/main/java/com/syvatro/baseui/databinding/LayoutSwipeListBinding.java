/*
 * Gives typed access to the layout_swipe_list tree: a RelativeLayout root holding a
 * SelectionRecyclerView and a SwipeRefreshLayout. inflate builds the tree detached, optionally
 * adds it to a parent, then calls bind. bind looks up both children and throws a
 * NullPointerException naming the first one absent.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;
import com.syvatro.baseui.widgets.swipelist.SelectionRecyclerView;

public final class LayoutSwipeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectionRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private LayoutSwipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectionRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so root is the inflated RelativeLayout itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_swipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeListBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The assignment to a SelectionRecyclerView variable casts implicitly, so a view with this
      // id of another type throws ClassCastException rather than being treated as missing.
      SelectionRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when both children exist.
      return new LayoutSwipeListBinding((RelativeLayout) rootView, recyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
