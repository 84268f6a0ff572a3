/*
 * Binds a FrameLayout root whose only looked-up child is an IconTextView. The inflate overloads
 * create the view and call bind, which treats the root itself as flUpDown and finds only icUpDown
 * by ID.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;
import com.yt.custom.view.IconTextView;

public final class ViewTouchUpDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flUpDown;

  @NonNull
  public final IconTextView icUpDown;

  private ViewTouchUpDownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flUpDown,
      @NonNull IconTextView icUpDown) {
    this.rootView = rootView;
    this.flUpDown = flUpDown;
    this.icUpDown = icUpDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTouchUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTouchUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, and only when requested, never through the
    // inflater.
    View root = inflater.inflate(R.layout.view_touch_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTouchUpDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as flUpDown, so rootView and flUpDown refer to the same view. A root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout flUpDown = (FrameLayout) rootView;

      id = R.id.icUpDown;
      IconTextView icUpDown = rootView.findViewById(id);
      if (icUpDown == null) {
        break missingId;
      }

      return new ViewTouchUpDownBinding((FrameLayout) rootView, flUpDown, icUpDown);
    }
    // Only icUpDown can be missing, so this always names R.id.icUpDown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
