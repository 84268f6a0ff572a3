/*
 * Wraps the views of the layout_item layout so callers get typed references instead of repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind checks that
 * all six required children exist below the RelativeLayout root before building the holder. The
 * root doubles as contentLayout, so both fields point to one view, and a missing child ends bind
 * with a NullPointerException that names its resource.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class LayoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final IconTextView leftIcon;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final IconTextView rightIcon;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final IconTextView rightTextIcon;

  /**
   * Private so that every instance comes from bind, which has already checked each child argument
   * against null.
   */
  private LayoutItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull IconTextView leftIcon, @NonNull TextView leftTitle,
      @NonNull IconTextView rightIcon, @NonNull LinearLayout rightLayout,
      @NonNull TextView rightText, @NonNull IconTextView rightTextIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.leftTitle = leftTitle;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.rightText = rightText;
    this.rightTextIcon = rightTextIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is created detached and its layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for that
    // container type; attaching is always left to the next step.
    View root = inflater.inflate(R.layout.layout_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException before any child is looked up.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.left_icon;
      // findViewById searches the root and all its descendants, so a child nested inside
      // rightLayout is still found.
      IconTextView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      IconTextView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_text_Icon;
      IconTextView rightTextIcon = rootView.findViewById(id);
      if (rightTextIcon == null) {
        break missingId;
      }

      return new LayoutItemBinding((RelativeLayout) rootView, contentLayout, leftIcon, leftTitle,
          rightIcon, rightLayout, rightText, rightTextIcon);
    }
    // Here id holds the last id tried, for example right_text when rightText is null, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
