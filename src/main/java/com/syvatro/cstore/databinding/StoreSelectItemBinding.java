/*
 * Gives typed access to the views of the store_select_item layout, whose root must be a
 * LinearLayout. inflate builds the tree and hands the root to bind. bind looks up six child views
 * by id, stops at the first one absent, and only then builds the instance. It also exposes the
 * root itself a second time as vItem.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.cstore.R;

public final class StoreSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final IconTextView tvLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final IconTextView tvPhone;

  @NonNull
  public final TextView tvShopname;

  /**
   * Not looked up by id. bind assigns the root, so vItem and getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout vItem;

  private StoreSelectItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull IconTextView tvLogo, @NonNull TextView tvName,
      @NonNull IconTextView tvPhone, @NonNull TextView tvShopname, @NonNull LinearLayout vItem) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLogo = tvLogo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShopname = tvShopname;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.store_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if only tv_phone were absent, the four lookups before it pass and the message names
    // tv_phone.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_logo;
      IconTextView tvLogo = rootView.findViewById(id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      IconTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, before the
      // constructor is reached.
      LinearLayout vItem = (LinearLayout) rootView;

      return new StoreSelectItemBinding((LinearLayout) rootView, tvAddress, tvDistance, tvLogo,
          tvName, tvPhone, tvShopname, vItem);
    }
    // The message is built from the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
