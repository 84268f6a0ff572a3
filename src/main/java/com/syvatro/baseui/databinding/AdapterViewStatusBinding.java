/*
 * Holds references to every view in the adapter_view_status layout: a FrameLayout root containing
 * the LinearLayout sections llLoading, llLoadMore, llEmpty, llError and llNoNet, plus their title
 * TextViews, an error ImageView and two reload TextViews. inflate produces the view tree, and bind
 * resolves all eleven children by id in a fixed order before the private constructor stores them.
 * The holder keeps no state beyond these final references, so showing or hiding sections and
 * setting text are left to the caller.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class AdapterViewStatusBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, and it returns the type FrameLayout rather than
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnNetReload and btnReload are TextViews, not Buttons, and this class attaches no click
   * handling to them.
   */
  @NonNull
  public final TextView btnNetReload;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final ImageView ivErrorImg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoadMore;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Arguments follow the alphabetical order of the field names, and bind must pass them in exactly
   * this order; because several arguments share a type, swapping two LinearLayouts would still
   * compile but would bind the wrong sections.
   */
  private AdapterViewStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNetReload,
      @NonNull TextView btnReload, @NonNull ImageView ivErrorImg,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llError,
      @NonNull LinearLayout llLoadMore, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llNoNet, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.btnNetReload = btnNetReload;
    this.btnReload = btnReload;
    this.ivErrorImg = ivErrorImg;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.llLoadMore = llLoadMore;
    this.llLoading = llLoading;
    this.llNoNet = llNoNet;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_view_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewStatusBinding bind(@NonNull View rootView) {
    // Each of the eleven lookups overwrites id before it searches, so a break always leaves id
    // equal to the lookup that returned null; if llEmpty is missing, the three lookups before it
    // succeed, the search stops there, and the exception names llEmpty.
    int id;
    missingId: {
      id = R.id.btnNetReload;
      TextView btnNetReload = (TextView) rootView.findViewById(id);
      if (btnNetReload == null) {
        break missingId;
      }

      id = R.id.btnReload;
      TextView btnReload = (TextView) rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.ivErrorImg;
      // The cast is checked only at runtime: a view with this id that is not an ImageView throws a
      // ClassCastException instead of the missing-view error.
      ImageView ivErrorImg = (ImageView) rootView.findViewById(id);
      if (ivErrorImg == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = (LinearLayout) rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llLoadMore;
      LinearLayout llLoadMore = (LinearLayout) rootView.findViewById(id);
      if (llLoadMore == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llNoNet;
      LinearLayout llNoNet = (LinearLayout) rootView.findViewById(id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = (TextView) rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = (TextView) rootView.findViewById(id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = (TextView) rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast assumes the layout's top
      // element is a FrameLayout.
      return new AdapterViewStatusBinding((FrameLayout) rootView, btnNetReload, btnReload,
          ivErrorImg, llEmpty, llError, llLoadMore, llLoading, llNoNet, tvEmptyTitle, tvErrorTitle,
          tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
