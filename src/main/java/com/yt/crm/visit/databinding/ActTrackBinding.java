/*
 * Gives typed access to the act_track screen: back, drop and search icon buttons, a map, three
 * divider lines, six labels, four LinearLayout groups, and text views for date, person, plan,
 * visit title, store count, two gmv values, and the day, hour and minute counts with their labels
 * for visits and for work. bind resolves the 36 children in a fixed order inside one labelled
 * block and either builds the binding or throws for the first missing id. The inflate methods only
 * build the tree and delegate to bind. Fields are final, so a binding reflects only the tree it
 * was built from.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.widgets.YtMap;

public final class ActTrackBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView btnBack;

  @NonNull
  public final IconTextView btnDrop;

  @NonNull
  public final IconTextView btnSearch;

  /**
   * The three centerLine fields are typed as plain View, so any widget class with those ids passes
   * the lookup.
   */
  @NonNull
  public final View centerLine1;

  @NonNull
  public final View centerLine2;

  @NonNull
  public final View centerLine3;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final LinearLayout llVisitDataContent;

  @NonNull
  public final LinearLayout llVisitDataHeader;

  @NonNull
  public final LinearLayout llVisitHours;

  @NonNull
  public final LinearLayout llWorkHours;

  @NonNull
  public final YtMap map;

  @NonNull
  public final TextView tvDateStr;

  @NonNull
  public final TextView tvGmvA;

  @NonNull
  public final TextView tvGmvB;

  /**
   * Visit and work durations are each split across day, hour and minute text views, and each of
   * these has its own label view; bind requires all twelve.
   */
  @NonNull
  public final TextView tvLabelVisitDay;

  @NonNull
  public final TextView tvLabelVisitHour;

  @NonNull
  public final TextView tvLabelVisitMin;

  @NonNull
  public final TextView tvLabelWorkDay;

  @NonNull
  public final TextView tvLabelWorkHour;

  @NonNull
  public final TextView tvLabelWorkMin;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvVisitDay;

  @NonNull
  public final TextView tvVisitHour;

  @NonNull
  public final TextView tvVisitMin;

  @NonNull
  public final TextView tvVisitStoreNum;

  @NonNull
  public final TextView tvVisitTitle;

  @NonNull
  public final TextView tvWorkDay;

  @NonNull
  public final TextView tvWorkHour;

  @NonNull
  public final TextView tvWorkMin;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a non-null
   * view. The argument order must match the field list exactly, because many parameters share the
   * TextView type and a swap would still compile.
   */
  private ActTrackBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextView btnBack,
      @NonNull IconTextView btnDrop, @NonNull IconTextView btnSearch, @NonNull View centerLine1,
      @NonNull View centerLine2, @NonNull View centerLine3, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6,
      @NonNull LinearLayout llVisitDataContent, @NonNull LinearLayout llVisitDataHeader,
      @NonNull LinearLayout llVisitHours, @NonNull LinearLayout llWorkHours, @NonNull YtMap map,
      @NonNull TextView tvDateStr, @NonNull TextView tvGmvA, @NonNull TextView tvGmvB,
      @NonNull TextView tvLabelVisitDay, @NonNull TextView tvLabelVisitHour,
      @NonNull TextView tvLabelVisitMin, @NonNull TextView tvLabelWorkDay,
      @NonNull TextView tvLabelWorkHour, @NonNull TextView tvLabelWorkMin,
      @NonNull TextView tvPersonName, @NonNull TextView tvPlan, @NonNull TextView tvVisitDay,
      @NonNull TextView tvVisitHour, @NonNull TextView tvVisitMin,
      @NonNull TextView tvVisitStoreNum, @NonNull TextView tvVisitTitle,
      @NonNull TextView tvWorkDay, @NonNull TextView tvWorkHour, @NonNull TextView tvWorkMin) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDrop = btnDrop;
    this.btnSearch = btnSearch;
    this.centerLine1 = centerLine1;
    this.centerLine2 = centerLine2;
    this.centerLine3 = centerLine3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.llVisitDataContent = llVisitDataContent;
    this.llVisitDataHeader = llVisitDataHeader;
    this.llVisitHours = llVisitHours;
    this.llWorkHours = llWorkHours;
    this.map = map;
    this.tvDateStr = tvDateStr;
    this.tvGmvA = tvGmvA;
    this.tvGmvB = tvGmvB;
    this.tvLabelVisitDay = tvLabelVisitDay;
    this.tvLabelVisitHour = tvLabelVisitHour;
    this.tvLabelVisitMin = tvLabelVisitMin;
    this.tvLabelWorkDay = tvLabelWorkDay;
    this.tvLabelWorkHour = tvLabelWorkHour;
    this.tvLabelWorkMin = tvLabelWorkMin;
    this.tvPersonName = tvPersonName;
    this.tvPlan = tvPlan;
    this.tvVisitDay = tvVisitDay;
    this.tvVisitHour = tvVisitHour;
    this.tvVisitMin = tvVisitMin;
    this.tvVisitStoreNum = tvVisitStoreNum;
    this.tvVisitTitle = tvVisitTitle;
    this.tvWorkDay = tvWorkDay;
    this.tvWorkHour = tvWorkHour;
    this.tvWorkMin = tvWorkMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the tree gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses parent only for layout params. Adding
    // happens next, by hand, which is why a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if the layout is missing a view it has already been added
    // to parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActTrackBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; when a lookup breaks out of the block, it still names the
    // missing view, which the code after the block reports.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and takes its return type from the
      // variable. A view with this id but of another class therefore throws ClassCastException
      // here rather than the missing-view error.
      id = R.id.btn_back;
      IconTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_drop;
      IconTextView btnDrop = rootView.findViewById(id);
      if (btnDrop == null) {
        break missingId;
      }

      id = R.id.btn_search;
      IconTextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.center_line1;
      View centerLine1 = rootView.findViewById(id);
      if (centerLine1 == null) {
        break missingId;
      }

      id = R.id.center_line2;
      View centerLine2 = rootView.findViewById(id);
      if (centerLine2 == null) {
        break missingId;
      }

      id = R.id.center_line3;
      View centerLine3 = rootView.findViewById(id);
      if (centerLine3 == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several ids are absent only the first is
      // reported; for example, with both btn_back and label1 missing, the message names btn_back.
      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      TextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      TextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      // LinearLayout lookups also accept subclasses, since the cast only requires the found view
      // to be a LinearLayout.
      id = R.id.ll_visit_data_content;
      LinearLayout llVisitDataContent = rootView.findViewById(id);
      if (llVisitDataContent == null) {
        break missingId;
      }

      id = R.id.ll_visit_data_header;
      LinearLayout llVisitDataHeader = rootView.findViewById(id);
      if (llVisitDataHeader == null) {
        break missingId;
      }

      id = R.id.ll_visit_hours;
      LinearLayout llVisitHours = rootView.findViewById(id);
      if (llVisitHours == null) {
        break missingId;
      }

      id = R.id.ll_work_hours;
      LinearLayout llWorkHours = rootView.findViewById(id);
      if (llWorkHours == null) {
        break missingId;
      }

      // The map is required like every other child, so a layout lacking R.id.map makes bind throw
      // instead of returning a binding with a null map.
      id = R.id.map;
      YtMap map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_date_str;
      TextView tvDateStr = rootView.findViewById(id);
      if (tvDateStr == null) {
        break missingId;
      }

      id = R.id.tv_gmv_a;
      TextView tvGmvA = rootView.findViewById(id);
      if (tvGmvA == null) {
        break missingId;
      }

      id = R.id.tv_gmv_b;
      TextView tvGmvB = rootView.findViewById(id);
      if (tvGmvB == null) {
        break missingId;
      }

      id = R.id.tv_label_visit_day;
      TextView tvLabelVisitDay = rootView.findViewById(id);
      if (tvLabelVisitDay == null) {
        break missingId;
      }

      id = R.id.tv_label_visit_hour;
      TextView tvLabelVisitHour = rootView.findViewById(id);
      if (tvLabelVisitHour == null) {
        break missingId;
      }

      id = R.id.tv_label_visit_min;
      TextView tvLabelVisitMin = rootView.findViewById(id);
      if (tvLabelVisitMin == null) {
        break missingId;
      }

      id = R.id.tv_label_work_day;
      TextView tvLabelWorkDay = rootView.findViewById(id);
      if (tvLabelWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_label_work_hour;
      TextView tvLabelWorkHour = rootView.findViewById(id);
      if (tvLabelWorkHour == null) {
        break missingId;
      }

      id = R.id.tv_label_work_min;
      TextView tvLabelWorkMin = rootView.findViewById(id);
      if (tvLabelWorkMin == null) {
        break missingId;
      }

      // These text views are found only by id, and bind does not touch their text, so they show
      // whatever the layout sets until a caller writes to them.
      id = R.id.tv_person_name;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_visit_day;
      TextView tvVisitDay = rootView.findViewById(id);
      if (tvVisitDay == null) {
        break missingId;
      }

      id = R.id.tv_visit_hour;
      TextView tvVisitHour = rootView.findViewById(id);
      if (tvVisitHour == null) {
        break missingId;
      }

      id = R.id.tv_visit_min;
      TextView tvVisitMin = rootView.findViewById(id);
      if (tvVisitMin == null) {
        break missingId;
      }

      id = R.id.tv_visit_store_num;
      TextView tvVisitStoreNum = rootView.findViewById(id);
      if (tvVisitStoreNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_title;
      TextView tvVisitTitle = rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_day;
      TextView tvWorkDay = rootView.findViewById(id);
      if (tvWorkDay == null) {
        break missingId;
      }

      id = R.id.tv_work_hour;
      TextView tvWorkHour = rootView.findViewById(id);
      if (tvWorkHour == null) {
        break missingId;
      }

      // tv_work_min is the last lookup; once it passes, the only remaining failure is the root
      // cast below.
      id = R.id.tv_work_min;
      TextView tvWorkMin = rootView.findViewById(id);
      if (tvWorkMin == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The root is cast to ConstraintLayout only now,
      // so a root of the wrong type surfaces after all the child checks.
      return new ActTrackBinding((ConstraintLayout) rootView, btnBack, btnDrop, btnSearch,
          centerLine1, centerLine2, centerLine3, label1, label2, label3, label4, label5, label6,
          llVisitDataContent, llVisitDataHeader, llVisitHours, llWorkHours, map, tvDateStr, tvGmvA,
          tvGmvB, tvLabelVisitDay, tvLabelVisitHour, tvLabelVisitMin, tvLabelWorkDay,
          tvLabelWorkHour, tvLabelWorkMin, tvPersonName, tvPlan, tvVisitDay, tvVisitHour,
          tvVisitMin, tvVisitStoreNum, tvVisitTitle, tvWorkDay, tvWorkHour, tvWorkMin);
    }
    // Failure is reported as a NullPointerException whose message ends with the package:type/entry
    // name that getResourceName returns for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
