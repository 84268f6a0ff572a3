/*
 * Gives typed access to the map_marker layout: a LinearLayout root with the ImageView ivMarkerPlan
 * and the TextView tvMarkerTitle. inflate builds the layout and can attach it, then hands the root
 * to bind. bind looks up both children and either returns a holder or throws with the missing id's
 * resource name.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class MapMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerPlan;

  @NonNull
  public final TextView tvMarkerTitle;

  private MapMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarkerPlan,
      @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.ivMarkerPlan = ivMarkerPlan;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, the view bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // ivMarkerPlan is checked first. If both are absent, the message names only ivMarkerPlan.
    missingId: {
      id = R.id.ivMarkerPlan;
      ImageView ivMarkerPlan = rootView.findViewById(id);
      if (ivMarkerPlan == null) {
        break missingId;
      }

      id = R.id.tvMarkerTitle;
      TextView tvMarkerTitle = rootView.findViewById(id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the root is some other container.
      return new MapMarkerBinding((LinearLayout) rootView, ivMarkerPlan, tvMarkerTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
