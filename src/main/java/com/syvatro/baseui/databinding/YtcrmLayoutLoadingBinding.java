/*
 * Wraps the ytcrm_layout_loading layout, whose binding holds only the root FrameLayout. Both
 * inflate overloads funnel into bind, which null-checks and casts.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class YtcrmLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private YtcrmLayoutLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtcrmLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtcrmLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ytcrm_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtcrmLayoutLoadingBinding bind(@NonNull View rootView) {
    // Without this explicit check, a null root would pass the cast silently, and getRoot() would
    // return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException.
    return new YtcrmLayoutLoadingBinding((FrameLayout) rootView);
  }
}
