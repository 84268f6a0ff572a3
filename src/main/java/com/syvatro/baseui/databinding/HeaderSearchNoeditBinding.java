/*
 * Binds header_search_noedit, a LinearLayout header with a clear ImageView, two IconTextViews and
 * a TextView showing the search key. The root itself doubles as llHeaderSearchContainer, so the
 * binding holds the same object under two names. bind checks the four looked-up children in order,
 * throwing with the name of the first one absent. Otherwise it returns a binding whose fields
 * never change.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class HeaderSearchNoeditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final LinearLayout llHeaderSearchContainer;

  @NonNull
  public final IconTextView titleBarLeftBtn;

  @NonNull
  public final IconTextView titleBarRightIcon;

  @NonNull
  public final TextView tvSearchKey;

  private HeaderSearchNoeditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearSearch, @NonNull LinearLayout llHeaderSearchContainer,
      @NonNull IconTextView titleBarLeftBtn, @NonNull IconTextView titleBarRightIcon,
      @NonNull TextView tvSearchKey) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.llHeaderSearchContainer = llHeaderSearchContainer;
    this.titleBarLeftBtn = titleBarLeftBtn;
    this.titleBarRightIcon = titleBarRightIcon;
    this.tvSearchKey = tvSearchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchNoeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchNoeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and addView attaches it
    // afterwards when asked. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.header_search_noedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchNoeditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves the id of the view that
    // was not found.
    missingId: {
      id = R.id.btn_clear_search;
      ImageView btnClearSearch = rootView.findViewById(id);
      if (btnClearSearch == null) {
        break missingId;
      }

      // llHeaderSearchContainer and getRoot return the same instance, so layout changes made
      // through either affect the one view. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining lookups.
      LinearLayout llHeaderSearchContainer = (LinearLayout) rootView;

      id = R.id.title_bar_left_btn;
      // An IconTextView is expected at this id. A view of another class there throws
      // ClassCastException before the null check.
      IconTextView titleBarLeftBtn = rootView.findViewById(id);
      if (titleBarLeftBtn == null) {
        break missingId;
      }

      id = R.id.title_bar_right_icon;
      IconTextView titleBarRightIcon = rootView.findViewById(id);
      if (titleBarRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_key;
      TextView tvSearchKey = rootView.findViewById(id);
      if (tvSearchKey == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded when
      // llHeaderSearchContainer was assigned.
      return new HeaderSearchNoeditBinding((LinearLayout) rootView, btnClearSearch,
          llHeaderSearchContainer, titleBarLeftBtn, titleBarRightIcon, tvSearchKey);
    }
    // For example, if btn_clear_search and title_bar_left_btn are found but title_bar_right_icon
    // is not, that entry's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
