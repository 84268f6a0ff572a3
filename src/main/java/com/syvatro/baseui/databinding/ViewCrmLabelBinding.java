/*
 * Wraps the view_crm_label layout, exposing a label image, a label text and the LinearLayout root.
 * inflate inflates without attaching, adds the view to the parent if asked, and calls bind. bind
 * finds the two children by id and reuses the root as the third field.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ViewCrmLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final AppCompatTextView tvLabel;

  private ViewCrmLabelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLabel,
      @NonNull LinearLayout llLabel, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.llLabel = llLabel;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCrmLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrmLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_crm_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrmLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of this block leaves id naming the missing
    // view for the throw below.
    missingId: {
      id = R.id.ivLabel;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      // llLabel is the root itself, not a child found by id. It therefore equals getRoot(), and no
      // missing-view check applies to it.
      LinearLayout llLabel = (LinearLayout) rootView;

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new ViewCrmLabelBinding((LinearLayout) rootView, ivLabel, llLabel, tvLabel);
    }
    // This line is reached only through a break. id holds ivLabel's id or tvLabel's id, whichever
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
