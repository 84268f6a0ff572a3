/*
 * Binds a bottom bar whose LinearLayout root carries a locate icon and a text view. The inflate
 * overloads create the bar and delegate to bind. bind looks up those two children by ID and reuses
 * the root itself as llTotalShopBottom.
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
import com.yt.custom.view.IconTextView;

public final class ViewTotalShopBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView icLocateBottom;

  @NonNull
  public final LinearLayout llTotalShopBottom;

  @NonNull
  public final TextView tvTotalShopBottom;

  private ViewTotalShopBottomBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView icLocateBottom, @NonNull LinearLayout llTotalShopBottom,
      @NonNull TextView tvTotalShopBottom) {
    this.rootView = rootView;
    this.icLocateBottom = icLocateBottom;
    this.llTotalShopBottom = llTotalShopBottom;
    this.tvTotalShopBottom = tvTotalShopBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTotalShopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTotalShopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below attaches only when asked, so a parent can
    // supply layout params without the view being added twice.
    View root = inflater.inflate(R.layout.view_total_shop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTotalShopBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icLocateBottom;
      IconTextView icLocateBottom = rootView.findViewById(id);
      if (icLocateBottom == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container. This cast throws ClassCastException
      // for a root of any other type.
      LinearLayout llTotalShopBottom = (LinearLayout) rootView;

      id = R.id.tvTotalShopBottom;
      TextView tvTotalShopBottom = rootView.findViewById(id);
      if (tvTotalShopBottom == null) {
        break missingId;
      }

      return new ViewTotalShopBottomBinding((LinearLayout) rootView, icLocateBottom,
          llTotalShopBottom, tvTotalShopBottom);
    }
    // Reached only when a lookup returned null. id then holds the failing child's ID, which is
    // turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
