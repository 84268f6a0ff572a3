/*
 * Wraps the act_search_brandb layout so callers reach its swipe-refresh list through a typed field
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind finds srec_brandb under the root, casts the root to RelativeLayout and stores both in an
 * immutable instance. A missing view ends in a NullPointerException naming its resource.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cstore.R;

public final class ActSearchBrandbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecySwipeRefreshLayout srecBrandb;

  private ActSearchBrandbBinding(@NonNull RelativeLayout rootView,
      @NonNull RecySwipeRefreshLayout srecBrandb) {
    this.rootView = rootView;
    this.srecBrandb = srecBrandb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBrandbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBrandbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps the inflater from
    // attaching, so attachment happens once below and only when asked.
    View root = inflater.inflate(R.layout.act_search_brandb, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBrandbBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.srec_brandb;
      RecySwipeRefreshLayout srecBrandb = rootView.findViewById(id);
      if (srecBrandb == null) {
        break missingId;
      }

      return new ActSearchBrandbBinding((RelativeLayout) rootView, srecBrandb
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
