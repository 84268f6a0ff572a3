/*
 * Binds the view_locate layout, whose root is itself the IconTextView, so getRoot and icLocate
 * refer to the same object. bind makes no ID lookups; it only checks for null and casts.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;
import com.yt.custom.view.IconTextView;

public final class ViewLocateBinding implements ViewBinding {
  @NonNull
  private final IconTextView rootView;

  @NonNull
  public final IconTextView icLocate;

  private ViewLocateBinding(@NonNull IconTextView rootView, @NonNull IconTextView icLocate) {
    this.rootView = rootView;
    this.icLocate = icLocate;
  }

  @Override
  @NonNull
  public IconTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocateBinding bind(@NonNull View rootView) {
    // Explicit check, since no findViewById call would otherwise reject a null root with a clear
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the icon view itself, so no child search is made; a root of another type throws
    // ClassCastException.
    IconTextView icLocate = (IconTextView) rootView;

    // Both fields receive the same reference.
    return new ViewLocateBinding((IconTextView) rootView, icLocate);
  }
}
