package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.cstore.R;

/**
 * A view Binding object generated for the store_rvitem_order_goods.xml layout file.
 *
 * <p>References to views declared in the XML file and the closest parent with
 * an ID are stored as properties.
 * <p>Use {@link StoreRvitemOrderGoodsBinding#inflate(LayoutInflater)} and {@link #bind(View)}
 * to create a binding object for layouts that are inflated at runtime.
 * <p>To create a binding object for a layout already inflated in the view hierarchy, use
 * {@link #bind(View)}.
 *
 * <p>Preferred usage:
 *
 * <pre>{@code // Inflate a new view hierarchy.
 * StoreRvitemOrderGoodsBinding binding = StoreRvitemOrderGoodsBinding.inflate(layoutInflater);
 * // or
 * StoreRvitemOrderGoodsBinding binding = StoreRvitemOrderGoodsBinding.inflate(layoutInflater, viewGroup, false);
 *
 * // Bind an existing view hierarchy.
 * StoreRvitemOrderGoodsBinding binding = StoreRvitemOrderGoodsBinding.bind(existingView);
 *
 * }</pre>
 *
 * <p>As a last resort, you can inflate the view hierarchy yourself and use the static
 * {@link #bind(View)} method to associate it with a binding object. For example:
 *
 * <pre>{@code View view = LayoutInflater.from(context).inflate(R.layout.store_rvitem_order_goods, null);
 * StoreRvitemOrderGoodsBinding binding = StoreRvitemOrderGoodsBinding.bind(view);
 * }</pre>
 */
public final class StoreRvitemOrderGoodsBinding implements ViewBinding {
  /**
   * The ConstraintLayout root is reachable only through getRoot(); no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout storeRvitemFlGoodsPic;

  @NonNull
  public final ImageView storeRvitemIvGoodsPic;

  @NonNull
  public final TextView storeRvitemTvGoodsCount;

  @NonNull
  public final TextView storeRvitemTvGoodsName;

  @NonNull
  public final TextView storeRvitemTvGoodsRefundStatusDesc;

  @NonNull
  public final TextView storeRvitemTvGoodsSpec;

  @NonNull
  public final TextView storeRvitemTvGoodsTagb;

  private StoreRvitemOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout storeRvitemFlGoodsPic, @NonNull ImageView storeRvitemIvGoodsPic,
      @NonNull TextView storeRvitemTvGoodsCount, @NonNull TextView storeRvitemTvGoodsName,
      @NonNull TextView storeRvitemTvGoodsRefundStatusDesc,
      @NonNull TextView storeRvitemTvGoodsSpec, @NonNull TextView storeRvitemTvGoodsTagb) {
    this.rootView = rootView;
    this.storeRvitemFlGoodsPic = storeRvitemFlGoodsPic;
    this.storeRvitemIvGoodsPic = storeRvitemIvGoodsPic;
    this.storeRvitemTvGoodsCount = storeRvitemTvGoodsCount;
    this.storeRvitemTvGoodsName = storeRvitemTvGoodsName;
    this.storeRvitemTvGoodsRefundStatusDesc = storeRvitemTvGoodsRefundStatusDesc;
    this.storeRvitemTvGoodsSpec = storeRvitemTvGoodsSpec;
    this.storeRvitemTvGoodsTagb = storeRvitemTvGoodsTagb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRvitemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRvitemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens afterwards by hand,
    // so bind always gets the inflated root. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.store_rvitem_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRvitemOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in this
    // order. Reordering the checks changes the reported name.
    missingId: {
      id = R.id.store_rvitem_fl_goods_pic;
      // findViewById searches the root and all descendants. A view with the right id but an
      // incompatible type throws ClassCastException rather than reaching the missing-view path.
      FrameLayout storeRvitemFlGoodsPic = (FrameLayout) rootView.findViewById(id);
      if (storeRvitemFlGoodsPic == null) {
        break missingId;
      }

      id = R.id.store_rvitem_iv_goods_pic;
      ImageView storeRvitemIvGoodsPic = (ImageView) rootView.findViewById(id);
      if (storeRvitemIvGoodsPic == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_goods_count;
      TextView storeRvitemTvGoodsCount = (TextView) rootView.findViewById(id);
      if (storeRvitemTvGoodsCount == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_goods_name;
      TextView storeRvitemTvGoodsName = (TextView) rootView.findViewById(id);
      if (storeRvitemTvGoodsName == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_goods_refundStatusDesc;
      TextView storeRvitemTvGoodsRefundStatusDesc = (TextView) rootView.findViewById(id);
      if (storeRvitemTvGoodsRefundStatusDesc == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_goods_spec;
      TextView storeRvitemTvGoodsSpec = (TextView) rootView.findViewById(id);
      if (storeRvitemTvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_goods_tagb;
      TextView storeRvitemTvGoodsTagb = (TextView) rootView.findViewById(id);
      if (storeRvitemTvGoodsTagb == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A layout whose root is not a
      // ConstraintLayout fails with ClassCastException even when every child exists.
      return new StoreRvitemOrderGoodsBinding((ConstraintLayout) rootView, storeRvitemFlGoodsPic,
          storeRvitemIvGoodsPic, storeRvitemTvGoodsCount, storeRvitemTvGoodsName,
          storeRvitemTvGoodsRefundStatusDesc, storeRvitemTvGoodsSpec, storeRvitemTvGoodsTagb);
    }
    // Reached only by a break. The missing id is reported by resource name in a
    // NullPointerException, so a returned binding always has all seven views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
