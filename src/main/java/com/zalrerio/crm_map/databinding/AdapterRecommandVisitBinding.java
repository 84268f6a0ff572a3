/*
 * Gives typed access to the sixteen child views of the adapter_recommand_visit layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a view
 * the caller already has. bind looks up each child by ID in a fixed order and throws at the first
 * one it cannot find, so any instance it returns holds a non-null reference in every field. The
 * views are looked up once, when the binding is built, and the object keeps no other state.
 */
package com.zalrerio.crm_map.databinding;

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

import com.zalrerio.crm_map.R;
import com.yt.custom.view.IconTextView;

public final class AdapterRecommandVisitBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a successful findViewById, so none is
   * null once bind has returned.
   */
  @NonNull
  public final IconTextView btnCall;

  @NonNull
  public final Button btnNewPlan;

  @NonNull
  public final Button btnNewVisit;

  @NonNull
  public final Button btnShowShop;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private AdapterRecommandVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView btnCall, @NonNull Button btnNewPlan, @NonNull Button btnNewVisit,
      @NonNull Button btnShowShop, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBottomActions, @NonNull LinearLayout llChildren,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llShopName, @NonNull LinearLayout llTagList, @NonNull TextView tvAddress,
      @NonNull TextView tvContacts, @NonNull TextView tvCopy, @NonNull TextView tvDistance,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnNewPlan = btnNewPlan;
    this.btnNewVisit = btnNewVisit;
    this.btnShowShop = btnShowShop;
    this.llAddress = llAddress;
    this.llBottomActions = llBottomActions;
    this.llChildren = llChildren;
    this.llContacts = llContacts;
    this.llNavigation = llNavigation;
    this.llShopName = llShopName;
    this.llTagList = llTagList;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvCopy = tvCopy;
    this.tvDistance = tvDistance;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the view stays detached for the caller to place.
   */
  @NonNull
  public static AdapterRecommandVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies the root's LayoutParams even when attachToParent is false;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AdapterRecommandVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs in order to search the children and cast the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_recommand_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected IDs; findViewById searches the view
   * itself and all its descendants.
   */
  @NonNull
  public static AdapterRecommandVisitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run in field order, so the first absent ID is the one reported: if tvCopy and
      // tvDistance were both missing, the message would name tvCopy.
      id = R.id.btnCall;
      IconTextView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnNewPlan;
      Button btnNewPlan = rootView.findViewById(id);
      if (btnNewPlan == null) {
        break missingId;
      }

      id = R.id.btnNewVisit;
      Button btnNewVisit = rootView.findViewById(id);
      if (btnNewVisit == null) {
        break missingId;
      }

      id = R.id.btnShowShop;
      Button btnShowShop = rootView.findViewById(id);
      if (btnShowShop == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBottomActions;
      LinearLayout llBottomActions = rootView.findViewById(id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.llChildren;
      LinearLayout llChildren = rootView.findViewById(id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.llContacts;
      LinearLayout llContacts = rootView.findViewById(id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.llShopName;
      LinearLayout llShopName = rootView.findViewById(id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.llTagList;
      LinearLayout llTagList = rootView.findViewById(id);
      if (llTagList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new AdapterRecommandVisitBinding((ConstraintLayout) rootView, btnCall, btnNewPlan,
          btnNewVisit, btnShowShop, llAddress, llBottomActions, llChildren, llContacts,
          llNavigation, llShopName, llTagList, tvAddress, tvContacts, tvCopy, tvDistance,
          tvShopName);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is half-built when this throws, because the constructor runs only after every lookup
    // has succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
