/*
 * Gives typed access to the tag_brand layout: a FrameLayout root with two TextViews, tvBrandName
 * and tvDivider. inflate builds the layout and can attach it to a parent, then passes the root to
 * bind. bind resolves both children by id and throws, naming the first that is missing.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class TagBrandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDivider;

  private TagBrandBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBrandName,
      @NonNull TextView tvDivider) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TagBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the tag's own root, which bind casts, rather than the parent.
    View root = inflater.inflate(R.layout.tag_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBrandBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookup order is tvBrandName, then tvDivider. With both missing, the error reports
    // tvBrandName.
    missingId: {
      id = R.id.tvBrandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      TextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new TagBrandBinding((FrameLayout) rootView, tvBrandName, tvDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
