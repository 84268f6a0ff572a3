/*
 * Binds the adapter_map_shop layout to the same twenty-three child ids, with the same view types,
 * that AdapterBLayoutShopBinding binds from adapter_b_layout_shop. A caller inflates through
 * either inflate overload, or hands an existing view to bind. bind checks each id in a fixed
 * order, returns a fully populated instance, or throws a NullPointerException naming the first id
 * it could not find. The instance keeps only final references to views inside the root; it adds no
 * behaviour beyond exposing them.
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
 * Implementing ViewBinding lets generic code hold this object and call getRoot to attach or
 * display the tree.
 */
public final class AdapterMapShopBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the passed root to that type before
   * constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under this id to IconTextView, so the layout must declare that class
   * or a subclass for this id.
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
   * Private; bind is the single entry point, and it passes arguments in this exact order, so
   * adding or reordering a view means editing the field list, this signature and the call in bind
   * together.
   */
  private AdapterMapShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView btnCall, @NonNull Button btnNewPlan, @NonNull Button btnNewVisit,
      @NonNull Button btnShowShop, @NonNull TextView lastBdContentDate,
      @NonNull TextView lastBdContentMode, @NonNull TextView lastBdContentName,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBdLast,
      @NonNull LinearLayout llBottomActions, @NonNull LinearLayout llContacts,
      @NonNull LinearLayout llNavigation, @NonNull LinearLayout llShopName,
      @NonNull LinearLayout llTagList, @NonNull LinearLayout llTsrLast, @NonNull TextView tvAddress,
      @NonNull TextView tvContacts, @NonNull TextView tvCopy, @NonNull TextView tvDistance,
      @NonNull TextView tvShopName, @NonNull TextView tvTsrLastDate,
      @NonNull TextView tvTsrLastMode, @NonNull TextView tvTsrLastName) {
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
   * Covariant override of ViewBinding.getRoot, giving callers the ConstraintLayout type directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent, so the root's layout_ attributes are not
   * turned into LayoutParams here.
   */
  @NonNull
  public static AdapterMapShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMapShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given, so inflate returns the
    // layout's own root, which bind needs. parent still lets the inflater create matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.adapter_map_shop, parent, false);
    // Callers must supply a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If binding fails, the exception is thrown after the optional attach, leaving root inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains every id below, because findViewById also checks
   * descendants.
   */
  @NonNull
  public static AdapterMapShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Leaving the labelled block by break skips the return, so control reaches the throw with id
    // set to the failing lookup. For example, if btnCall through lastBdContentName resolve but
    // llAddress does not, the message reports llAddress.
    missingId: {
      id = R.id.btnCall;
      // A view found under this id but of another class raises ClassCastException here instead of
      // reaching the missing-view path.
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

      // Reached only after all twenty-three non-null checks, so the result never carries a null
      // view.
      return new AdapterMapShopBinding((ConstraintLayout) rootView, btnCall, btnNewPlan,
          btnNewVisit, btnShowShop, lastBdContentDate, lastBdContentMode, lastBdContentName,
          llAddress, llBdLast, llBottomActions, llContacts, llNavigation, llShopName, llTagList,
          llTsrLast, tvAddress, tvContacts, tvCopy, tvDistance, tvShopName, tvTsrLastDate,
          tvTsrLastMode, tvTsrLastName);
    }
    // getResourceName yields a package:type/entry string for the message; an id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
