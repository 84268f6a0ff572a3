/*
 * Exposes the views of fragment_crm_image_selector: a FrameLayout root holding two LinearLayouts,
 * a YTRoundLinearLayout and four TextViews. bind looks up the seven children by id in a fixed
 * order. It builds the binding only when every one is present; otherwise it throws, naming the
 * first absent id. The inflate overloads add nothing beyond inflating the layout and, on request,
 * attaching it to a parent.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundLinearLayout;

import com.syvatro.baseui.R;

public final class FragmentCrmImageSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final YTRoundLinearLayout llProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvPrompt;

  private FragmentCrmImageSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContainer,
      @NonNull YTRoundLinearLayout llProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvCapture, @NonNull TextView tvChoose, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.llProgress = llProgress;
    this.tvCancel = tvCancel;
    this.tvCapture = tvCapture;
    this.tvChoose = tvChoose;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrmImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrmImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the inflated
    // root, which is what bind needs. A null parent combined with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_crm_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrmImageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the break carries the failing id out of the block.
    // For example, if llBottom and llContainer are found but llProgress is not, id equals
    // R.id.llProgress when the break fires, and the message names that entry even if later views
    // are also missing.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llProgress;
      // findViewById returns whatever type the variable asks for, so a view with this id that is
      // not a YTRoundLinearLayout throws ClassCastException instead of reaching the null check.
      YTRoundLinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCapture;
      TextView tvCapture = rootView.findViewById(id);
      if (tvCapture == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child has been found, so a root of
      // the wrong type surfaces only once the child check has passed.
      return new FragmentCrmImageSelectorBinding((FrameLayout) rootView, llBottom, llContainer,
          llProgress, tvCancel, tvCapture, tvChoose, tvPrompt);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
