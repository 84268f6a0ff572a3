/*
 * Holds typed references to the three child views of the act_preview_capture layout, whose root
 * must be a ConstraintLayout. Both inflate overloads create the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind finds each child by ID and
 * either builds the binding or throws a NullPointerException naming the first missing ID.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActPreviewCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvRecapture;

  @NonNull
  public final TextView tvUse;

  private ActPreviewCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview,
      @NonNull TextView tvRecapture, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.tvRecapture = tvRecapture;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_preview_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPreviewCaptureBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvRecapture;
      TextView tvRecapture = rootView.findViewById(id);
      if (tvRecapture == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root that is
      // not a ConstraintLayout can cause a ClassCastException.
      return new ActPreviewCaptureBinding((ConstraintLayout) rootView, ivPreview, tvRecapture,
          tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
