/*
 * Gives typed access to the toolbar, the title and three LinearLayout rows of the act_privacy_menu
 * layout, whose root is a LinearLayout. inflate either builds a detached tree or adds it to the
 * given parent, and in both cases passes the new root to bind. bind finds the five children in a
 * fixed order and throws a NullPointerException naming the first ID it does not find, so a binding
 * exists only when every field is non-null.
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

public final class ActPrivacyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llSystemPermission;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActPrivacyMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llProtocol, @NonNull LinearLayout llSystemPermission,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llSystemPermission = llSystemPermission;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivacyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree: there is no parent and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivacyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects to receive.
    View root = inflater.inflate(R.layout.act_privacy_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivacyMenuBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Any break leaves this labeled block with id set to the lookup that failed, so the code after
    // the block knows which ID to report.
    missingId: {
      id = R.id.llPrivacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llSystemPermission;
      LinearLayout llSystemPermission = rootView.findViewById(id);
      if (llSystemPermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other type throws ClassCastException here, but only
      // after all five lookups have passed.
      return new ActPrivacyMenuBinding((LinearLayout) rootView, llPrivacy, llProtocol,
          llSystemPermission, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
