/*
 * Wraps the act_splashing layout, whose root is a FrameLayout, and exposes only that root because
 * no child views are bound. The inflate overloads create the tree detached, add it to the parent
 * on request, and pass the root to bind.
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

import java.util.Objects;

public final class ActSplashingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActSplashingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_splashing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashingBinding bind(@NonNull View rootView) {
    // With no children to look up, bind makes only two checks: this non-null test, which throws a
    // NullPointerException with the message rootView, and the FrameLayout cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ActSplashingBinding((FrameLayout) rootView);
  }
}
