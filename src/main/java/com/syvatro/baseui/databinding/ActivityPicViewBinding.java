/*
 * Binds activity_pic_view, a RelativeLayout root with an ImageView, a LinearLayout, a ProgressBar
 * and a ViewPager, into typed fields set once by the private constructor. inflate creates the tree
 * and calls bind. bind checks each of the four IDs in turn and throws on the first one missing, so
 * a returned binding always has every field populated.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvatro.baseui.R;

public final class ActivityPicViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout indicatorLy;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the androidx ViewPager; the view carrying view_pager must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityPicViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
      @NonNull LinearLayout indicatorLy, @NonNull ProgressBar progressBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.background = background;
    this.indicatorLy = indicatorLy;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id holding the unresolved ID. Example: with background and indicatorLy
    // present but progress_bar absent, the error names progress_bar and view_pager is never looked
    // up.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.indicatorLy;
      LinearLayout indicatorLy = rootView.findViewById(id);
      if (indicatorLy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new ActivityPicViewBinding((RelativeLayout) rootView, background, indicatorLy,
          progressBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
