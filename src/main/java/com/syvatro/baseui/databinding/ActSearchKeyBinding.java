/*
 * Binds the act_search_key layout, whose root is a RelativeLayout, to a TagFlowLayout, an
 * IconTextView and a TextView. inflate builds the tree detached, adds it to the parent only when
 * asked, and passes the root to bind. bind maps snake_case layout IDs such as flow_history to
 * camelCase fields and throws a NullPointerException naming the first ID it cannot find.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.yt.widgets.flowlayout.TagFlowLayout;
import com.syvatro.baseui.R;

public final class ActSearchKeyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowHistory;

  @NonNull
  public final IconTextView iconDel;

  @NonNull
  public final TextView tvHistoryLabel;

  private ActSearchKeyBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowHistory, @NonNull IconTextView iconDel,
      @NonNull TextView tvHistoryLabel) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.iconDel = iconDel;
    this.tvHistoryLabel = tvHistoryLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created with no parent layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchKeyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.flow_history;
      // findViewById is generic, so this assignment casts the result to TagFlowLayout. A view with
      // this ID but of another type fails with ClassCastException instead of the missing-view
      // error.
      TagFlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.icon_del;
      IconTextView iconDel = rootView.findViewById(id);
      if (iconDel == null) {
        break missingId;
      }

      id = R.id.tv_history_label;
      TextView tvHistoryLabel = rootView.findViewById(id);
      if (tvHistoryLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed.
      return new ActSearchKeyBinding((RelativeLayout) rootView, flowHistory, iconDel,
          tvHistoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
