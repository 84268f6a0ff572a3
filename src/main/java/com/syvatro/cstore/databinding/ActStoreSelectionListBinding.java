/*
 * Binds the act_store_selection_list layout, exposing a clearable search field and a swipe-refresh
 * list under a LinearLayout root. inflate creates the tree, and bind resolves et_search_key and
 * then store_recycler_view, failing fast on the first one absent. The resulting instance keeps all
 * three references for the life of the views.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;

public final class ActStoreSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchKey;

  @NonNull
  public final RecySwipeRefreshLayout storeRecyclerView;

  private ActStoreSelectionListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchKey,
      @NonNull RecySwipeRefreshLayout storeRecyclerView) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.storeRecyclerView = storeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStoreSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStoreSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_store_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStoreSelectionListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // naming the missing view; a successful pass returns from inside the block, so the throw below
    // is reached only on failure.
    missingId: {
      id = R.id.et_search_key;
      ClearEditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.store_recycler_view;
      RecySwipeRefreshLayout storeRecyclerView = rootView.findViewById(id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new ActStoreSelectionListBinding((LinearLayout) rootView, etSearchKey,
          storeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
