/*
 * Binds act_base_custom_drawer, a DrawerLayout root with two FrameLayout children, drawer_content
 * and layout_custom_content. bind looks up the two children in that order and reuses the root as
 * layoutCustomRoot. Both inflate overloads delegate to bind, and any absent child stops binding
 * with a NullPointerException that names it.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActBaseCustomDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout drawerContent;

  @NonNull
  public final FrameLayout layoutCustomContent;

  /**
   * Refers to the same DrawerLayout as getRoot(), because bind assigns the root to both fields.
   */
  @NonNull
  public final DrawerLayout layoutCustomRoot;

  private ActBaseCustomDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout drawerContent, @NonNull FrameLayout layoutCustomContent,
      @NonNull DrawerLayout layoutCustomRoot) {
    this.rootView = rootView;
    this.drawerContent = drawerContent;
    this.layoutCustomContent = layoutCustomContent;
    this.layoutCustomRoot = layoutCustomRoot;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseCustomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips layout params for the root, so the caller must provide them when
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseCustomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params during inflation. The manual addView
    // below runs only when attachToParent is true, and it throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.act_base_custom_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseCustomDrawerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookup order decides which error appears. If both children are missing, only drawer_content
    // is reported, because the first null exits the block.
    missingId: {
      id = R.id.drawer_content;
      FrameLayout drawerContent = (FrameLayout) rootView.findViewById(id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.layout_custom_content;
      FrameLayout layoutCustomContent = (FrameLayout) rootView.findViewById(id);
      if (layoutCustomContent == null) {
        break missingId;
      }

      // The root gets no null check; a root that is not a DrawerLayout fails here with
      // ClassCastException.
      DrawerLayout layoutCustomRoot = (DrawerLayout) rootView;

      return new ActBaseCustomDrawerBinding((DrawerLayout) rootView, drawerContent,
          layoutCustomContent, layoutCustomRoot);
    }
    // Example: if drawer_content is present and layout_custom_content is absent, id still equals
    // R.id.layout_custom_content, and the message ends in package:id/layout_custom_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
