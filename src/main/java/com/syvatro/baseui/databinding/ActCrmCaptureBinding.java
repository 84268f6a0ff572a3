/*
 * Binds act_crm_capture, a ConstraintLayout screen holding a CameraX PreviewView, a capture Button
 * and three IconTextView buttons for close, flash and switch. bind resolves the five children in a
 * fixed order and exposes the root both through getRoot() and through the root field. The
 * constructor is private, so every instance comes from bind and has passed its null checks.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class ActCrmCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCapture;

  /**
   * Each IconTextView is cast straight from findViewById. A view with the right ID but another
   * class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final IconTextView btnClose;

  @NonNull
  public final IconTextView btnFlash;

  @NonNull
  public final IconTextView btnSwitch;

  @NonNull
  public final PreviewView cameraPreview;

  /**
   * This is the same object as rootView, assigned from the root in bind; no child view is looked
   * up for it.
   */
  @NonNull
  public final ConstraintLayout root;

  private ActCrmCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCapture,
      @NonNull IconTextView btnClose, @NonNull IconTextView btnFlash,
      @NonNull IconTextView btnSwitch, @NonNull PreviewView cameraPreview,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnFlash = btnFlash;
    this.btnSwitch = btnSwitch;
    this.cameraPreview = cameraPreview;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCrmCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout size attributes produce no layout params until the
    // view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCrmCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A given parent contributes layout params, and the
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_crm_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCrmCaptureBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookup order is btnCapture, btnClose, btnFlash, btnSwitch, cameraPreview. The first null
    // ends the block, so later views are not checked. Example: if btnFlash and cameraPreview are
    // both missing, only btnFlash is reported.
    missingId: {
      id = R.id.btnCapture;
      Button btnCapture = (Button) rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      IconTextView btnClose = (IconTextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      IconTextView btnFlash = (IconTextView) rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      IconTextView btnSwitch = (IconTextView) rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = (PreviewView) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      // The root is not looked up. A root of another class fails this cast with
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActCrmCaptureBinding((ConstraintLayout) rootView, btnCapture, btnClose, btnFlash,
          btnSwitch, cameraPreview, root);
    }
    // getResourceName returns a package:type/entry string. In the example above, the message ends
    // with id/btnFlash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
