/*
 * Binds act_new_pwd: a LinearLayout root with new and confirm password ClearEditText fields, a
 * confirm Button, a Toolbar and a title TextView. bind resolves these five children in order and
 * throws NullPointerException with the first missing ID's name. Both inflate overloads route the
 * inflated root through bind, which is the only way to build an instance.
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

public final class ActNewPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * This layout uses the ID etConfirmPwd, unlike the etConfirmNewPwd of ActModifyPwdBinding, so
   * code shared between the two screens cannot rely on one field name.
   */
  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etNewPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActNewPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ClearEditText etConfirmPwd, @NonNull ClearEditText etNewPwd,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Order is btnConfirm, etConfirmPwd, etNewPwd, toolbar, tvTitle. Each lookup searches only
    // this root's subtree, so IDs shared with other layouts, such as toolbar and tvTitle, do not
    // conflict.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      ClearEditText etConfirmPwd = (ClearEditText) rootView.findViewById(id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      ClearEditText etNewPwd = (ClearEditText) rootView.findViewById(id);
      if (etNewPwd == null) {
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

      // An unchecked cast: a root of another class throws ClassCastException instead of the
      // missing-view error.
      return new ActNewPwdBinding((LinearLayout) rootView, btnConfirm, etConfirmPwd, etNewPwd,
          toolbar, tvTitle);
    }
    // Example: if only tvTitle is missing, id equals R.id.tvTitle here, and the message ends in
    // package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
