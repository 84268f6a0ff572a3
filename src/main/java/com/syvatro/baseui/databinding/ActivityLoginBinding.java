/*
 * Exposes the seventeen views of the activity_login layout as typed, non-null fields of a binding
 * rooted at a LinearLayout; among them are three ClearEditText inputs, a VerifyCountDownView, a
 * CheckBox and a TabLayout. Callers get an instance through inflate, which builds the tree and
 * delegates to bind, or through bind on a tree inflated elsewhere. bind resolves the IDs in a
 * fixed sequence and either returns a fully populated binding or throws naming the first missing
 * ID, so code holding an instance never needs to null-check these fields.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.yt.custom.view.IconTextView;
import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.R;
import com.syvatro.baseui.widgets.VerifyCountDownView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDdLogin;

  @NonNull
  public final Button btnLogin;

  /**
   * The view carrying btnSendVerifyCode must be a VerifyCountDownView or a subclass, otherwise its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerifyCountDownView btnSendVerifyCode;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ClearEditText etVerifyCode;

  @NonNull
  public final ImageView ivCrmLogo;

  @NonNull
  public final LinearLayout llThirdPartLogin;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final IconTextView showPwd;

  @NonNull
  public final TabLayout tlIdentity;

  @NonNull
  public final TextView tvEmailSuffix;

  @NonNull
  public final TextView tvEnv;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Only bind calls this, after every lookup has succeeded, so each final field is assigned
   * exactly once with a non-null view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnDdLogin,
      @NonNull Button btnLogin, @NonNull VerifyCountDownView btnSendVerifyCode,
      @NonNull CheckBox cbPrivacy, @NonNull ClearEditText etAccount, @NonNull ClearEditText etPwd,
      @NonNull ClearEditText etVerifyCode, @NonNull ImageView ivCrmLogo,
      @NonNull LinearLayout llThirdPartLogin, @NonNull LinearLayout llVerifyCode,
      @NonNull IconTextView showPwd, @NonNull TabLayout tlIdentity, @NonNull TextView tvEmailSuffix,
      @NonNull TextView tvEnv, @NonNull TextView tvForgetPwd, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.btnDdLogin = btnDdLogin;
    this.btnLogin = btnLogin;
    this.btnSendVerifyCode = btnSendVerifyCode;
    this.cbPrivacy = cbPrivacy;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etVerifyCode = etVerifyCode;
    this.ivCrmLogo = ivCrmLogo;
    this.llThirdPartLogin = llThirdPartLogin;
    this.llVerifyCode = llVerifyCode;
    this.showPwd = showPwd;
    this.tlIdentity = tlIdentity;
    this.tvEmailSuffix = tvEmailSuffix;
    this.tvEnv = tvEnv;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  /**
   * Returns the same LinearLayout that bind received; this is the view to attach or install, not
   * any of the child fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, while a given parent still shapes
    // its layout params; attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved so the code after the labeled block can report it.
    int id;
    // A null from any lookup leaves this block at once and later lookups are skipped, so at most
    // one missing ID is reported per call.
    missingId: {
      id = R.id.btnDdLogin;
      Button btnDdLogin = rootView.findViewById(id);
      if (btnDdLogin == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSendVerifyCode;
      VerifyCountDownView btnSendVerifyCode = rootView.findViewById(id);
      if (btnSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.etAccount;
      ClearEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      ClearEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      ClearEditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ivCrmLogo;
      ImageView ivCrmLogo = rootView.findViewById(id);
      if (ivCrmLogo == null) {
        break missingId;
      }

      id = R.id.llThirdPartLogin;
      LinearLayout llThirdPartLogin = rootView.findViewById(id);
      if (llThirdPartLogin == null) {
        break missingId;
      }

      id = R.id.llVerifyCode;
      LinearLayout llVerifyCode = rootView.findViewById(id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.showPwd;
      IconTextView showPwd = rootView.findViewById(id);
      if (showPwd == null) {
        break missingId;
      }

      id = R.id.tlIdentity;
      TabLayout tlIdentity = rootView.findViewById(id);
      if (tlIdentity == null) {
        break missingId;
      }

      id = R.id.tvEmailSuffix;
      TextView tvEmailSuffix = rootView.findViewById(id);
      if (tvEmailSuffix == null) {
        break missingId;
      }

      id = R.id.tvEnv;
      TextView tvEnv = rootView.findViewById(id);
      if (tvEnv == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvServiceAgreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnDdLogin, btnLogin,
          btnSendVerifyCode, cbPrivacy, etAccount, etPwd, etVerifyCode, ivCrmLogo, llThirdPartLogin,
          llVerifyCode, showPwd, tlIdentity, tvEmailSuffix, tvEnv, tvForgetPwd, tvPrivacyPolicy,
          tvServiceAgreement);
    }
    // Example: if etPwd is absent from the tree, the sequence stops at id = R.id.etPwd after
    // btnDdLogin through etAccount resolved, and the message reads "Missing required view with ID:
    // " followed by a name of the form package:id/etPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
