/*
 * Binds act_base_custom_actionbar, whose LinearLayout root wraps a FrameLayout content container.
 * Only one child needs a lookup. The root itself is exposed a second time as layoutCustomRoot.
 * Both inflate overloads inflate the layout and then call bind, which throws NullPointerException
 * naming the missing ID if the container is absent.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActBaseCustomActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutCustomContent;

  /**
   * Refers to the same object as getRoot(), because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout layoutCustomRoot;

  private ActBaseCustomActionbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutCustomContent, @NonNull LinearLayout layoutCustomRoot) {
    this.rootView = rootView;
    this.layoutCustomContent = layoutCustomContent;
    this.layoutCustomRoot = layoutCustomRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseCustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML size attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseCustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a non-null parent only supplies layout params.
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_base_custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseCustomActionbarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // layout_custom_content is the only ID looked up, so it is the only one this block can report.
    missingId: {
      id = R.id.layout_custom_content;
      FrameLayout layoutCustomContent = (FrameLayout) rootView.findViewById(id);
      if (layoutCustomContent == null) {
        break missingId;
      }

      // The root is taken directly, with no findViewById call. If the root is not a LinearLayout,
      // this cast fails with ClassCastException rather than producing the missing-view error.
      LinearLayout layoutCustomRoot = (LinearLayout) rootView;

      return new ActBaseCustomActionbarBinding((LinearLayout) rootView, layoutCustomContent,
          layoutCustomRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
