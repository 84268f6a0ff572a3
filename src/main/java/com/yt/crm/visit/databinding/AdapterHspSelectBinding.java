/*
 * Binds a layout whose root is a single TextView and exposes it both as the root and as tvTitle.
 * bind does no id lookup, so it accepts any TextView as the root.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

import java.util.Objects;

public final class AdapterHspSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterHspSelectBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHspSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHspSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_hsp_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHspSelectBinding bind(@NonNull View rootView) {
    // With no id lookup there is no missing-view path; apart from the casts, this null check is
    // the only validation.
    Objects.requireNonNull(rootView, "rootView");

    // tvTitle and the root are the same object, so text set through either one is seen through
    // both.
    TextView tvTitle = (TextView) rootView;

    return new AdapterHspSelectBinding((TextView) rootView, tvTitle);
  }
}
