/*
 * Binds the adapter_visit_record layout, a ConstraintLayout root with twenty-four child views,
 * into one object with a public final field per view. Both inflate overloads route through bind,
 * which resolves each child by id in a fixed order and either builds the instance or throws at the
 * first id not found. Field names are camel case while the ids mix snake case, such as ic_img and
 * ll_call_duration, with camel case, such as llShopNameRightRoot and tvScrap. So the R.id
 * constant, not the field name, is what ties a field to the layout.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundIconTextView;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class AdapterVisitRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView icImg;

  @NonNull
  public final LinearLayout llCallDuration;

  @NonNull
  public final LinearLayout llFifth;

  /**
   * Declared as RelativeLayout despite the ll prefix, so the view under R.id.ll_first must be a
   * RelativeLayout or subclass or bind fails with ClassCastException; llSixth is the same.
   */
  @NonNull
  public final RelativeLayout llFirst;

  @NonNull
  public final LinearLayout llForth;

  @NonNull
  public final LinearLayout llShopNameRightRoot;

  @NonNull
  public final RelativeLayout llSixth;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final TextView tvBizOpportunity;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDistance;

  /**
   * Typed as ImageView, not TextView, so text setters are not available through this field.
   */
  @NonNull
  public final ImageView tvIcRight;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvProgressAndResult;

  /**
   * Typed as YTRoundIconTextView, so the view under R.id.tvScrap must be that class or a subclass.
   */
  @NonNull
  public final YTRoundIconTextView tvScrap;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitAim;

  @NonNull
  public final TextView tvVisitContentRecord;

  @NonNull
  public final TextView tvVisitPerson;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimeLength;

  @NonNull
  public final TextView tvVisitType;

  /**
   * All twenty-five arguments are stored unchanged. The parameter order must match the call at the
   * end of bind, since fourteen of them share the TextView type and a swap would still compile.
   */
  private AdapterVisitRecordBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextView icImg,
      @NonNull LinearLayout llCallDuration, @NonNull LinearLayout llFifth,
      @NonNull RelativeLayout llFirst, @NonNull LinearLayout llForth,
      @NonNull LinearLayout llShopNameRightRoot, @NonNull RelativeLayout llSixth,
      @NonNull LinearLayout llThird, @NonNull TextView tvBizOpportunity,
      @NonNull TextView tvCallDuration, @NonNull TextView tvCompany, @NonNull TextView tvDistance,
      @NonNull ImageView tvIcRight, @NonNull TextView tvPicNum,
      @NonNull TextView tvProgressAndResult, @NonNull YTRoundIconTextView tvScrap,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus, @NonNull TextView tvVisitAim,
      @NonNull TextView tvVisitContentRecord, @NonNull TextView tvVisitPerson,
      @NonNull TextView tvVisitTime, @NonNull TextView tvVisitTimeLength,
      @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.icImg = icImg;
    this.llCallDuration = llCallDuration;
    this.llFifth = llFifth;
    this.llFirst = llFirst;
    this.llForth = llForth;
    this.llShopNameRightRoot = llShopNameRightRoot;
    this.llSixth = llSixth;
    this.llThird = llThird;
    this.tvBizOpportunity = tvBizOpportunity;
    this.tvCallDuration = tvCallDuration;
    this.tvCompany = tvCompany;
    this.tvDistance = tvDistance;
    this.tvIcRight = tvIcRight;
    this.tvPicNum = tvPicNum;
    this.tvProgressAndResult = tvProgressAndResult;
    this.tvScrap = tvScrap;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvVisitAim = tvVisitAim;
    this.tvVisitContentRecord = tvVisitContentRecord;
    this.tvVisitPerson = tvVisitPerson;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeLength = tvVisitTimeLength;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout attributes are not
    // turned into layout parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields the layout's own root with
    // parameters suited to that parent. The parent must be non-null when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With twenty-four lookups in order, the error reports only the first missing id; once that
    // view is added, the next run can report another.
    missingId: {
      id = R.id.ic_img;
      // The local's type picks the cast on findViewById's generic result, so a view found under
      // this id with a different class throws ClassCastException here, not the missing-view error.
      IconTextView icImg = rootView.findViewById(id);
      if (icImg == null) {
        break missingId;
      }

      id = R.id.ll_call_duration;
      LinearLayout llCallDuration = rootView.findViewById(id);
      if (llCallDuration == null) {
        break missingId;
      }

      id = R.id.ll_fifth;
      LinearLayout llFifth = rootView.findViewById(id);
      if (llFifth == null) {
        break missingId;
      }

      id = R.id.ll_first;
      RelativeLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_forth;
      LinearLayout llForth = rootView.findViewById(id);
      if (llForth == null) {
        break missingId;
      }

      id = R.id.llShopNameRightRoot;
      LinearLayout llShopNameRightRoot = rootView.findViewById(id);
      if (llShopNameRightRoot == null) {
        break missingId;
      }

      id = R.id.ll_sixth;
      RelativeLayout llSixth = rootView.findViewById(id);
      if (llSixth == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.tv_biz_opportunity;
      TextView tvBizOpportunity = rootView.findViewById(id);
      if (tvBizOpportunity == null) {
        break missingId;
      }

      id = R.id.tv_call_duration;
      TextView tvCallDuration = rootView.findViewById(id);
      if (tvCallDuration == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_ic_right;
      ImageView tvIcRight = rootView.findViewById(id);
      if (tvIcRight == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = rootView.findViewById(id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tvProgressAndResult;
      TextView tvProgressAndResult = rootView.findViewById(id);
      if (tvProgressAndResult == null) {
        break missingId;
      }

      id = R.id.tvScrap;
      YTRoundIconTextView tvScrap = rootView.findViewById(id);
      if (tvScrap == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVisitAim;
      TextView tvVisitAim = rootView.findViewById(id);
      if (tvVisitAim == null) {
        break missingId;
      }

      id = R.id.tv_visit_content_record;
      TextView tvVisitContentRecord = rootView.findViewById(id);
      if (tvVisitContentRecord == null) {
        break missingId;
      }

      id = R.id.tv_visit_person;
      TextView tvVisitPerson = rootView.findViewById(id);
      if (tvVisitPerson == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_time_length;
      TextView tvVisitTimeLength = rootView.findViewById(id);
      if (tvVisitTimeLength == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the root cast can still throw
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new AdapterVisitRecordBinding((ConstraintLayout) rootView, icImg, llCallDuration,
          llFifth, llFirst, llForth, llShopNameRightRoot, llSixth, llThird, tvBizOpportunity,
          tvCallDuration, tvCompany, tvDistance, tvIcRight, tvPicNum, tvProgressAndResult, tvScrap,
          tvShopName, tvStatus, tvVisitAim, tvVisitContentRecord, tvVisitPerson, tvVisitTime,
          tvVisitTimeLength, tvVisitType);
    }
    // id still holds the constant that failed, so when tv_status is the first id not found, the
    // message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
