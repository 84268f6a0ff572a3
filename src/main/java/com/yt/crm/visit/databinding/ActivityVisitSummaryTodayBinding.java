/*
 * Binds the fifteen views of the daily visit summary layout, whose root is a RelativeLayout, to
 * typed fields. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every view in field order
 * and throws on the first missing one. The views are held by reference, so later changes made
 * through a field show on screen.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.YTTextArea;
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.widgets.YtMap;

public final class ActivityVisitSummaryTodayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout vBottom;

  @NonNull
  public final IconTextView vBtnBack;

  @NonNull
  public final YTRoundTextView vBtnCommitSummary;

  @NonNull
  public final YTRoundTextView vBtnDraft;

  @NonNull
  public final YTRoundTextView vBtnShare;

  @NonNull
  public final YTTextArea vEditaArea;

  @NonNull
  public final RelativeLayout vLayoutTop;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final LinearLayout vScrollLayout;

  @NonNull
  public final ScrollView vScrollView;

  @NonNull
  public final TextView vTvHeader;

  @NonNull
  public final TextView vTvSummary;

  @NonNull
  public final YtMap vYtMap;

  /**
   * Typed as plain View because its lookup has no cast; callers that need a specific widget type
   * must cast it themselves.
   */
  @NonNull
  public final View viewCenter;

  private ActivityVisitSummaryTodayBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull RelativeLayout vBottom, @NonNull IconTextView vBtnBack,
      @NonNull YTRoundTextView vBtnCommitSummary, @NonNull YTRoundTextView vBtnDraft,
      @NonNull YTRoundTextView vBtnShare, @NonNull YTTextArea vEditaArea,
      @NonNull RelativeLayout vLayoutTop, @NonNull RecyclerView vRecyclerView,
      @NonNull LinearLayout vScrollLayout, @NonNull ScrollView vScrollView,
      @NonNull TextView vTvHeader, @NonNull TextView vTvSummary, @NonNull YtMap vYtMap,
      @NonNull View viewCenter) {
    this.rootView = rootView;
    this.title = title;
    this.vBottom = vBottom;
    this.vBtnBack = vBtnBack;
    this.vBtnCommitSummary = vBtnCommitSummary;
    this.vBtnDraft = vBtnDraft;
    this.vBtnShare = vBtnShare;
    this.vEditaArea = vEditaArea;
    this.vLayoutTop = vLayoutTop;
    this.vRecyclerView = vRecyclerView;
    this.vScrollLayout = vScrollLayout;
    this.vScrollView = vScrollView;
    this.vTvHeader = vTvHeader;
    this.vTvSummary = vTvSummary;
    this.vYtMap = vYtMap;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitSummaryTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created without parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitSummaryTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added below only on request, and the binding is built from the inflated root either way.
    View root = inflater.inflate(R.layout.activity_visit_summary_today, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitSummaryTodayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps straight past the constructor call to the error code below,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vBottom;
      RelativeLayout vBottom = (RelativeLayout) rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vBtnBack;
      IconTextView vBtnBack = (IconTextView) rootView.findViewById(id);
      if (vBtnBack == null) {
        break missingId;
      }

      id = R.id.vBtnCommitSummary;
      YTRoundTextView vBtnCommitSummary = (YTRoundTextView) rootView.findViewById(id);
      if (vBtnCommitSummary == null) {
        break missingId;
      }

      id = R.id.vBtnDraft;
      YTRoundTextView vBtnDraft = (YTRoundTextView) rootView.findViewById(id);
      if (vBtnDraft == null) {
        break missingId;
      }

      id = R.id.vBtnShare;
      YTRoundTextView vBtnShare = (YTRoundTextView) rootView.findViewById(id);
      if (vBtnShare == null) {
        break missingId;
      }

      id = R.id.vEditaArea;
      YTTextArea vEditaArea = (YTTextArea) rootView.findViewById(id);
      if (vEditaArea == null) {
        break missingId;
      }

      id = R.id.vLayoutTop;
      RelativeLayout vLayoutTop = (RelativeLayout) rootView.findViewById(id);
      if (vLayoutTop == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vScrollLayout;
      LinearLayout vScrollLayout = (LinearLayout) rootView.findViewById(id);
      if (vScrollLayout == null) {
        break missingId;
      }

      id = R.id.vScrollView;
      ScrollView vScrollView = (ScrollView) rootView.findViewById(id);
      if (vScrollView == null) {
        break missingId;
      }

      id = R.id.vTvHeader;
      TextView vTvHeader = (TextView) rootView.findViewById(id);
      if (vTvHeader == null) {
        break missingId;
      }

      id = R.id.vTvSummary;
      TextView vTvSummary = (TextView) rootView.findViewById(id);
      if (vTvSummary == null) {
        break missingId;
      }

      id = R.id.vYtMap;
      YtMap vYtMap = (YtMap) rootView.findViewById(id);
      if (vYtMap == null) {
        break missingId;
      }

      // This view's id is view_center while its field is viewCenter; renaming the id in the layout
      // means changing this reference as well.
      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's RelativeLayout root; a root of any other
      // type throws ClassCastException even when all child views were found.
      return new ActivityVisitSummaryTodayBinding((RelativeLayout) rootView, title, vBottom,
          vBtnBack, vBtnCommitSummary, vBtnDraft, vBtnShare, vEditaArea, vLayoutTop, vRecyclerView,
          vScrollLayout, vScrollView, vTvHeader, vTvSummary, vYtMap, viewCenter);
    }
    // Reached only after a break; the message names the first missing view in lookup order. For
    // example, if both vBtnDraft and vYtMap were absent, only vBtnDraft is reported, because the
    // lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
