/*
 * Wraps the view_in_shop_check layout, with two round text buttons and three text views under a
 * LinearLayout root. The inflate overloads inflate unattached, optionally add the view to a
 * parent, and delegate to bind. bind checks the five ids in order and throws on the first one not
 * found.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.syvatro.baseui.R;

public final class ViewInShopCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YTRoundTextView btnCancel;

  @NonNull
  public final YTRoundTextView btnConFirm;

  @NonNull
  public final TextView tvRestTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ViewInShopCheckBinding(@NonNull LinearLayout rootView,
      @NonNull YTRoundTextView btnCancel, @NonNull YTRoundTextView btnConFirm,
      @NonNull TextView tvRestTime, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConFirm = btnConFirm;
    this.tvRestTime = tvRestTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInShopCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInShopCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent contributes only layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_in_shop_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInShopCheckBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it names the failed lookup. For example,
    // a missing tvRestTime reports tvRestTime even if tvTime is also absent.
    missingId: {
      id = R.id.btnCancel;
      YTRoundTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConFirm;
      YTRoundTextView btnConFirm = rootView.findViewById(id);
      if (btnConFirm == null) {
        break missingId;
      }

      id = R.id.tvRestTime;
      TextView tvRestTime = rootView.findViewById(id);
      if (tvRestTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This point is reached only when all five lookups returned views. The unchecked cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewInShopCheckBinding((LinearLayout) rootView, btnCancel, btnConFirm, tvRestTime,
          tvTime, tvTitle);
    }
    // Converts the remembered id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
