/*
 * Binds the views of the act_auth_exception layout: a FrameLayout root holding two TextViews,
 * btn_ok and tv_desc. Callers either inflate the layout through this class or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child by ID and stops with
 * the resource name of the first missing one.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActAuthExceptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvDesc;

  private ActAuthExceptionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAuthExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // params, so the caller must supply params when it adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAuthExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply matching layout params, and
    // the add is left to the next step. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_auth_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAuthExceptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Before each lookup, id is set to that lookup's ID. When a lookup returns null, the break
    // leaves id pointing at the first missing view. If every view is found, control reaches the
    // return and skips the throw.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = (TextView) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      // Each child cast above does the same for a child of another class.
      return new ActAuthExceptionBinding((FrameLayout) rootView, btnOk, tvDesc);
    }
    // Example: if btn_ok is found but tv_desc is not, id equals R.id.tv_desc here, and the message
    // ends with a name of the form package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
