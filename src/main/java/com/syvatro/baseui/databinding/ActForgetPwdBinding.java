/*
 * Binds act_forget_pwd, a LinearLayout form with a toolbar and title, ClearEditText fields for
 * phone and verification code, a VerifyCountDownView send button and a next Button. bind resolves
 * six children in a fixed order and throws NullPointerException naming the first absent one. Both
 * inflate overloads inflate the layout and hand the root to bind, and the private constructor
 * makes bind the only way to obtain an instance.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.R;
import com.syvatro.baseui.widgets.VerifyCountDownView;

public final class ActForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The view with this ID must be a VerifyCountDownView or a subclass, otherwise the cast in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final VerifyCountDownView btnSendVerifyCode;

  @NonNull
  public final ClearEditText etNumberVerifyCode;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * This is the androidx appcompat Toolbar. A platform Toolbar under the same ID would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull VerifyCountDownView btnSendVerifyCode, @NonNull ClearEditText etNumberVerifyCode,
      @NonNull ClearEditText etPhone, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.etNumberVerifyCode = etNumberVerifyCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.act_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActForgetPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Order is btnNext, btnSendVerifyCode, etNumberVerifyCode, etPhone, toolbar, tvTitle.
    // findViewById returns the first match in its traversal, so if an ID appears twice in the
    // layout, the first view found is bound.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSendVerifyCode;
      VerifyCountDownView btnSendVerifyCode = (VerifyCountDownView) rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.etNumberVerifyCode;
      ClearEditText etNumberVerifyCode = (ClearEditText) rootView.findViewById(id);
      if (etNumberVerifyCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ClearEditText etPhone = (ClearEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is unchecked; a root other than a LinearLayout throws ClassCastException.
      return new ActForgetPwdBinding((LinearLayout) rootView, btnNext, btnSendVerifyCode,
          etNumberVerifyCode, etPhone, toolbar, tvTitle);
    }
    // Example: if the first four views are found but toolbar is not, id is R.id.toolbar, and the
    // message ends in package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
