/*
 * Binds an inflated app-bar layout to typed fields, so callers reach its title icon, toolbar and
 * two text views without repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves every child by ID and wraps them, with the AppBarLayout root, in one
 * instance whose fields are final.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalrerio.crm_map.R;
import com.yt.custom.view.IconTextView;

public final class ViewMapVisitAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final IconTextView icTitleRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkSpace;

  private ViewMapVisitAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull IconTextView icTitleRight, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkSpace) {
    this.rootView = rootView;
    this.icTitleRight = icTitleRight;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWorkSpace = tvWorkSpace;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapVisitAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapVisitAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by addView below, so a parent
    // can still supply layout params for the root while the view is added at most once.
    View root = inflater.inflate(R.layout.view_map_visit_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapVisitAppBarBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails and the block is left early, it
    // still names the missing child for the message below.
    int id;
    missingId: {
      id = R.id.icTitleRight;
      IconTextView icTitleRight = rootView.findViewById(id);
      if (icTitleRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWorkSpace;
      TextView tvWorkSpace = rootView.findViewById(id);
      if (tvWorkSpace == null) {
        break missingId;
      }

      return new ViewMapVisitAppBarBinding((AppBarLayout) rootView, icTitleRight, toolbar, tvTitle,
          tvWorkSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
