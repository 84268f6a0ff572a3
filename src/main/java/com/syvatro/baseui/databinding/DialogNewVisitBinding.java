/*
 * Binds the new-visit dialog layout, whose root is a LinearLayout, to typed references for a close
 * icon, two option buttons, a label and a shop-name text. Both inflate overloads build the tree
 * from R.layout.dialog_new_visit and pass its root to bind. bind can also wrap a tree inflated
 * elsewhere: it looks up each child by id and stores them in an immutable holder. If any required
 * child is absent, creation stops with a NullPointerException that names that id's resource.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class DialogNewVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView btnClose;

  @NonNull
  public final TextView btnNewRemotely;

  @NonNull
  public final TextView btnNewVisitShop;

  @NonNull
  public final TextView labelTypeChoise;

  @NonNull
  public final TextView tvShopName;

  private DialogNewVisitBinding(@NonNull LinearLayout rootView, @NonNull IconTextView btnClose,
      @NonNull TextView btnNewRemotely, @NonNull TextView btnNewVisitShop,
      @NonNull TextView labelTypeChoise, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNewRemotely = btnNewRemotely;
    this.btnNewVisitShop = btnNewVisitShop;
    this.labelTypeChoise = labelTypeChoise;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while
    // attachment stays under the flag's control; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_new_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVisitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.btn_close;
      IconTextView btnClose = (IconTextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_new_remotely;
      TextView btnNewRemotely = (TextView) rootView.findViewById(id);
      if (btnNewRemotely == null) {
        break missingId;
      }

      id = R.id.btn_new_visit_shop;
      TextView btnNewVisitShop = (TextView) rootView.findViewById(id);
      if (btnNewVisitShop == null) {
        break missingId;
      }

      id = R.id.label_type_choise;
      TextView labelTypeChoise = (TextView) rootView.findViewById(id);
      if (labelTypeChoise == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view error.
      return new DialogNewVisitBinding((LinearLayout) rootView, btnClose, btnNewRemotely,
          btnNewVisitShop, labelTypeChoise, tvShopName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
