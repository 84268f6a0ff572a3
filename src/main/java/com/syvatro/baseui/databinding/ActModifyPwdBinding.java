/*
 * Binds act_modify_pwd: a LinearLayout root holding ClearEditText fields for the old password, new
 * password and confirmed new password, plus a confirm Button and a Toolbar. bind checks the five
 * children in a fixed order and throws NullPointerException naming the first missing ID. The two
 * inflate overloads differ only in whether a parent shapes and receives the root.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.R;

public final class ActModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The three password fields share the ClearEditText class, so only their IDs tell them apart.
   * The casts in bind cannot catch two of these IDs being swapped in the layout.
   */
  @NonNull
  public final ClearEditText etConfirmNewPwd;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final ClearEditText etOldPwd;

  @NonNull
  public final Toolbar toolbar;

  private ActModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ClearEditText etConfirmNewPwd, @NonNull ClearEditText etNewPwd,
      @NonNull ClearEditText etOldPwd, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmNewPwd = etConfirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML size attributes are not applied as layout params until the
    // view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. If attachToParent is true, parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.act_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActModifyPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Order is btnConfirm, etConfirmNewPwd, etNewPwd, etOldPwd, toolbar, and only the first
    // missing one is reported. Example: with etNewPwd and etOldPwd both absent, the error names
    // etNewPwd.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPwd;
      ClearEditText etConfirmNewPwd = (ClearEditText) rootView.findViewById(id);
      if (etConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      ClearEditText etNewPwd = (ClearEditText) rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      ClearEditText etOldPwd = (ClearEditText) rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException; the root gets
      // no null check.
      return new ActModifyPwdBinding((LinearLayout) rootView, btnConfirm, etConfirmNewPwd,
          etNewPwd, etOldPwd, toolbar);
    }
    // The name comes from getResourceName in package:id/entry form, for example ending in
    // id/etNewPwd in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
