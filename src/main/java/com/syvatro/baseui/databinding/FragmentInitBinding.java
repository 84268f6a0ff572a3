/*
 * Binds fragment_init: a FrameLayout root with a LinearLayout container, a ProgressBar and a
 * prompt TextView. bind looks these up in that order, and an instance exists only once all three
 * are found. Otherwise bind throws a NullPointerException naming the first absent view.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class FragmentInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvPrompt;

  private FragmentInitBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pbProgress = pbProgress;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by addView keeps the returned view as the
    // layout root rather than the parent. The parent still supplies layout params. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all three
      // children have been found.
      return new FragmentInitBinding((FrameLayout) rootView, llContainer, pbProgress, tvPrompt);
    }
    // For example, a layout lacking pb_progress reports that id's resource name, even if tv_prompt
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
