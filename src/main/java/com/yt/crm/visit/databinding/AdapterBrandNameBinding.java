/*
 * Binds a small LinearLayout item, holding a brand name text and a divider text, to typed fields.
 * Inflation and binding follow the same pattern as the other bindings: look up both views and
 * throw an exception naming the first one missing.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class AdapterBrandNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDivider;

  private AdapterBrandNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrandName,
      @NonNull TextView tvDivider) {
    this.rootView = rootView;
    this.tvBrandName = tvBrandName;
    this.tvDivider = tvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBrandNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrandNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_brand_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBrandNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids here are snake_case (tv_brand_name, tv_divider) while the fields are camelCase,
      // so renaming an id in the layout means changing the R.id reference here.
      id = R.id.tv_brand_name;
      TextView tvBrandName = (TextView) rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = (TextView) rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      return new AdapterBrandNameBinding((LinearLayout) rootView, tvBrandName, tvDivider);
    }
    // If tv_brand_name is missing, the divider is never looked up, so in that case the message
    // always names tv_brand_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
