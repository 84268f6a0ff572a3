/*
 * Connects VisitTrackActivity's fields to views in its layout and routes five clickable views to
 * activity methods, using ButterKnife's binding helpers. The constructor looks up each id under
 * the source view, casts it and stores it in the activity. A missing id or wrong type fails at
 * once instead of leaving a null field. The five click-bound views are also kept here so that
 * unbind can detach their listeners. unbind may run only once, and afterwards every bound view
 * field of the activity is null.
 */
package com.yt.crm.visit.trajectory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.widgets.YtMap;

/**
 * Holds the activity only between construction and unbind; a null target marks a binding that is
 * already cleared.
 */
public class VisitTrackActivity_ViewBinding implements Unbinder {
  private VisitTrackActivity target;

  /**
   * The click-bound views are kept apart from the activity's fields because unbind nulls those
   * fields first and still needs these references to remove the listeners.
   */
  private View viewBtnBack;

  private View viewBtnSearch;

  private View viewTvDateStr;

  private View viewTvPersonName;

  private View viewLlVisitDataHeader;

  /**
   * Searches the window's decor view, so every id must be somewhere in the activity's whole
   * hierarchy. Call it after the content view is set, or the required lookups throw.
   */
  public VisitTrackActivity_ViewBinding(VisitTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain fields use findRequiredViewAsType. Clickable ones use findRequiredView and then
   * castView, so the untyped View can also take a listener. The description strings are used only
   * in the exception message when a lookup or cast fails.
   */
  public VisitTrackActivity_ViewBinding(final VisitTrackActivity target, View source) {
    this.target = target;

    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", YtMap.class);
    View view;
    // The description names both the field and the method, so a failure message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'closeActivity'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", IconTextView.class);
    viewBtnBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap calls closeActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'updateData'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", IconTextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_str, "field 'tvDateStr' and method 'updateDate'");
    target.tvDateStr = Utils.castView(view, R.id.tv_date_str, "field 'tvDateStr'", TextView.class);
    viewTvDateStr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_name, "field 'tvPersonName' and method 'updatePerson'");
    target.tvPersonName = Utils.castView(view, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    viewTvPersonName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updatePerson();
      }
    });
    target.label1 = Utils.findRequiredViewAsType(source, R.id.label1, "field 'label1'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    // Divider lines are bound as plain View because no type cast is requested.
    target.centerLine1 = Utils.findRequiredView(source, R.id.center_line1, "field 'centerLine1'");
    target.label2 = Utils.findRequiredViewAsType(source, R.id.label2, "field 'label2'", TextView.class);
    target.tvVisitStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_store_num, "field 'tvVisitStoreNum'", TextView.class);
    target.label3 = Utils.findRequiredViewAsType(source, R.id.label3, "field 'label3'", TextView.class);
    target.tvWorkDay = Utils.findRequiredViewAsType(source, R.id.tv_work_day, "field 'tvWorkDay'", TextView.class);
    target.tvLabelWorkDay = Utils.findRequiredViewAsType(source, R.id.tv_label_work_day, "field 'tvLabelWorkDay'", TextView.class);
    target.tvWorkHour = Utils.findRequiredViewAsType(source, R.id.tv_work_hour, "field 'tvWorkHour'", TextView.class);
    target.tvLabelWorkHour = Utils.findRequiredViewAsType(source, R.id.tv_label_work_hour, "field 'tvLabelWorkHour'", TextView.class);
    target.tvWorkMin = Utils.findRequiredViewAsType(source, R.id.tv_work_min, "field 'tvWorkMin'", TextView.class);
    target.tvLabelWorkMin = Utils.findRequiredViewAsType(source, R.id.tv_label_work_min, "field 'tvLabelWorkMin'", TextView.class);
    target.llWorkHours = Utils.findRequiredViewAsType(source, R.id.ll_work_hours, "field 'llWorkHours'", LinearLayout.class);
    target.centerLine2 = Utils.findRequiredView(source, R.id.center_line2, "field 'centerLine2'");
    target.label4 = Utils.findRequiredViewAsType(source, R.id.label4, "field 'label4'", TextView.class);
    target.tvVisitDay = Utils.findRequiredViewAsType(source, R.id.tv_visit_day, "field 'tvVisitDay'", TextView.class);
    target.tvLabelVisitDay = Utils.findRequiredViewAsType(source, R.id.tv_label_visit_day, "field 'tvLabelVisitDay'", TextView.class);
    target.tvVisitHour = Utils.findRequiredViewAsType(source, R.id.tv_visit_hour, "field 'tvVisitHour'", TextView.class);
    target.tvLabelVisitHour = Utils.findRequiredViewAsType(source, R.id.tv_label_visit_hour, "field 'tvLabelVisitHour'", TextView.class);
    target.tvVisitMin = Utils.findRequiredViewAsType(source, R.id.tv_visit_min, "field 'tvVisitMin'", TextView.class);
    target.tvLabelVisitMin = Utils.findRequiredViewAsType(source, R.id.tv_label_visit_min, "field 'tvLabelVisitMin'", TextView.class);
    target.llVisitHours = Utils.findRequiredViewAsType(source, R.id.ll_visit_hours, "field 'llVisitHours'", LinearLayout.class);
    target.label5 = Utils.findRequiredViewAsType(source, R.id.label5, "field 'label5'", TextView.class);
    target.tvGmvA = Utils.findRequiredViewAsType(source, R.id.tv_gmv_a, "field 'tvGmvA'", TextView.class);
    target.centerLine3 = Utils.findRequiredView(source, R.id.center_line3, "field 'centerLine3'");
    target.label6 = Utils.findRequiredViewAsType(source, R.id.label6, "field 'label6'", TextView.class);
    target.tvGmvB = Utils.findRequiredViewAsType(source, R.id.tv_gmv_b, "field 'tvGmvB'", TextView.class);
    target.llVisitDataContent = Utils.findRequiredViewAsType(source, R.id.ll_visit_data_content, "field 'llVisitDataContent'", LinearLayout.class);
    target.tvVisitTitle = Utils.findRequiredViewAsType(source, R.id.tv_visit_title, "field 'tvVisitTitle'", TextView.class);
    target.btnDrop = Utils.findRequiredViewAsType(source, R.id.btn_drop, "field 'btnDrop'", IconTextView.class);
    // Only the header row gets a click handler. tvVisitTitle and btnDrop, bound just above, have
    // no listener of their own.
    view = Utils.findRequiredView(source, R.id.ll_visit_data_header, "field 'llVisitDataHeader' and method 'toggleVisitDataDisplay'");
    target.llVisitDataHeader = Utils.castView(view, R.id.ll_visit_data_header, "field 'llVisitDataHeader'", LinearLayout.class);
    viewLlVisitDataHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleVisitDataDisplay();
      }
    });
  }

  /**
   * The target is read and cleared before any other step, so a second call fails the null check
   * and throws instead of touching the activity again.
   */
  @Override
  public void unbind() {
    VisitTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout; the activity must not
    // use these fields after unbind.
    target.map = null;
    target.btnBack = null;
    target.btnSearch = null;
    target.tvDateStr = null;
    target.tvPersonName = null;
    target.label1 = null;
    target.tvPlan = null;
    target.centerLine1 = null;
    target.label2 = null;
    target.tvVisitStoreNum = null;
    target.label3 = null;
    target.tvWorkDay = null;
    target.tvLabelWorkDay = null;
    target.tvWorkHour = null;
    target.tvLabelWorkHour = null;
    target.tvWorkMin = null;
    target.tvLabelWorkMin = null;
    target.llWorkHours = null;
    target.centerLine2 = null;
    target.label4 = null;
    target.tvVisitDay = null;
    target.tvLabelVisitDay = null;
    target.tvVisitHour = null;
    target.tvLabelVisitHour = null;
    target.tvVisitMin = null;
    target.tvLabelVisitMin = null;
    target.llVisitHours = null;
    target.label5 = null;
    target.tvGmvA = null;
    target.centerLine3 = null;
    target.label6 = null;
    target.tvGmvB = null;
    target.llVisitDataContent = null;
    target.tvVisitTitle = null;
    target.btnDrop = null;
    target.llVisitDataHeader = null;

    // Each anonymous listener holds the activity as target, so the listener is removed from its
    // view before the reference is dropped; otherwise the views would keep the activity reachable.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewTvDateStr.setOnClickListener(null);
    viewTvDateStr = null;
    viewTvPersonName.setOnClickListener(null);
    viewTvPersonName = null;
    viewLlVisitDataHeader.setOnClickListener(null);
    viewLlVisitDataHeader = null;
  }
}
