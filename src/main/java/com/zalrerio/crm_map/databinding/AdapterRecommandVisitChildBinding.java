/*
 * Binds the adapter_recommand_visit_child layout, whose root is a ConstraintLayout, to five typed
 * child views. inflate creates the view tree and hands it to bind, and bind looks up ivFold,
 * llContent, llTitle, tvFold and tvTitle in that order, throwing NullPointerException that names
 * the first one missing. An instance exists only after all five lookups succeed.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class AdapterRecommandVisitChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RadioButton tvFold;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after each reference has been checked for null.
   */
  private AdapterRecommandVisitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFold, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull RadioButton tvFold, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFold = ivFold;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvFold = tvFold;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommandVisitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommandVisitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at this point, so inflate returns the layout's own root rather than
    // the parent; the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_recommand_visit_child, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommandVisitChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order matters only for the error: with ivFold and tvTitle both absent, ivFold is
      // the one reported.
      id = R.id.ivFold;
      ImageView ivFold = rootView.findViewById(id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvFold;
      RadioButton tvFold = rootView.findViewById(id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterRecommandVisitChildBinding((ConstraintLayout) rootView, ivFold, llContent,
          llTitle, tvFold, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
