/*
 * Wraps the marker_shop layout, whose root is a LinearLayout, and exposes its image, title and dot
 * views. inflate builds the tree and passes it to bind; bind resolves the three IDs in order and
 * creates the binding only once all are present, or throws naming the first one missing. The
 * binding holds references only and does no drawing itself.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class MarkerShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMakerShop;

  @NonNull
  public final TextView tvTitleShop;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vDotShop;

  private MarkerShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMakerShop,
      @NonNull TextView tvTitleShop, @NonNull View vDotShop) {
    this.rootView = rootView;
    this.ivMakerShop = ivMakerShop;
    this.tvTitleShop = tvTitleShop;
    this.vDotShop = vDotShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the LinearLayout root itself; a parent, if
    // given, only provides LayoutParams.
    View root = inflater.inflate(R.layout.marker_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerShopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // ivMakerShop is looked up first, so it is the one reported when several IDs are absent.
      id = R.id.ivMakerShop;
      ImageView ivMakerShop = rootView.findViewById(id);
      if (ivMakerShop == null) {
        break missingId;
      }

      id = R.id.tvTitleShop;
      TextView tvTitleShop = rootView.findViewById(id);
      if (tvTitleShop == null) {
        break missingId;
      }

      id = R.id.vDotShop;
      View vDotShop = rootView.findViewById(id);
      if (vDotShop == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new MarkerShopBinding((LinearLayout) rootView, ivMakerShop, tvTitleShop, vDotShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
