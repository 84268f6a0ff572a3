/*
 * Binds the adapter_visit_summary_item layout, whose root is a RelativeLayout, to five child views
 * held in final fields. Both inflate overloads end in bind, which finds the five ids in order and
 * throws on the first that is absent.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.yt.crm.visit.R;

public final class AdapterVisitSummaryItemBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so any view class in the layout satisfies R.id.vLine.
   */
  @NonNull
  public final View vLine;

  /**
   * Must be a YTRoundTextView or a subclass in the layout, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final YTRoundTextView vTvLabel;

  @NonNull
  public final TextView vTvMsg;

  @NonNull
  public final TextView vTvTitle;

  @NonNull
  public final TextView vTvUnit;

  private AdapterVisitSummaryItemBinding(@NonNull RelativeLayout rootView, @NonNull View vLine,
      @NonNull YTRoundTextView vTvLabel, @NonNull TextView vTvMsg, @NonNull TextView vTvTitle,
      @NonNull TextView vTvUnit) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.vTvLabel = vTvLabel;
    this.vTvMsg = vTvMsg;
    this.vTvTitle = vTvTitle;
    this.vTvUnit = vTvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The passed parent only shapes the root's layout parameters. The root is added to it by hand,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_visit_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitSummaryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTvLabel;
      YTRoundTextView vTvLabel = rootView.findViewById(id);
      if (vTvLabel == null) {
        break missingId;
      }

      id = R.id.vTvMsg;
      TextView vTvMsg = rootView.findViewById(id);
      if (vTvMsg == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = rootView.findViewById(id);
      if (vTvTitle == null) {
        break missingId;
      }

      id = R.id.vTvUnit;
      TextView vTvUnit = rootView.findViewById(id);
      if (vTvUnit == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all five lookups succeed, so a wrong root type shows
      // up as ClassCastException, not as a missing id.
      return new AdapterVisitSummaryItemBinding((RelativeLayout) rootView, vLine, vTvLabel, vTvMsg,
          vTvTitle, vTvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
