/*
 * Binds act_permission_detail: a LinearLayout root with a Toolbar and four TextViews, tvA, tvQ,
 * tvSetting and tvTitle. bind looks the five children up in a fixed order and throws
 * NullPointerException naming the first that is absent. Both inflate overloads inflate the layout
 * and return bind's result, and the private constructor keeps bind as the only source of
 * instances.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActPermissionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The four TextView fields are cast from findViewById in bind. A view under one of these IDs
   * that is not a TextView or a subclass fails with ClassCastException.
   */
  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private ActPermissionDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvA, @NonNull TextView tvQ, @NonNull TextView tvSetting,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvA = tvA;
    this.tvQ = tvQ;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's size attributes are not turned into layout params until the view
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.act_permission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPermissionDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Order is toolbar, tvA, tvQ, tvSetting, tvTitle. The first null exits the block with id set
    // to that view's ID, so later views go unchecked.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvA;
      TextView tvA = (TextView) rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = (TextView) rootView.findViewById(id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActPermissionDetailBinding((LinearLayout) rootView, toolbar, tvA, tvQ, tvSetting,
          tvTitle);
    }
    // Example: if tvQ and tvSetting are both missing, the message names only tvQ, in the form
    // package:id/tvQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
