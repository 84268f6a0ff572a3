/*
 * Wraps one inflated adapter_b_layout_shop view tree and exposes its twenty-three child views as
 * typed final fields, so callers use them without repeated lookups. Either inflate overload
 * inflates the layout and passes the new root to bind. bind resolves every id against that root
 * and builds the instance only when all of them are found; otherwise it throws, naming the first
 * id that is absent. bind can also be called on a view inflated elsewhere. Apart from these view
 * references, the instance holds no state, and nothing changes after construction.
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

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this class.
 */
public final class AdapterBLayoutShopBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's root element must be a
   * ConstraintLayout or a subclass, or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as IconTextView, so the element with this id in the layout must be that class or a
   * subclass of it, because bind casts to it.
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
  public final TextView lastBdContentDate;

  @NonNull
  public final TextView lastBdContentMode;

  @NonNull
  public final TextView lastBdContentName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBdLast;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final LinearLayout llTsrLast;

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

  @NonNull
  public final TextView tvTsrLastDate;

  @NonNull
  public final TextView tvTsrLastMode;

  @NonNull
  public final TextView tvTsrLastName;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for each
   * parameter; the parameter order must match the call in bind exactly, because neighbouring
   * parameters share types and a swap would still compile.
   */
  private AdapterBLayoutShopBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextView btnCall,
      @NonNull Button btnNewPlan, @NonNull Button btnNewVisit, @NonNull Button btnShowShop,
      @NonNull TextView lastBdContentDate, @NonNull TextView lastBdContentMode,
      @NonNull TextView lastBdContentName, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBdLast, @NonNull LinearLayout llBottomActions,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llNavigation,
      @NonNull LinearLayout llShopName, @NonNull LinearLayout llTagList,
      @NonNull LinearLayout llTsrLast, @NonNull TextView tvAddress, @NonNull TextView tvContacts,
      @NonNull TextView tvCopy, @NonNull TextView tvDistance, @NonNull TextView tvShopName,
      @NonNull TextView tvTsrLastDate, @NonNull TextView tvTsrLastMode,
      @NonNull TextView tvTsrLastName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnNewPlan = btnNewPlan;
    this.btnNewVisit = btnNewVisit;
    this.btnShowShop = btnShowShop;
    this.lastBdContentDate = lastBdContentDate;
    this.lastBdContentMode = lastBdContentMode;
    this.lastBdContentName = lastBdContentName;
    this.llAddress = llAddress;
    this.llBdLast = llBdLast;
    this.llBottomActions = llBottomActions;
    this.llContacts = llContacts;
    this.llNavigation = llNavigation;
    this.llShopName = llShopName;
    this.llTagList = llTagList;
    this.llTsrLast = llTsrLast;
    this.tvAddress = tvAddress;
    this.tvContacts = tvContacts;
    this.tvCopy = tvCopy;
    this.tvDistance = tvDistance;
    this.tvShopName = tvShopName;
    this.tvTsrLastDate = tvTsrLastDate;
    this.tvTsrLastMode = tvTsrLastMode;
    this.tvTsrLastName = tvTsrLastName;
  }

  /**
   * Returns the same root that bind received, typed more narrowly than the View declared by
   * ViewBinding, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes get no LayoutParams until the
   * view is added to some parent.
   */
  @NonNull
  public static AdapterBLayoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBLayoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the
    // parent's type while still returning the inflated root; with attach set to true, inflate
    // would return parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.adapter_b_layout_shop, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing, root has already been added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * findViewById searches the given view and all of its descendants, so each id may sit at any
   * depth under rootView.
   */
  @NonNull
  public static AdapterBLayoutShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step assigns id before the lookup, so after a break id still names the view that was
    // not found. For example, if btnCall and btnNewPlan resolve but btnNewVisit does not, id is
    // R.id.btnNewVisit at the break, and the message names btnNewVisit.
    missingId: {
      id = R.id.btnCall;
      // If the view with this id exists but is not an IconTextView, the cast throws
      // ClassCastException rather than the missing-view exception.
      IconTextView btnCall = (IconTextView) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnNewPlan;
      Button btnNewPlan = (Button) rootView.findViewById(id);
      if (btnNewPlan == null) {
        break missingId;
      }

      id = R.id.btnNewVisit;
      Button btnNewVisit = (Button) rootView.findViewById(id);
      if (btnNewVisit == null) {
        break missingId;
      }

      id = R.id.btnShowShop;
      Button btnShowShop = (Button) rootView.findViewById(id);
      if (btnShowShop == null) {
        break missingId;
      }

      id = R.id.lastBdContentDate;
      TextView lastBdContentDate = (TextView) rootView.findViewById(id);
      if (lastBdContentDate == null) {
        break missingId;
      }

      id = R.id.lastBdContentMode;
      TextView lastBdContentMode = (TextView) rootView.findViewById(id);
      if (lastBdContentMode == null) {
        break missingId;
      }

      id = R.id.lastBdContentName;
      TextView lastBdContentName = (TextView) rootView.findViewById(id);
      if (lastBdContentName == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBdLast;
      LinearLayout llBdLast = (LinearLayout) rootView.findViewById(id);
      if (llBdLast == null) {
        break missingId;
      }

      id = R.id.llBottomActions;
      LinearLayout llBottomActions = (LinearLayout) rootView.findViewById(id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.llContacts;
      LinearLayout llContacts = (LinearLayout) rootView.findViewById(id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.llNavigation;
      LinearLayout llNavigation = (LinearLayout) rootView.findViewById(id);
      if (llNavigation == null) {
        break missingId;
      }

      id = R.id.llShopName;
      LinearLayout llShopName = (LinearLayout) rootView.findViewById(id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.llTagList;
      LinearLayout llTagList = (LinearLayout) rootView.findViewById(id);
      if (llTagList == null) {
        break missingId;
      }

      id = R.id.llTsrLast;
      LinearLayout llTsrLast = (LinearLayout) rootView.findViewById(id);
      if (llTsrLast == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContacts;
      TextView tvContacts = (TextView) rootView.findViewById(id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTsrLastDate;
      TextView tvTsrLastDate = (TextView) rootView.findViewById(id);
      if (tvTsrLastDate == null) {
        break missingId;
      }

      id = R.id.tvTsrLastMode;
      TextView tvTsrLastMode = (TextView) rootView.findViewById(id);
      if (tvTsrLastMode == null) {
        break missingId;
      }

      id = R.id.tvTsrLastName;
      TextView tvTsrLastName = (TextView) rootView.findViewById(id);
      if (tvTsrLastName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, which is what lets every
      // public field be declared NonNull.
      return new AdapterBLayoutShopBinding((ConstraintLayout) rootView, btnCall, btnNewPlan,
          btnNewVisit, btnShowShop, lastBdContentDate, lastBdContentMode, lastBdContentName,
          llAddress, llBdLast, llBottomActions, llContacts, llNavigation, llShopName, llTagList,
          llTsrLast, tvAddress, tvContacts, tvCopy, tvDistance, tvShopName, tvTsrLastDate,
          tvTsrLastMode, tvTsrLastName);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the layout id named, surfaces a layout mismatch when binding happens
    // rather than as a null field dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
