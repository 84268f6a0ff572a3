/*
 * Holds typed references to the three views of the act_search_key layout: the history tag flow,
 * the delete icon and the history label. inflate builds the tree and defers to bind, which looks
 * the views up in a fixed order. bind then builds one immutable instance whose fields never change
 * afterwards, keeping the root itself as a RelativeLayout.
 */
package com.syvatro.cstore.databinding;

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
import com.syvatro.cstore.R;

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
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out with id still set to that view, so only the first missing one
    // is reported: if flow_history is found but icon_del is not, the message names icon_del and
    // tv_history_label is never searched.
    missingId: {
      id = R.id.flow_history;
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

      // The RelativeLayout cast runs only after every lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new ActSearchKeyBinding((RelativeLayout) rootView, flowHistory, iconDel,
          tvHistoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
