/*
 * Binds seven views of a list item layout rooted in a LinearLayout, one RelativeLayout container
 * and six text views, to typed fields that an adapter fills. inflate creates the item, optionally
 * attaches it, and passes it to bind. bind finds each view by id in field order and throws an
 * exception naming the first one that is absent.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class AdapterBattleBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is set only through the private constructor, from the view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNameLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final AppCompatTextView tvPersonNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final AppCompatTextView tvTime;

  private AdapterBattleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNameLabel, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvPerson, @NonNull AppCompatTextView tvPersonNum,
      @NonNull TextView tvState, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.llNameLabel = llNameLabel;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPerson = tvPerson;
    this.tvPersonNum = tvPersonNum;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params; the three-argument form, given a
    // parent, lets the inflater create layout params from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps the returned view as
    // the item root rather than the parent, so bind always receives the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.adapter_battle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBattleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order; a view that exists under the right id but is of a different class
    // throws ClassCastException at its cast and never reaches the missing-id path.
    missingId: {
      id = R.id.llNameLabel;
      RelativeLayout llNameLabel = (RelativeLayout) rootView.findViewById(id);
      if (llNameLabel == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      AppCompatTextView tvPerson = (AppCompatTextView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvPersonNum;
      AppCompatTextView tvPersonNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast is the only check on the root's type.
      return new AdapterBattleBinding((LinearLayout) rootView, llNameLabel, tvLabel, tvName,
          tvPerson, tvPersonNum, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
