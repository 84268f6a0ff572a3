/*
 * Wraps the activity_keyword_search layout, a LinearLayout root holding a TagFlowLayout, a
 * LinearLayout and a TextView, in a binding whose three fields are resolved once by bind. The
 * inflate overloads build the tree and hand it to bind, which throws on the first absent ID.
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

import com.yt.widgets.flowlayout.TagFlowLayout;
import com.syvatro.baseui.R;

public final class ActivityKeywordSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final TextView tvHistoryLabel;

  private ActivityKeywordSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowHistory, @NonNull LinearLayout llSearchHistory,
      @NonNull TextView tvHistoryLabel) {
    this.rootView = rootView;
    this.flowHistory = flowHistory;
    this.llSearchHistory = llSearchHistory;
    this.tvHistoryLabel = tvHistoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeywordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; the optional parent only
    // contributes layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_keyword_search, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeywordSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if flow_history is missing the error names flow_history even
    // when the other two are also absent.
    missingId: {
      id = R.id.flow_history;
      TagFlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = rootView.findViewById(id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_label;
      TextView tvHistoryLabel = rootView.findViewById(id);
      if (tvHistoryLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityKeywordSearchBinding((LinearLayout) rootView, flowHistory,
          llSearchHistory, tvHistoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
