/*
 * Holds typed references to the layout_loading_view tree, a FrameLayout root with a ProgressBar
 * below it. inflate creates the tree and calls bind, which casts the root and finds the progress
 * bar. The root is stored twice, as rootView and as dialogRootLayout.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogRootLayout;

  @NonNull
  public final ProgressBar progress;

  private LayoutLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dialogRootLayout, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.dialogRootLayout = dialogRootLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params fit for it. Attaching happens only below
    // and only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout dialogRootLayout = (FrameLayout) rootView;

      // The id comes from the platform's android.R, not the library's R, so the layout must tag
      // its ProgressBar with that framework id.
      id = android.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new LayoutLoadingViewBinding((FrameLayout) rootView, dialogRootLayout, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
