/*
 * Gives typed access to the views of the store_rvitem_orderlist layout, whose root must be a
 * CardView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * seventeen child views by id in a fixed order and throws on the first one that is absent. Only
 * after every lookup succeeds does it call the private constructor, so each field of a built
 * instance is final, set once and non-null. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundIconTextView;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.widgets.labels.CrmLabelFlowLayout;
import com.syvatro.cstore.R;

public final class StoreRvitemOrderlistBinding implements ViewBinding {
  /**
   * The CardView passed to bind, which getRoot returns as is. Every public field below was found
   * from this view with findViewById.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout llShopName;

  @NonNull
  public final LinearLayout llShopNameRightRoot;

  /**
   * A ConstraintLayout Group draws nothing itself. Visibility set on it is applied to the views it
   * references in the layout.
   */
  @NonNull
  public final Group storeRvitemGroup;

  @NonNull
  public final CrmLabelFlowLayout storeRvitemLlOrderTags;

  @NonNull
  public final LinearLayout storeRvitemOrderTopline;

  @NonNull
  public final RecyclerView storeRvitemRvOrderGoods;

  /**
   * Held as a RecyclerView because bind assigns the lookup of store_rvitem_tv_order_buttons to
   * that type. The layout must declare a RecyclerView or subclass at that id.
   */
  @NonNull
  public final RecyclerView storeRvitemTvOrderButtons;

  @NonNull
  public final TextView storeRvitemTvOrderCopy;

  @NonNull
  public final TextView storeRvitemTvOrderCoupon;

  @NonNull
  public final TextView storeRvitemTvOrderDate;

  @NonNull
  public final TextView storeRvitemTvOrderNo;

  @NonNull
  public final TextView storeRvitemTvOrderShopname;

  @NonNull
  public final TextView storeRvitemTvOrderStatus;

  @NonNull
  public final TextView storeRvitemTvOrderTotalcount;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View storeRvitemViewDivider;

  @NonNull
  public final IconTextView tvJump;

  @NonNull
  public final YTRoundIconTextView tvScrap;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private StoreRvitemOrderlistBinding(@NonNull CardView rootView, @NonNull RelativeLayout llShopName,
      @NonNull LinearLayout llShopNameRightRoot, @NonNull Group storeRvitemGroup,
      @NonNull CrmLabelFlowLayout storeRvitemLlOrderTags, @NonNull LinearLayout storeRvitemOrderTopline,
      @NonNull RecyclerView storeRvitemRvOrderGoods, @NonNull RecyclerView storeRvitemTvOrderButtons,
      @NonNull TextView storeRvitemTvOrderCopy, @NonNull TextView storeRvitemTvOrderCoupon,
      @NonNull TextView storeRvitemTvOrderDate, @NonNull TextView storeRvitemTvOrderNo,
      @NonNull TextView storeRvitemTvOrderShopname, @NonNull TextView storeRvitemTvOrderStatus,
      @NonNull TextView storeRvitemTvOrderTotalcount, @NonNull View storeRvitemViewDivider,
      @NonNull IconTextView tvJump, @NonNull YTRoundIconTextView tvScrap) {
    this.rootView = rootView;
    this.llShopName = llShopName;
    this.llShopNameRightRoot = llShopNameRightRoot;
    this.storeRvitemGroup = storeRvitemGroup;
    this.storeRvitemLlOrderTags = storeRvitemLlOrderTags;
    this.storeRvitemOrderTopline = storeRvitemOrderTopline;
    this.storeRvitemRvOrderGoods = storeRvitemRvOrderGoods;
    this.storeRvitemTvOrderButtons = storeRvitemTvOrderButtons;
    this.storeRvitemTvOrderCopy = storeRvitemTvOrderCopy;
    this.storeRvitemTvOrderCoupon = storeRvitemTvOrderCoupon;
    this.storeRvitemTvOrderDate = storeRvitemTvOrderDate;
    this.storeRvitemTvOrderNo = storeRvitemTvOrderNo;
    this.storeRvitemTvOrderShopname = storeRvitemTvOrderShopname;
    this.storeRvitemTvOrderStatus = storeRvitemTvOrderStatus;
    this.storeRvitemTvOrderTotalcount = storeRvitemTvOrderTotalcount;
    this.storeRvitemViewDivider = storeRvitemViewDivider;
    this.tvJump = tvJump;
    this.tvScrap = tvScrap;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRvitemOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams.
    // Use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRvitemOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built from it, but false so the inflater does
    // not add the view. Attaching happens just below, once, and only when asked.
    View root = inflater.inflate(R.layout.store_rvitem_orderlist, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree goes through bind, so a layout that lacks an id fails here rather than
    // at first use of the field.
    return bind(root);
  }

  @NonNull
  public static StoreRvitemOrderlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so after a break it holds the first missing id. For
    // example, if only tvJump were absent, the fifteen earlier lookups pass and the message names
    // tvJump's resource.
    missingId: {
      id = R.id.ll_shop_name;
      // findViewById searches rootView and its descendants. A view of the wrong class at an id
      // fails with ClassCastException on assignment, not through the null path.
      RelativeLayout llShopName = rootView.findViewById(id);
      if (llShopName == null) {
        break missingId;
      }

      id = R.id.ll_shop_name_right_root;
      LinearLayout llShopNameRightRoot = rootView.findViewById(id);
      if (llShopNameRightRoot == null) {
        break missingId;
      }

      id = R.id.store_rvitem_group;
      Group storeRvitemGroup = rootView.findViewById(id);
      if (storeRvitemGroup == null) {
        break missingId;
      }

      id = R.id.store_rvitem_ll_order_tags;
      CrmLabelFlowLayout storeRvitemLlOrderTags = rootView.findViewById(id);
      if (storeRvitemLlOrderTags == null) {
        break missingId;
      }

      id = R.id.store_rvitem_order_topline;
      LinearLayout storeRvitemOrderTopline = rootView.findViewById(id);
      if (storeRvitemOrderTopline == null) {
        break missingId;
      }

      id = R.id.store_rvitem_rv_order_goods;
      RecyclerView storeRvitemRvOrderGoods = rootView.findViewById(id);
      if (storeRvitemRvOrderGoods == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_buttons;
      RecyclerView storeRvitemTvOrderButtons = rootView.findViewById(id);
      if (storeRvitemTvOrderButtons == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_copy;
      TextView storeRvitemTvOrderCopy = rootView.findViewById(id);
      if (storeRvitemTvOrderCopy == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_coupon;
      TextView storeRvitemTvOrderCoupon = rootView.findViewById(id);
      if (storeRvitemTvOrderCoupon == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_date;
      TextView storeRvitemTvOrderDate = rootView.findViewById(id);
      if (storeRvitemTvOrderDate == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_no;
      TextView storeRvitemTvOrderNo = rootView.findViewById(id);
      if (storeRvitemTvOrderNo == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_shopname;
      TextView storeRvitemTvOrderShopname = rootView.findViewById(id);
      if (storeRvitemTvOrderShopname == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_status;
      TextView storeRvitemTvOrderStatus = rootView.findViewById(id);
      if (storeRvitemTvOrderStatus == null) {
        break missingId;
      }

      id = R.id.store_rvitem_tv_order_totalcount;
      TextView storeRvitemTvOrderTotalcount = rootView.findViewById(id);
      if (storeRvitemTvOrderTotalcount == null) {
        break missingId;
      }

      id = R.id.store_rvitem_view_divider;
      View storeRvitemViewDivider = rootView.findViewById(id);
      if (storeRvitemViewDivider == null) {
        break missingId;
      }

      id = R.id.tvJump;
      IconTextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvScrap;
      YTRoundIconTextView tvScrap = rootView.findViewById(id);
      if (tvScrap == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The CardView cast throws
      // ClassCastException if the root is another view type.
      return new StoreRvitemOrderlistBinding((CardView) rootView, llShopName, llShopNameRightRoot,
          storeRvitemGroup, storeRvitemLlOrderTags, storeRvitemOrderTopline, storeRvitemRvOrderGoods,
          storeRvitemTvOrderButtons, storeRvitemTvOrderCopy, storeRvitemTvOrderCoupon,
          storeRvitemTvOrderDate, storeRvitemTvOrderNo, storeRvitemTvOrderShopname,
          storeRvitemTvOrderStatus, storeRvitemTvOrderTotalcount, storeRvitemViewDivider, tvJump,
          tvScrap);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that catches by type must catch
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
