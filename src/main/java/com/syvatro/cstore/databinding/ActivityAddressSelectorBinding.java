/*
 * Wraps the activity_address_selector layout without looking up any child. bind accepts whatever
 * view it is given and stores it as both the root and contentView, so the two fields always refer
 * to the same object.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.cstore.R;

public final class ActivityAddressSelectorBinding implements ViewBinding {
  /**
   * Typed as plain View, so any root type is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentView;

  private ActivityAddressSelectorBinding(@NonNull View rootView, @NonNull View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectorBinding bind(@NonNull View rootView) {
    // With no lookups, this is the only check bind makes; a null root fails here with a
    // NullPointerException carrying the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAddressSelectorBinding(rootView, rootView);
  }
}
