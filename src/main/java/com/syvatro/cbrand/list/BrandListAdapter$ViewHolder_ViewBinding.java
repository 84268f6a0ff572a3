/*
 * Binds and releases the child views of a brand list row holder. The constructor looks up each
 * required view in the row by resource id and stores it in the matching holder field. unbind nulls
 * every one of those fields and drops the target reference, so each binding can be released only
 * once.
 */
package com.syvatro.cbrand.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalrerio.ui.widget.roundwidget.YTRoundRelativeLayout;

import com.yt.widgets.CircleImageView;
import com.syvatro.cbrand.R;

public class BrandListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value here means the bindings were already
   * released.
   */
  private BrandListAdapter.ViewHolder target;

  /**
   * Each lookup fails at once if the id is absent from the row or the view has another type, and
   * the quoted field name appears in that error, so the layout and the holder's field types must
   * stay in step.
   */
  public BrandListAdapter$ViewHolder_ViewBinding(BrandListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brandImg, "field 'brandImg'", CircleImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brandName, "field 'brandName'", TextView.class);
    target.storeRegion = Utils.findRequiredViewAsType(source, R.id.storeRegion, "field 'storeRegion'", TextView.class);
    target.storeCount = Utils.findRequiredViewAsType(source, R.id.storeCount, "field 'storeCount'", TextView.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.ll_policy, "field 'llPolicy'", LinearLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.brand_b_adapter_check, "field 'tvCheck'", TextView.class);
    target.datumContainer = Utils.findRequiredViewAsType(source, R.id.brand_b_adapter_datum_container, "field 'datumContainer'", YTRoundRelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.brand_b_tv_num, "field 'tvNum'", TextView.class);
    target.brandShare = Utils.findRequiredViewAsType(source, R.id.brandShare, "field 'brandShare'", TextView.class);
    target.brandMaterial = Utils.findRequiredViewAsType(source, R.id.brandMaterial, "field 'brandMaterial'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.adapter_brand_b_check_container, "field 'check'", LinearLayout.class);
    target.tvBrandCates = Utils.findRequiredViewAsType(source, R.id.brand_b_tv_cates, "field 'tvBrandCates'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder.
    BrandListAdapter.ViewHolder target = this.target;
    // A second unbind call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandImg = null;
    target.brandName = null;
    target.storeRegion = null;
    target.storeCount = null;
    target.llPolicy = null;
    target.tvCheck = null;
    target.datumContainer = null;
    target.tvNum = null;
    target.brandShare = null;
    target.brandMaterial = null;
    target.check = null;
    target.tvBrandCates = null;
  }
}
