/*
 * Binds the thirteen views of a map list item whose root is a ConstraintLayout; the fields include
 * text views, a button, an icon view, and nested LinearLayoutCompat, ConstraintLayout and
 * LinearLayout containers. inflate optionally attaches the item and then calls bind. bind looks up
 * each id in field order, casts the view to the field's type and throws on the first view not
 * found. The fields are public and final, so an adapter reads them directly after binding.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class AdapterVisitMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although prefixed btn, this view is looked up and cast as TextView, so the layout may use any
   * TextView subclass for it.
   */
  @NonNull
  public final TextView btnDriveSign;

  /**
   * Unlike the other btn fields, this one is an AppCompatButton, so the view in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatButton btnShowRecommend;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnStatusSignOff;

  @NonNull
  public final IconTextView icLocate;

  @NonNull
  public final LinearLayoutCompat llDrive;

  @NonNull
  public final LinearLayoutCompat llSign;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvModifyDriveSign;

  @NonNull
  public final TextView tvNewRemoteVisit;

  @NonNull
  public final TextView tvSignOffShopName;

  /**
   * A nested ConstraintLayout separate from the root ConstraintLayout; bind finds it by its own
   * id, not through the root field.
   */
  @NonNull
  public final ConstraintLayout viewSign;

  @NonNull
  public final LinearLayout viewSignOff;

  private AdapterVisitMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDriveSign, @NonNull AppCompatButton btnShowRecommend,
      @NonNull TextView btnSign, @NonNull TextView btnStatusSignOff,
      @NonNull IconTextView icLocate, @NonNull LinearLayoutCompat llDrive,
      @NonNull LinearLayoutCompat llSign, @NonNull TextView tvCamera,
      @NonNull TextView tvModifyDriveSign, @NonNull TextView tvNewRemoteVisit,
      @NonNull TextView tvSignOffShopName, @NonNull ConstraintLayout viewSign,
      @NonNull LinearLayout viewSignOff) {
    this.rootView = rootView;
    this.btnDriveSign = btnDriveSign;
    this.btnShowRecommend = btnShowRecommend;
    this.btnSign = btnSign;
    this.btnStatusSignOff = btnStatusSignOff;
    this.icLocate = icLocate;
    this.llDrive = llDrive;
    this.llSign = llSign;
    this.tvCamera = tvCamera;
    this.tvModifyDriveSign = tvModifyDriveSign;
    this.tvNewRemoteVisit = tvNewRemoteVisit;
    this.tvSignOffShopName = tvSignOffShopName;
    this.viewSign = viewSign;
    this.viewSignOff = viewSignOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself; with attachToRoot true the inflater would return the parent
    // instead, and bind would then search from a different view.
    View root = inflater.inflate(R.layout.adapter_visit_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitMapBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the failure path below always reports the view that
    // was just checked; a fully successful run reaches the return and never enters that path.
    missingId: {
      id = R.id.btnDriveSign;
      TextView btnDriveSign = (TextView) rootView.findViewById(id);
      if (btnDriveSign == null) {
        break missingId;
      }

      id = R.id.btnShowRecommend;
      AppCompatButton btnShowRecommend = (AppCompatButton) rootView.findViewById(id);
      if (btnShowRecommend == null) {
        break missingId;
      }

      id = R.id.btnSign;
      TextView btnSign = (TextView) rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btnStatusSignOff;
      TextView btnStatusSignOff = (TextView) rootView.findViewById(id);
      if (btnStatusSignOff == null) {
        break missingId;
      }

      id = R.id.icLocate;
      IconTextView icLocate = (IconTextView) rootView.findViewById(id);
      if (icLocate == null) {
        break missingId;
      }

      id = R.id.llDrive;
      LinearLayoutCompat llDrive = (LinearLayoutCompat) rootView.findViewById(id);
      if (llDrive == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayoutCompat llSign = (LinearLayoutCompat) rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = (TextView) rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvModifyDriveSign;
      TextView tvModifyDriveSign = (TextView) rootView.findViewById(id);
      if (tvModifyDriveSign == null) {
        break missingId;
      }

      id = R.id.tvNewRemoteVisit;
      TextView tvNewRemoteVisit = (TextView) rootView.findViewById(id);
      if (tvNewRemoteVisit == null) {
        break missingId;
      }

      id = R.id.tvSignOffShopName;
      TextView tvSignOffShopName = (TextView) rootView.findViewById(id);
      if (tvSignOffShopName == null) {
        break missingId;
      }

      // findViewById checks the view it is called on before its children, so if the root itself
      // carried this id, the root would be returned here instead of a nested view.
      id = R.id.viewSign;
      ConstraintLayout viewSign = (ConstraintLayout) rootView.findViewById(id);
      if (viewSign == null) {
        break missingId;
      }

      id = R.id.viewSignOff;
      LinearLayout viewSignOff = (LinearLayout) rootView.findViewById(id);
      if (viewSignOff == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all thirteen views are found, so a root of
      // the wrong type shows up as ClassCastException, not as the missing-view error.
      return new AdapterVisitMapBinding((ConstraintLayout) rootView, btnDriveSign,
          btnShowRecommend, btnSign, btnStatusSignOff, icLocate, llDrive, llSign, tvCamera,
          tvModifyDriveSign, tvNewRemoteVisit, tvSignOffShopName, viewSign, viewSignOff);
    }
    // getResourceName resolves the id using rootView's resources; for example, a missing tvCamera
    // produces the message prefix followed by tvCamera's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
