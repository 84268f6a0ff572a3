/*
 * Wraps the text_label_blue layout, a single TextView exposed both through getRoot and as
 * labelBlue. inflate creates it detached, optionally adds it to a parent, and hands it to bind,
 * which checks for null and casts.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class TextLabelBlueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelBlue;

  private TextLabelBlueBinding(@NonNull TextView rootView, @NonNull TextView labelBlue) {
    this.rootView = rootView;
    this.labelBlue = labelBlue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLabelBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLabelBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_label_blue, parent, false);
    // parent must be non-null when attachToParent is true; its @Nullable holds only for the false
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLabelBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, so labelBlue and getRoot always return one view.
    TextView labelBlue = (TextView) rootView;

    return new TextLabelBlueBinding((TextView) rootView, labelBlue);
  }
}
