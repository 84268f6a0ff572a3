/*
 * Binds the act_tel_dialog layout, a RelativeLayout root with a ProgressBar, three YTRoundTextView
 * buttons and three TextViews, all with IDs prefixed tel_. The inflate overloads create the tree
 * detached, add it to the parent only on request, and pass the root to bind. bind looks up the
 * seven children by ID in a fixed order and either constructs the binding with every field set or
 * throws a NullPointerException naming the first missing ID.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.syvatro.baseui.R;

public final class ActTelDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar telPb;

  @NonNull
  public final TextView telTvActionDesc;

  @NonNull
  public final YTRoundTextView telTvBtnCall;

  @NonNull
  public final YTRoundTextView telTvBtnCancel;

  @NonNull
  public final YTRoundTextView telTvBtnConfirm;

  @NonNull
  public final TextView telTvPhoneNumber;

  @NonNull
  public final TextView telTvWaitDesc;

  /**
   * The constructor takes views that are already resolved and checks nothing itself, so bind is
   * the only place that enforces the non-null fields.
   */
  private ActTelDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar telPb,
      @NonNull TextView telTvActionDesc, @NonNull YTRoundTextView telTvBtnCall,
      @NonNull YTRoundTextView telTvBtnCancel, @NonNull YTRoundTextView telTvBtnConfirm,
      @NonNull TextView telTvPhoneNumber, @NonNull TextView telTvWaitDesc) {
    this.rootView = rootView;
    this.telPb = telPb;
    this.telTvActionDesc = telTvActionDesc;
    this.telTvBtnCall = telTvBtnCall;
    this.telTvBtnCancel = telTvBtnCancel;
    this.telTvBtnConfirm = telTvBtnConfirm;
    this.telTvPhoneNumber = telTvPhoneNumber;
    this.telTvWaitDesc = telTvWaitDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination in which a null parent
    // is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root, since attachToRoot is
    // false. The layout is added to the parent by addView below.
    View root = inflater.inflate(R.layout.act_tel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTelDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id before calling findViewById, so when a check breaks out of this block,
    // id names exactly the view that was missing.
    missingId: {
      id = R.id.tel_pb;
      ProgressBar telPb = rootView.findViewById(id);
      if (telPb == null) {
        break missingId;
      }

      id = R.id.tel_tv_action_desc;
      TextView telTvActionDesc = rootView.findViewById(id);
      if (telTvActionDesc == null) {
        break missingId;
      }

      id = R.id.tel_tv_btn_call;
      // The result is cast to YTRoundTextView at this assignment, so a view with this ID but of a
      // different class throws ClassCastException instead of reaching the null check.
      YTRoundTextView telTvBtnCall = rootView.findViewById(id);
      if (telTvBtnCall == null) {
        break missingId;
      }

      id = R.id.tel_tv_btn_cancel;
      YTRoundTextView telTvBtnCancel = rootView.findViewById(id);
      if (telTvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tel_tv_btn_confirm;
      YTRoundTextView telTvBtnConfirm = rootView.findViewById(id);
      if (telTvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tel_tv_phone_number;
      TextView telTvPhoneNumber = rootView.findViewById(id);
      if (telTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tel_tv_wait_desc;
      TextView telTvWaitDesc = rootView.findViewById(id);
      if (telTvWaitDesc == null) {
        break missingId;
      }

      return new ActTelDialogBinding((RelativeLayout) rootView, telPb, telTvActionDesc,
          telTvBtnCall, telTvBtnCancel, telTvBtnConfirm, telTvPhoneNumber, telTvWaitDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
