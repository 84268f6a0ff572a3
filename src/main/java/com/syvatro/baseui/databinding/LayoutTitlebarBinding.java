/*
 * Exposes the title bar views of layout_titlebar as typed fields: two IconTextView icons and a
 * middle TextView, under a FrameLayout root. The inflate overloads build the tree and defer to
 * bind. bind checks the three children in the order left_icon, middle_title, right_icon and stops
 * at the first absent one, so a holder is only returned when all three exist.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconTextView leftIcon;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final IconTextView rightIcon;

  private LayoutTitlebarBinding(@NonNull FrameLayout rootView, @NonNull IconTextView leftIcon,
      @NonNull TextView middleTitle, @NonNull IconTextView rightIcon) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.middleTitle = middleTitle;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied until it is added to
    // some container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root pointing at the inflated view;
    // letting the inflater attach would instead return the parent, which bind could not cast.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.left_icon;
      IconTextView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = rootView.findViewById(id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      IconTextView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      return new LayoutTitlebarBinding((FrameLayout) rootView, leftIcon, middleTitle, rightIcon);
    }
    // If both middle_title and right_icon are missing, the message names middle_title because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
