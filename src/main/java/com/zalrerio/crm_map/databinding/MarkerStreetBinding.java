/*
 * Gives typed access to the marker_street layout: a LinearLayout root holding a content text, a
 * title text and a dot view. The views are found by ID in bind, which every inflate call ends in,
 * and the binding is built only when all three exist; otherwise the first missing ID is turned
 * into its resource name and thrown in a NullPointerException.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class MarkerStreetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentStreet;

  @NonNull
  public final TextView tvTitleStreet;

  /**
   * Declared as View, so the lookup accepts whatever widget type carries this ID.
   */
  @NonNull
  public final View vDotStreet;

  private MarkerStreetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentStreet, @NonNull TextView tvTitleStreet,
      @NonNull View vDotStreet) {
    this.rootView = rootView;
    this.tvContentStreet = tvContentStreet;
    this.tvTitleStreet = tvTitleStreet;
    this.vDotStreet = vDotStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the root unattached here lets inflate return the LinearLayout itself instead of the
    // parent.
    View root = inflater.inflate(R.layout.marker_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStreetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order of lookup: tvContentStreet, then tvTitleStreet, then vDotStreet; with the last two
      // both absent, tvTitleStreet is reported.
      id = R.id.tvContentStreet;
      TextView tvContentStreet = rootView.findViewById(id);
      if (tvContentStreet == null) {
        break missingId;
      }

      id = R.id.tvTitleStreet;
      TextView tvTitleStreet = rootView.findViewById(id);
      if (tvTitleStreet == null) {
        break missingId;
      }

      id = R.id.vDotStreet;
      View vDotStreet = rootView.findViewById(id);
      if (vDotStreet == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MarkerStreetBinding((LinearLayout) rootView, tvContentStreet, tvTitleStreet,
          vDotStreet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
