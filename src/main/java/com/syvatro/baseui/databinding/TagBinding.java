/*
 * Wraps the tag layout, whose root is a single YtTagView with no children bound by id, so the
 * holder keeps only the root. inflate creates the view and passes it to bind, which rejects null
 * and casts.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.YtTagView;

import com.syvatro.baseui.R;

public final class TagBinding implements ViewBinding {
  @NonNull
  private final YtTagView rootView;

  private TagBinding(@NonNull YtTagView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public YtTagView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException; there are no lookups that could report
    // a missing id.
    return new TagBinding((YtTagView) rootView);
  }
}
