/*
 * Wraps one inflated adapter_b_layout_street tree, whose root is a FrameLayout, and exposes eight
 * children, one CheckBox and seven TextViews, as final fields. inflate passes the new root to
 * bind. bind looks up each id in a fixed order and constructs the object only when all eight are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class AdapterBLayoutStreetBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root element must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a CheckBox, so its checked state can be read and set through the CheckBox API without
   * a further cast.
   */
  @NonNull
  public final CheckBox cbEnterShop;

  @NonNull
  public final TextView labelBCover;

  @NonNull
  public final TextView labelLayoutValid;

  @NonNull
  public final TextView labelNoCollaborate;

  @NonNull
  public final TextView tvBCover;

  @NonNull
  public final TextView tvLayoutValid;

  @NonNull
  public final TextView tvNoCollaborate;

  @NonNull
  public final TextView tvStreetName;

  /**
   * Only bind calls this, after checking each view for null; the parameter order must follow the
   * call in bind, because seven adjacent parameters share the TextView type.
   */
  private AdapterBLayoutStreetBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbEnterShop,
      @NonNull TextView labelBCover, @NonNull TextView labelLayoutValid,
      @NonNull TextView labelNoCollaborate, @NonNull TextView tvBCover,
      @NonNull TextView tvLayoutValid, @NonNull TextView tvNoCollaborate,
      @NonNull TextView tvStreetName) {
    this.rootView = rootView;
    this.cbEnterShop = cbEnterShop;
    this.labelBCover = labelBCover;
    this.labelLayoutValid = labelLayoutValid;
    this.labelNoCollaborate = labelNoCollaborate;
    this.tvBCover = tvBCover;
    this.tvLayoutValid = tvLayoutValid;
    this.tvNoCollaborate = tvNoCollaborate;
    this.tvStreetName = tvStreetName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBLayoutStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBLayoutStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; the attach happens below, so the view
    // returned is the inflated root and not parent.
    View root = inflater.inflate(R.layout.adapter_b_layout_street, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBLayoutStreetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id always holds the lookup in progress, so after a break it is the first of the eight ids
    // that returned null. For example, with cbEnterShop and labelBCover found and labelLayoutValid
    // absent, id is R.id.labelLayoutValid.
    missingId: {
      id = R.id.cbEnterShop;
      CheckBox cbEnterShop = (CheckBox) rootView.findViewById(id);
      if (cbEnterShop == null) {
        break missingId;
      }

      id = R.id.labelBCover;
      TextView labelBCover = (TextView) rootView.findViewById(id);
      if (labelBCover == null) {
        break missingId;
      }

      id = R.id.labelLayoutValid;
      TextView labelLayoutValid = (TextView) rootView.findViewById(id);
      if (labelLayoutValid == null) {
        break missingId;
      }

      id = R.id.labelNoCollaborate;
      TextView labelNoCollaborate = (TextView) rootView.findViewById(id);
      if (labelNoCollaborate == null) {
        break missingId;
      }

      id = R.id.tvBCover;
      TextView tvBCover = (TextView) rootView.findViewById(id);
      if (tvBCover == null) {
        break missingId;
      }

      id = R.id.tvLayoutValid;
      TextView tvLayoutValid = (TextView) rootView.findViewById(id);
      if (tvLayoutValid == null) {
        break missingId;
      }

      id = R.id.tvNoCollaborate;
      TextView tvNoCollaborate = (TextView) rootView.findViewById(id);
      if (tvNoCollaborate == null) {
        break missingId;
      }

      id = R.id.tvStreetName;
      TextView tvStreetName = (TextView) rootView.findViewById(id);
      if (tvStreetName == null) {
        break missingId;
      }

      // Runs only once all eight lookups have returned non-null views.
      return new AdapterBLayoutStreetBinding((FrameLayout) rootView, cbEnterShop, labelBCover,
          labelLayoutValid, labelNoCollaborate, tvBCover, tvLayoutValid, tvNoCollaborate,
          tvStreetName);
    }
    // Converts the int id into its resource name so the exception says which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
