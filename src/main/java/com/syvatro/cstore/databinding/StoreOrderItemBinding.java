/*
 * Binds the store_order_item layout. Given its inflated root, bind finds nineteen required child
 * views by id, checks each one for null and casts it to its expected widget type. It then passes
 * them with the root to the private constructor, which stores them in public final fields. The
 * inflate overloads inflate the layout and go through the same bind path, so callers get either a
 * complete binding or an exception. The root serves twice, as rootView behind getRoot and as
 * vItem, so it must be a LinearLayout.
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

/**
 * A view Binding object generated for the store_order_item.xml layout file.
 *
 * <p>References to views declared in the XML file and the closest parent with
 * an ID are stored as properties.
 * <p>Use {@link StoreOrderItemBinding#inflate(LayoutInflater)} and {@link #bind(View)}
 * to create a binding object for layouts that are inflated at runtime.
 * <p>To create a binding object for a layout already inflated in the view hierarchy, use
 * {@link #bind(View)}.
 *
 * <p>Preferred usage:
 *
 * <pre>{@code // Inflate a new view hierarchy.
 * StoreOrderItemBinding binding = StoreOrderItemBinding.inflate(layoutInflater);
 * // or
 * StoreOrderItemBinding binding = StoreOrderItemBinding.inflate(layoutInflater, viewGroup, false);
 *
 * // Bind an existing view hierarchy.
 * StoreOrderItemBinding binding = StoreOrderItemBinding.bind(existingView);
 *
 * }</pre>
 *
 * <p>As a last resort, you can inflate the view hierarchy yourself and use the static
 * {@link #bind(View)} method to associate it with a binding object. For example:
 *
 * <pre>{@code View view = LayoutInflater.from(context).inflate(R.layout.store_order_item, null);
 * StoreOrderItemBinding binding = StoreOrderItemBinding.bind(view);
 * }</pre>
 */
public final class StoreOrderItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same LinearLayout as vItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCouponAmountStr;

  @NonNull
  public final LinearLayout llOrderItem;

  @NonNull
  public final LinearLayout llShopName;

  @NonNull
  public final TextView tvBen;

  @NonNull
  public final TextView tvCouponAmountStr;

  @NonNull
  public final TextView tvItemAmountStr;

  @NonNull
  public final TextView tvJu;

  @NonNull
  public final TextView tvLogistics;

  /**
   * Typed as IconTextView, so the view under tv_notice must be that class or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final IconTextView tvNotice;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTradeSourceDesc;

  @NonNull
  public final TextView tvWork;

  /**
   * Not found by id: bind assigns the root itself here, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout vItem;

  /**
   * Only bind calls this, after every argument has been found. It stores references, not copies,
   * so writes through these fields change the live views.
   */
  private StoreOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCouponAmountStr,
      @NonNull LinearLayout llOrderItem, @NonNull LinearLayout llShopName, @NonNull TextView tvBen,
      @NonNull TextView tvCouponAmountStr, @NonNull TextView tvItemAmountStr,
      @NonNull TextView tvJu, @NonNull TextView tvLogistics, @NonNull IconTextView tvNotice,
      @NonNull TextView tvRefund, @NonNull TextView tvShopId, @NonNull TextView tvShopName,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTotal,
      @NonNull TextView tvTradeSourceDesc, @NonNull TextView tvWork,
      @NonNull LinearLayout vItem) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llBottom = llBottom;
    this.llCouponAmountStr = llCouponAmountStr;
    this.llOrderItem = llOrderItem;
    this.llShopName = llShopName;
    this.tvBen = tvBen;
    this.tvCouponAmountStr = tvCouponAmountStr;
    this.tvItemAmountStr = tvItemAmountStr;
    this.tvJu = tvJu;
    this.tvLogistics = tvLogistics;
    this.tvNotice = tvNotice;
    this.tvRefund = tvRefund;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvTradeSourceDesc = tvTradeSourceDesc;
    this.tvWork = tvWork;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view is inflated detached, without layout params from any
    // container, and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the view itself; supplying parent lets
    // inflation build layout params for that container. Passing attachToParent as true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.store_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the block it names the
    // first view that was missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both tv_ben and
    // tv_work are absent, only tv_ben is reported, because the break at its check skips every
    // later lookup.
    missingId: {
      id = R.id.btn_copy;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another type throws a ClassCastException at the cast instead of reaching the null check.
      TextView btnCopy = (TextView) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_couponAmountStr;
      LinearLayout llCouponAmountStr = (LinearLayout) rootView.findViewById(id);
      if (llCouponAmountStr == null) {
        break missingId;
      }

      id = R.id.ll_order_item;
      LinearLayout llOrderItem = (LinearLayout) rootView.findViewById(id);
      if (llOrderItem == null) {
        break missingId;
      }

      id = R.id.ll_shop_name;
      LinearLayout llShopName = (LinearLayout) rootView.findViewById(id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.tv_ben;
      TextView tvBen = (TextView) rootView.findViewById(id);
      if (tvBen == null) {
        break missingId;
      }

      id = R.id.tv_couponAmountStr;
      TextView tvCouponAmountStr = (TextView) rootView.findViewById(id);
      if (tvCouponAmountStr == null) {
        break missingId;
      }

      id = R.id.tv_itemAmountStr;
      TextView tvItemAmountStr = (TextView) rootView.findViewById(id);
      if (tvItemAmountStr == null) {
        break missingId;
      }

      id = R.id.tv_ju;
      TextView tvJu = (TextView) rootView.findViewById(id);
      if (tvJu == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = (TextView) rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      IconTextView tvNotice = (IconTextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = (TextView) rootView.findViewById(id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tv_shop_id;
      TextView tvShopId = (TextView) rootView.findViewById(id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_tradeSourceDesc;
      TextView tvTradeSourceDesc = (TextView) rootView.findViewById(id);
      if (tvTradeSourceDesc == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      // The root doubles as vItem. The cast succeeds only for a LinearLayout, and the
      // constructor's first argument casts the same object again.
      LinearLayout vItem = (LinearLayout) rootView;

      return new StoreOrderItemBinding((LinearLayout) rootView, btnCopy, llBottom,
          llCouponAmountStr, llOrderItem, llShopName, tvBen, tvCouponAmountStr, tvItemAmountStr,
          tvJu, tvLogistics, tvNotice, tvRefund, tvShopId, tvShopName, tvStatus, tvTime, tvTotal,
          tvTradeSourceDesc, tvWork, vItem);
    }
    // Reached only by a break. getResourceName gives the resource name of the missing id, for
    // example one ending in id/tv_status, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
