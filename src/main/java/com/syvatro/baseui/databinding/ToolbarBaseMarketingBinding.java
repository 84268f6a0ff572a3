/*
 * Builds a typed view holder for the toolbar_base_marketing layout. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent themselves only when asked, and then pass
 * the root to bind. bind looks up twelve child views by id in a fixed order and stops at the first
 * one absent. It then casts the root to ZalrerioActionBar, and the private constructor only stores
 * what bind found.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.view.titleBar.ZalrerioActionBar;
import com.yt.custom.view.IconTextView;
import com.yt.widgets.ClearEditText;
import com.syvatro.baseui.R;

/**
 * Holds typed references to the views of R.layout.toolbar_base_marketing. The root must be a
 * ZalrerioActionBar. Every field is set once in bind and is never null.
 */
public final class ToolbarBaseMarketingBinding implements ViewBinding {
  /**
   * Holds the same instance as widgetToolbar, because bind passes the one cast root view to both
   * parameters.
   */
  @NonNull
  private final ZalrerioActionBar rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final View barBottomLine;

  @NonNull
  public final ClearEditText etBarSearch;

  @NonNull
  public final FrameLayout flBarTitleContainer;

  @NonNull
  public final IconTextView iconBarLeft1;

  @NonNull
  public final IconTextView iconBarLeft2;

  @NonNull
  public final IconTextView iconBarRight1;

  @NonNull
  public final IconTextView iconBarRight2;

  @NonNull
  public final ImageView ivActionbarTitle;

  @NonNull
  public final LinearLayout llBarEditFrame;

  @NonNull
  public final TextView tvActionbarTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ZalrerioActionBar widgetToolbar;

  private ToolbarBaseMarketingBinding(@NonNull ZalrerioActionBar rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull View barBottomLine,
      @NonNull ClearEditText etBarSearch, @NonNull FrameLayout flBarTitleContainer,
      @NonNull IconTextView iconBarLeft1, @NonNull IconTextView iconBarLeft2,
      @NonNull IconTextView iconBarRight1, @NonNull IconTextView iconBarRight2,
      @NonNull ImageView ivActionbarTitle, @NonNull LinearLayout llBarEditFrame,
      @NonNull TextView tvActionbarTitle, @NonNull TextView tvSubTitle,
      @NonNull ZalrerioActionBar widgetToolbar) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.barBottomLine = barBottomLine;
    this.etBarSearch = etBarSearch;
    this.flBarTitleContainer = flBarTitleContainer;
    this.iconBarLeft1 = iconBarLeft1;
    this.iconBarLeft2 = iconBarLeft2;
    this.iconBarRight1 = iconBarRight1;
    this.iconBarRight2 = iconBarRight2;
    this.ivActionbarTitle = ivActionbarTitle;
    this.llBarEditFrame = llBarEditFrame;
    this.tvActionbarTitle = tvActionbarTitle;
    this.tvSubTitle = tvSubTitle;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ZalrerioActionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBaseMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root
    // carries none until a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBaseMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to build layout params. Attaching is
    // done below instead, which keeps the inflated root as the value passed to bind; inflating
    // with attach set to true would return the parent.
    View root = inflater.inflate(R.layout.toolbar_base_marketing, parent, false);
    // Passing attachToParent as true with a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBaseMarketingBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block drives the error path. Each step stores its id before searching, so a
    // break leaves id naming the view that was not found. Normal completion returns from inside
    // the block and skips the throw after it.
    missingId: {
      // The lookups run in this order and only the first miss is reported. For example, if both
      // bar_bottom_line and tv_sub_title are absent, the error names bar_bottom_line.
      id = R.id.action_bar_layout;
      RelativeLayout actionBarLayout = rootView.findViewById(id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.bar_bottom_line;
      View barBottomLine = rootView.findViewById(id);
      if (barBottomLine == null) {
        break missingId;
      }

      id = R.id.et_bar_search;
      ClearEditText etBarSearch = rootView.findViewById(id);
      if (etBarSearch == null) {
        break missingId;
      }

      id = R.id.fl_bar_title_container;
      FrameLayout flBarTitleContainer = rootView.findViewById(id);
      if (flBarTitleContainer == null) {
        break missingId;
      }

      id = R.id.icon_bar_left1;
      IconTextView iconBarLeft1 = rootView.findViewById(id);
      if (iconBarLeft1 == null) {
        break missingId;
      }

      id = R.id.icon_bar_left2;
      IconTextView iconBarLeft2 = rootView.findViewById(id);
      if (iconBarLeft2 == null) {
        break missingId;
      }

      id = R.id.icon_bar_right1;
      IconTextView iconBarRight1 = rootView.findViewById(id);
      if (iconBarRight1 == null) {
        break missingId;
      }

      id = R.id.icon_bar_right2;
      IconTextView iconBarRight2 = rootView.findViewById(id);
      if (iconBarRight2 == null) {
        break missingId;
      }

      id = R.id.iv_actionbar_title;
      ImageView ivActionbarTitle = rootView.findViewById(id);
      if (ivActionbarTitle == null) {
        break missingId;
      }

      id = R.id.ll_bar_edit_frame;
      LinearLayout llBarEditFrame = rootView.findViewById(id);
      if (llBarEditFrame == null) {
        break missingId;
      }

      id = R.id.tv_actionbar_title;
      TextView tvActionbarTitle = rootView.findViewById(id);
      if (tvActionbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of any other type fails here with
      // ClassCastException rather than the missing-view error.
      ZalrerioActionBar widgetToolbar = (ZalrerioActionBar) rootView;

      return new ToolbarBaseMarketingBinding((ZalrerioActionBar) rootView, actionBarLayout,
          barBottomLine, etBarSearch, flBarTitleContainer, iconBarLeft1, iconBarLeft2,
          iconBarRight1, iconBarRight2, ivActionbarTitle, llBarEditFrame, tvActionbarTitle,
          tvSubTitle, widgetToolbar);
    }
    // id still holds the failed lookup's id. getResourceName turns it into the readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
