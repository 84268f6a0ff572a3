/*
 * Binds the fight_room_fragment layout, a FrameLayout root holding a notice bar, a no-permission
 * panel, a rounded frame held under the name progressBar, and an XRecyclerView. Both inflate
 * overloads inflate the layout and end in bind. bind resolves the seven child ids once and keeps
 * them in final fields. It throws a NullPointerException naming the first missing id instead of
 * returning a partly filled binding.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundFrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yt.chome.R;

public final class FightRoomFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView crmNoPermissionTip;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ImageView noPermissionImg;

  @NonNull
  public final ConstraintLayout noPermissionLy;

  @NonNull
  public final YTRoundFrameLayout progressBar;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView tvNotice;

  private FightRoomFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView crmNoPermissionTip, @NonNull LinearLayout llNotice,
      @NonNull ImageView noPermissionImg, @NonNull ConstraintLayout noPermissionLy,
      @NonNull YTRoundFrameLayout progressBar, @NonNull XRecyclerView recyclerView,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.crmNoPermissionTip = crmNoPermissionTip;
    this.llNotice = llNotice;
    this.noPermissionImg = noPermissionImg;
    this.noPermissionLy = noPermissionLy;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FightRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FightRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here, so the returned view is the
    // FrameLayout root and not parent.
    View root = inflater.inflate(R.layout.fight_room_fragment, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FightRoomFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Children are checked in this order, so if both crm_no_permission_tip and tvNotice were
      // absent, the message would name crm_no_permission_tip.
      id = R.id.crm_no_permission_tip;
      TextView crmNoPermissionTip = rootView.findViewById(id);
      if (crmNoPermissionTip == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.no_permission_img;
      ImageView noPermissionImg = rootView.findViewById(id);
      if (noPermissionImg == null) {
        break missingId;
      }

      id = R.id.no_permission_ly;
      ConstraintLayout noPermissionLy = rootView.findViewById(id);
      if (noPermissionLy == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The id progress_bar is bound as a YTRoundFrameLayout. Any other view class under this id
      // throws ClassCastException on assignment rather than reaching the missing-id path.
      YTRoundFrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The layout must declare this id as an XRecyclerView or a subclass, not a plain
      // RecyclerView, for the assignment cast to succeed.
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // All seven children were found; a root that is not a FrameLayout throws ClassCastException
      // here.
      return new FightRoomFragmentBinding((FrameLayout) rootView, crmNoPermissionTip, llNotice,
          noPermissionImg, noPermissionLy, progressBar, recyclerView, tvNotice);
    }
    // id still holds the failed lookup's value, which getResourceName expands into a name such as
    // com.yt.chome:id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
