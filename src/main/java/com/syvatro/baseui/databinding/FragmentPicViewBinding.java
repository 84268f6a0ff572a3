/*
 * Binds fragment_pic_view: a FrameLayout root and one PinchImageView, ivPic, resolved once in bind
 * and exposed as a final field.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pinchimageview.PinchImageView;
import com.syvatro.baseui.R;

public final class FragmentPicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PinchImageView ivPic;

  private FragmentPicViewBinding(@NonNull FrameLayout rootView, @NonNull PinchImageView ivPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so the returned view is always the layout
    // root. Attaching is done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPic;
      // A view at this id of a type other than PinchImageView throws ClassCastException rather
      // than reaching the null check.
      PinchImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after ivPic has been
      // found.
      return new FragmentPicViewBinding((FrameLayout) rootView, ivPic);
    }
    // The only possible missing id is ivPic, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
