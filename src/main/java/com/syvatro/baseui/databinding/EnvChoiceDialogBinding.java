/*
 * Binds the environment-choice dialog, whose root is a FrameLayout, to typed references for cancel
 * and OK buttons, a RadioGroup with three RadioButtons, and a key text. inflate builds
 * R.layout.env_choice_dialog and calls bind. bind resolves the children by id, except
 * dialogRootLayout, which is the root view itself. The first missing child stops construction with
 * a NullPointerException that names its id resource.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class EnvChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * Refers to the same FrameLayout as rootView and getRoot, so it is only a second typed handle to
   * the root.
   */
  @NonNull
  public final FrameLayout dialogRootLayout;

  @NonNull
  public final RadioGroup envGroup;

  @NonNull
  public final RadioButton pre;

  @NonNull
  public final RadioButton release;

  @NonNull
  public final RadioButton test;

  @NonNull
  public final TextView tvKey;

  private EnvChoiceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull FrameLayout dialogRootLayout, @NonNull RadioGroup envGroup,
      @NonNull RadioButton pre, @NonNull RadioButton release, @NonNull RadioButton test,
      @NonNull TextView tvKey) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogRootLayout = dialogRootLayout;
    this.envGroup = envGroup;
    this.pre = pre;
    this.release = release;
    this.test = test;
    this.tvKey = tvKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, provides layout params only; the root is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.env_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvChoiceDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in a fixed order with id set before each one, so a break names the view that was
    // not found.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = (AppCompatButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = (AppCompatButton) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so id is not updated here; if rootView
      // is not a FrameLayout, this cast throws ClassCastException before the remaining lookups
      // run.
      FrameLayout dialogRootLayout = (FrameLayout) rootView;

      id = R.id.env_group;
      RadioGroup envGroup = (RadioGroup) rootView.findViewById(id);
      if (envGroup == null) {
        break missingId;
      }

      id = R.id.pre;
      // The three RadioButtons are found by id anywhere in the tree; this code does not check that
      // they sit inside envGroup.
      RadioButton pre = (RadioButton) rootView.findViewById(id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.release;
      RadioButton release = (RadioButton) rootView.findViewById(id);
      if (release == null) {
        break missingId;
      }

      id = R.id.test;
      RadioButton test = (RadioButton) rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = (TextView) rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      // rootView is passed both as the root and as dialogRootLayout, so both fields hold one
      // object.
      return new EnvChoiceDialogBinding((FrameLayout) rootView, btnCancel, btnOk, dialogRootLayout,
          envGroup, pre, release, test, tvKey);
    }
    // The id can only belong to one of the seven looked-up children, never the root, because the
    // root has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
