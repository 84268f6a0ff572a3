/*
 * Gives typed access to the views of the store_rvitem_storelist layout, whose root must be a
 * CardView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * fourteen child views by id in a fixed order and throws on the first one missing. Only then does
 * it call the private constructor, so every field of a built instance is non-null and final. bind
 * can also be called on a tree inflated elsewhere.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.widgets.labels.CrmLabelFlowLayout;
import com.syvatro.cstore.R;

public final class StoreRvitemStorelistBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Each public field was found from this view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CrmLabelFlowLayout flLabel;

  @NonNull
  public final IconTextView labelLocation;

  @NonNull
  public final TextView storeBtnCopy;

  @NonNull
  public final IconTextView storeItvCall;

  @NonNull
  public final IconTextView storeItvNavigation;

  @NonNull
  public final LinearLayout storeLlAddressContainer;

  @NonNull
  public final LinearLayout storeLlNameContainer;

  @NonNull
  public final RecyclerView storeRvBtnlist;

  @NonNull
  public final TextView storeTvAddress;

  @NonNull
  public final TextView storeTvContact;

  @NonNull
  public final IconTextView storeTvContactIcon;

  @NonNull
  public final TextView storeTvDate;

  @NonNull
  public final TextView storeTvDistances;

  @NonNull
  public final TextView storeTvName;

  /**
   * Private, so the only entry is bind, and each argument has already passed a null check.
   */
  private StoreRvitemStorelistBinding(@NonNull CardView rootView,
      @NonNull CrmLabelFlowLayout flLabel, @NonNull IconTextView labelLocation,
      @NonNull TextView storeBtnCopy, @NonNull IconTextView storeItvCall,
      @NonNull IconTextView storeItvNavigation, @NonNull LinearLayout storeLlAddressContainer,
      @NonNull LinearLayout storeLlNameContainer, @NonNull RecyclerView storeRvBtnlist,
      @NonNull TextView storeTvAddress, @NonNull TextView storeTvContact,
      @NonNull IconTextView storeTvContactIcon, @NonNull TextView storeTvDate,
      @NonNull TextView storeTvDistances, @NonNull TextView storeTvName) {
    this.rootView = rootView;
    this.flLabel = flLabel;
    this.labelLocation = labelLocation;
    this.storeBtnCopy = storeBtnCopy;
    this.storeItvCall = storeItvCall;
    this.storeItvNavigation = storeItvNavigation;
    this.storeLlAddressContainer = storeLlAddressContainer;
    this.storeLlNameContainer = storeLlNameContainer;
    this.storeRvBtnlist = storeRvBtnlist;
    this.storeTvAddress = storeTvAddress;
    this.storeTvContact = storeTvContact;
    this.storeTvContactIcon = storeTvContactIcon;
    this.storeTvDate = storeTvDate;
    this.storeTvDistances = storeTvDistances;
    this.storeTvName = storeTvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRvitemStorelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams. Prefer
    // the three-argument form inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRvitemStorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and false stops the inflater from attaching the view.
    // Attaching is done below only when requested.
    View root = inflater.inflate(R.layout.store_rvitem_storelist, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRvitemStorelistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the first missing id in it. For
    // example, if only store_tv_date were absent, the eleven lookups before it pass and the
    // message names that id.
    missingId: {
      id = R.id.fl_label;
      // findViewById searches rootView and its descendants. A view of the wrong class fails with
      // ClassCastException on assignment rather than taking the null branch.
      CrmLabelFlowLayout flLabel = rootView.findViewById(id);
      if (flLabel == null) {
        break missingId;
      }

      id = R.id.label_location;
      IconTextView labelLocation = rootView.findViewById(id);
      if (labelLocation == null) {
        break missingId;
      }

      id = R.id.store_btn_copy;
      TextView storeBtnCopy = rootView.findViewById(id);
      if (storeBtnCopy == null) {
        break missingId;
      }

      id = R.id.store_itv_call;
      IconTextView storeItvCall = rootView.findViewById(id);
      if (storeItvCall == null) {
        break missingId;
      }

      id = R.id.store_itv_navigation;
      IconTextView storeItvNavigation = rootView.findViewById(id);
      if (storeItvNavigation == null) {
        break missingId;
      }

      id = R.id.store_ll_address_container;
      LinearLayout storeLlAddressContainer = rootView.findViewById(id);
      if (storeLlAddressContainer == null) {
        break missingId;
      }

      id = R.id.store_ll_name_container;
      LinearLayout storeLlNameContainer = rootView.findViewById(id);
      if (storeLlNameContainer == null) {
        break missingId;
      }

      id = R.id.store_rv_btnlist;
      RecyclerView storeRvBtnlist = rootView.findViewById(id);
      if (storeRvBtnlist == null) {
        break missingId;
      }

      id = R.id.store_tv_address;
      TextView storeTvAddress = rootView.findViewById(id);
      if (storeTvAddress == null) {
        break missingId;
      }

      id = R.id.store_tv_contact;
      TextView storeTvContact = rootView.findViewById(id);
      if (storeTvContact == null) {
        break missingId;
      }

      id = R.id.store_tv_contact_icon;
      IconTextView storeTvContactIcon = rootView.findViewById(id);
      if (storeTvContactIcon == null) {
        break missingId;
      }

      id = R.id.store_tv_date;
      TextView storeTvDate = rootView.findViewById(id);
      if (storeTvDate == null) {
        break missingId;
      }

      id = R.id.store_tv_distances;
      TextView storeTvDistances = rootView.findViewById(id);
      if (storeTvDistances == null) {
        break missingId;
      }

      id = R.id.store_tv_name;
      TextView storeTvName = rootView.findViewById(id);
      if (storeTvName == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The CardView cast throws
      // ClassCastException if the root has another type.
      return new StoreRvitemStorelistBinding((CardView) rootView, flLabel, labelLocation,
          storeBtnCopy, storeItvCall, storeItvNavigation, storeLlAddressContainer,
          storeLlNameContainer, storeRvBtnlist, storeTvAddress, storeTvContact, storeTvContactIcon,
          storeTvDate, storeTvDistances, storeTvName);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
