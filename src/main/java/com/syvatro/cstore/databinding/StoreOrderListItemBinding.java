package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.cstore.R;

/**
 * A view Binding object generated for the store_order_list_item.xml layout file.
 *
 * <p>References to views declared in the XML file and the closest parent with
 * an ID are stored as properties.
 * <p>Use {@link StoreOrderListItemBinding#inflate(LayoutInflater)} and {@link #bind(View)}
 * to create a binding object for layouts that are inflated at runtime.
 * <p>To create a binding object for a layout already inflated in the view hierarchy, use
 * {@link #bind(View)}.
 *
 * <p>Preferred usage:
 *
 * <pre>{@code // Inflate a new view hierarchy.
 * StoreOrderListItemBinding binding = StoreOrderListItemBinding.inflate(layoutInflater);
 * // or
 * StoreOrderListItemBinding binding = StoreOrderListItemBinding.inflate(layoutInflater, viewGroup, false);
 *
 * // Bind an existing view hierarchy.
 * StoreOrderListItemBinding binding = StoreOrderListItemBinding.bind(existingView);
 *
 * }</pre>
 *
 * <p>As a last resort, you can inflate the view hierarchy yourself and use the static
 * {@link #bind(View)} method to associate it with a binding object. For example:
 *
 * <pre>{@code View view = LayoutInflater.from(context).inflate(R.layout.store_order_list_item, null);
 * StoreOrderListItemBinding binding = StoreOrderListItemBinding.bind(view);
 * }</pre>
 */
public final class StoreOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvBV;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRefundStatusDesc;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecTimes;

  /**
   * vListItem is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout vListItem;

  private StoreOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvB, @NonNull TextView tvBV, @NonNull TextView tvCommon,
      @NonNull TextView tvItemName, @NonNull TextView tvRefundStatusDesc, @NonNull TextView tvSpec,
      @NonNull TextView tvSpecTimes, @NonNull LinearLayout vListItem) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvB = tvB;
    this.tvBV = tvBV;
    this.tvCommon = tvCommon;
    this.tvItemName = tvItemName;
    this.tvRefundStatusDesc = tvRefundStatusDesc;
    this.tvSpec = tvSpec;
    this.tvSpecTimes = tvSpecTimes;
    this.vListItem = vListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the item root itself. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.store_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves the first missing id in check order for
    // the message below.
    missingId: {
      id = R.id.iv_img;
      // A matching id on a view of another type throws ClassCastException instead of the
      // missing-view exception.
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = (TextView) rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.tv_b_v;
      TextView tvBV = (TextView) rootView.findViewById(id);
      if (tvBV == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = (TextView) rootView.findViewById(id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_refundStatusDesc;
      TextView tvRefundStatusDesc = (TextView) rootView.findViewById(id);
      if (tvRefundStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_specTimes;
      TextView tvSpecTimes = (TextView) rootView.findViewById(id);
      if (tvSpecTimes == null) {
        break missingId;
      }

      // The root doubles as vListItem without a lookup. A root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout vListItem = (LinearLayout) rootView;

      return new StoreOrderListItemBinding((LinearLayout) rootView, ivImg, tvB, tvBV, tvCommon,
          tvItemName, tvRefundStatusDesc, tvSpec, tvSpecTimes, vListItem);
    }
    // Reached only through a break. It turns the missing id into its resource name and throws, so
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
