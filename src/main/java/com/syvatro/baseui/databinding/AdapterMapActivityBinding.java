/*
 * Wraps the adapter_map_activity layout, whose root is a LinearLayout with no bound children, so
 * the binding exposes only the root. inflate builds the view and passes it to bind, which casts it
 * and stores it.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class AdapterMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterMapActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMapActivityBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so this null check is its only validation; a non-null root that
    // is not a LinearLayout fails at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterMapActivityBinding((LinearLayout) rootView);
  }
}
