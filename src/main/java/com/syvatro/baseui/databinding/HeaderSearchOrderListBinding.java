/*
 * Binds header_search_order_list: a LinearLayout header holding a ClearEditText for the search key
 * and two IconTextViews. The root also serves as llHeaderSearchContainer, so the binding refers to
 * one view under two names. bind checks the three looked-up children in order, and the first
 * missing one ends creation with a NullPointerException naming its id.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.R;

public final class HeaderSearchOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearchKey;

  @NonNull
  public final LinearLayout llHeaderSearchContainer;

  @NonNull
  public final IconTextView titleBarLeftBtn;

  @NonNull
  public final IconTextView titleBarRightIcon;

  private HeaderSearchOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearchKey, @NonNull LinearLayout llHeaderSearchContainer,
      @NonNull IconTextView titleBarLeftBtn, @NonNull IconTextView titleBarRightIcon) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llHeaderSearchContainer = llHeaderSearchContainer;
    this.titleBarLeftBtn = titleBarLeftBtn;
    this.titleBarRightIcon = titleBarRightIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout, so the returned view is the layout root. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.header_search_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_key;
      // The view at et_search_key must be a ClearEditText, or this assignment throws
      // ClassCastException instead of reaching the null check.
      ClearEditText etSearchKey = rootView.findViewById(id);
      if (etSearchKey == null) {
        break missingId;
      }

      // The root is cast here, before the title bar lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even when the remaining views exist.
      LinearLayout llHeaderSearchContainer = (LinearLayout) rootView;

      id = R.id.title_bar_left_btn;
      IconTextView titleBarLeftBtn = rootView.findViewById(id);
      if (titleBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_right_icon;
      IconTextView titleBarRightIcon = rootView.findViewById(id);
      if (titleBarRightIcon == null) {
        break missingId;
      }

      // The repeated root cast cannot fail, because the same cast succeeded above.
      return new HeaderSearchOrderListBinding((LinearLayout) rootView, etSearchKey,
          llHeaderSearchContainer, titleBarLeftBtn, titleBarRightIcon);
    }
    // id holds the first lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
