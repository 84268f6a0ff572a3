/*
 * Binds the act_hsp_visit_record layout, whose top view is a DrawerLayout, and exposes that
 * drawer, a filter view and a FrameLayout found by id. bind checks the two children in order and
 * throws naming the first one absent, while the drawer itself only has to be the right type.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class ActHspVisitRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View filterView;

  @NonNull
  public final FrameLayout root;

  private ActHspVisitRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull View filterView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.root = root;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the DrawerLayout, not the field named root, which is a separate FrameLayout child
    // found by R.id.root.
    return rootView;
  }

  @NonNull
  public static ActHspVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHspVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_hsp_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHspVisitRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any id
      // is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filterView;
      // filterView is typed as plain View, so a widget of any class with this id satisfies the
      // lookup.
      View filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new ActHspVisitRecordBinding((DrawerLayout) rootView, drawerLayout, filterView, root);
    }
    // id still holds whichever of filterView or root broke out of the block, so the message names
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
