/*
 * Connects a visit-record row holder to its views: the constructor looks up each row view by id
 * inside the inflated row and stores it in the matching holder field, and unbind releases those
 * references. The constructor must run before the adapter reads any holder field, and unbind can
 * run only once per binding.
 */
package com.yt.crm.visit.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zalrerio.ui.widget.roundwidget.YTRoundIconTextView;

import com.yt.crm.visit.R;

/**
 * Keeps the holder it filled so unbind can reach the same fields again; a null target marks the
 * binding as already released.
 */
public class VisitRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitRecordAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind from the holder constructor, with the row's root view as
   * source, so every lookup searches only inside that one row.
   */
  public VisitRecordAdapter$ViewHolder_ViewBinding(VisitRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mLlShopNameRightRoot = Utils.findRequiredViewAsType(source, R.id.llShopNameRightRoot, "field 'mLlShopNameRightRoot'", LinearLayout.class);
    target.mTvIcRight = Utils.findRequiredViewAsType(source, R.id.tv_ic_right, "field 'mTvIcRight'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvBizOpportunity = Utils.findRequiredViewAsType(source, R.id.tv_biz_opportunity, "field 'mTvBizOpportunity'", TextView.class);
    target.mTvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'mTvVisitType'", TextView.class);
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mLlThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'mLlThird'", LinearLayout.class);
    target.mTvVisitTimeLength = Utils.findRequiredViewAsType(source, R.id.tv_visit_time_length, "field 'mTvVisitTimeLength'", TextView.class);
    target.mLlForth = Utils.findRequiredViewAsType(source, R.id.ll_forth, "field 'mLlForth'", LinearLayout.class);
    target.mTvVisitPerson = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'mTvVisitPerson'", TextView.class);
    target.mLlCallDuration = Utils.findRequiredViewAsType(source, R.id.ll_call_duration, "field 'mLlCallDuration'", LinearLayout.class);
    target.mTvCallDuration = Utils.findRequiredViewAsType(source, R.id.tv_call_duration, "field 'mTvCallDuration'", TextView.class);
    target.mLlFifth = Utils.findRequiredViewAsType(source, R.id.ll_fifth, "field 'mLlFifth'", LinearLayout.class);
    target.mTvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'mTvPicNum'", TextView.class);
    target.mTvVisitAim = Utils.findRequiredViewAsType(source, R.id.tvVisitAim, "field 'mTvVisitAim'", TextView.class);
    target.mTvProgressAndResult = Utils.findRequiredViewAsType(source, R.id.tvProgressAndResult, "field 'mTvProgressAndResult'", TextView.class);
    target.mTvVisitContentRecord = Utils.findRequiredViewAsType(source, R.id.tv_visit_content_record, "field 'mTvVisitContentRecord'", TextView.class);
    // This row container is a RelativeLayout, unlike the LinearLayout rows around it, so the
    // holder field type has to match it or the type check fails.
    target.mLlSixth = Utils.findRequiredViewAsType(source, R.id.ll_sixth, "field 'mLlSixth'", RelativeLayout.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // The last lookup uses the custom round icon text view type, which the adapter needs for its
    // background-colour setter.
    target.mTvScrap = Utils.findRequiredViewAsType(source, R.id.tvScrap, "field 'mTvScrap'", YTRoundIconTextView.class);
  }

  @Override
  public void unbind() {
    VisitRecordAdapter.ViewHolder target = this.target;
    // A repeat unbind call ends here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the state check above rejects every later call.
    this.target = null;

    // Nulling every field drops the holder's references to the row views; any adapter code that
    // reads a field after this gets null.
    target.mTvShopName = null;
    target.mLlShopNameRightRoot = null;
    target.mTvIcRight = null;
    target.mTvStatus = null;
    target.mTvBizOpportunity = null;
    target.mTvVisitType = null;
    target.mTvVisitTime = null;
    target.mLlThird = null;
    target.mTvVisitTimeLength = null;
    target.mLlForth = null;
    target.mTvVisitPerson = null;
    target.mLlCallDuration = null;
    target.mTvCallDuration = null;
    target.mLlFifth = null;
    target.mTvPicNum = null;
    target.mTvVisitAim = null;
    target.mTvProgressAndResult = null;
    target.mTvVisitContentRecord = null;
    target.mLlSixth = null;
    target.mTvDistance = null;
    target.mTvCompany = null;
    target.mTvScrap = null;
  }
}
