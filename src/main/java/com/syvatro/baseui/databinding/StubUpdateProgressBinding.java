/*
 * Binds the stub_update_progress tree: a FrameLayout root that is itself exposed as
 * flProgressContainer, plus a ProgressBar and two TextViews found below it. inflate creates the
 * tree, adds it to a parent only on request, and calls bind. bind casts the root first and then
 * looks up pb_progress, tv_button and tv_progress in order. The first absent child ends bind with
 * a NullPointerException that names it; otherwise every field is non-null.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class StubUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view as rootView; bind passes the single cast root into both slots.
   */
  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvProgress;

  private StubUpdateProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgressContainer, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvButton, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flProgressContainer = flProgressContainer;
    this.pbProgress = pbProgress;
    this.tvButton = tvButton;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the FrameLayout and not the parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.stub_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubUpdateProgressBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException even when all children are present.
      FrameLayout flProgressContainer = (FrameLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new StubUpdateProgressBinding((FrameLayout) rootView, flProgressContainer, pbProgress,
          tvButton, tvProgress);
    }
    // The message names the id left in id by the failed step, for example tv_button when
    // pb_progress was found but tv_button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
