/*
 * Inflates or wraps the activity_crm_map layout and exposes its fifteen child views as typed,
 * non-null fields next to a ConstraintLayout root. Both inflate overloads end in bind. bind looks
 * up each view ID once, in a fixed order, and builds the object only when all of them are found;
 * otherwise it throws and names the first missing ID. The fields are final and set once by the
 * private constructor, so a binding always reflects the view tree it was bound to and must be
 * recreated if that tree is inflated again.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class ActivityCrmMapBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseAddress;

  @NonNull
  public final Button btnConfirmLocate;

  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final Button btnRelocate;

  @NonNull
  public final LinearLayout flSearchContainer;

  @NonNull
  public final IconTextView icLocationIcon;

  @NonNull
  public final IconTextView iconLocation;

  @NonNull
  public final IconTextView iconOldLocation;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMapActions;

  @NonNull
  public final LinearLayout llOldLocationText;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvOldLocation;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ActivityCrmMapBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChooseAddress,
      @NonNull Button btnConfirmLocate, @NonNull Button btnNavigate, @NonNull Button btnRelocate,
      @NonNull LinearLayout flSearchContainer, @NonNull IconTextView icLocationIcon,
      @NonNull IconTextView iconLocation, @NonNull IconTextView iconOldLocation,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMapActions,
      @NonNull LinearLayout llOldLocationText, @NonNull TextureMapView mapView,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvOldLocation) {
    this.rootView = rootView;
    this.btnChooseAddress = btnChooseAddress;
    this.btnConfirmLocate = btnConfirmLocate;
    this.btnNavigate = btnNavigate;
    this.btnRelocate = btnRelocate;
    this.flSearchContainer = flSearchContainer;
    this.icLocationIcon = icLocationIcon;
    this.iconLocation = iconLocation;
    this.iconOldLocation = iconOldLocation;
    this.llInfo = llInfo;
    this.llMapActions = llMapActions;
    this.llOldLocationText = llOldLocationText;
    this.mapView = mapView;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvOldLocation = tvOldLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching, so the root gets
   * no parent-derived layout params.
   */
  @NonNull
  public static ActivityCrmMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent; a given parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_crm_map, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrmMapBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when the labeled block is left by break, it still holds the
    // first ID that was not found, which the message below reports.
    int id;
    // Each null lookup breaks out of this block, so the constructor runs only once all fifteen
    // views resolve; findViewById searches rootView itself as well as its descendants. A view
    // whose type does not match its field, such as a non-TextureMapView under map_view, throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.btn_choose_address;
      Button btnChooseAddress = rootView.findViewById(id);
      if (btnChooseAddress == null) {
        break missingId;
      }

      id = R.id.btn_confirm_locate;
      Button btnConfirmLocate = rootView.findViewById(id);
      if (btnConfirmLocate == null) {
        break missingId;
      }

      id = R.id.btn_navigate;
      Button btnNavigate = rootView.findViewById(id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btn_relocate;
      Button btnRelocate = rootView.findViewById(id);
      if (btnRelocate == null) {
        break missingId;
      }

      id = R.id.fl_search_container;
      LinearLayout flSearchContainer = rootView.findViewById(id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.icLocationIcon;
      IconTextView icLocationIcon = rootView.findViewById(id);
      if (icLocationIcon == null) {
        break missingId;
      }

      id = R.id.icon_location;
      IconTextView iconLocation = rootView.findViewById(id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_old_location;
      IconTextView iconOldLocation = rootView.findViewById(id);
      if (iconOldLocation == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_map_actions;
      LinearLayout llMapActions = rootView.findViewById(id);
      if (llMapActions == null) {
        break missingId;
      }

      id = R.id.ll_old_location_text;
      LinearLayout llOldLocationText = rootView.findViewById(id);
      if (llOldLocationText == null) {
        break missingId;
      }

      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = rootView.findViewById(id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_old_location;
      TextView tvOldLocation = rootView.findViewById(id);
      if (tvOldLocation == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-ID error.
      return new ActivityCrmMapBinding((ConstraintLayout) rootView, btnChooseAddress,
          btnConfirmLocate, btnNavigate, btnRelocate, flSearchContainer, icLocationIcon,
          iconLocation, iconOldLocation, llInfo, llMapActions, llOldLocationText, mapView,
          tvLocation, tvLocationLabel, tvOldLocation);
    }
    // Reached only through break. Example: if btn_choose_address and btn_confirm_locate resolve
    // but btn_navigate does not, id is R.id.btn_navigate, and the message ends with its full
    // resource name in the form package:id/btn_navigate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
