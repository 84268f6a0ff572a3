/*
 * Connects VisitPlanFragment's annotated fields and click methods to the views in its layout. The
 * constructor looks up each required view by id and casts it into the matching field. For the six
 * clickable views, it also keeps the view and attaches a debouncing listener that calls the
 * fragment's handler. unbind reverses this, clearing the fields and listeners so the fragment
 * holds no views after its view is destroyed.
 */
package com.yt.crm.visit.trajectory;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;
import com.yt.widgets.flowlayout.TagFlowLayout;

public class VisitPlanFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private VisitPlanFragment target;

  /**
   * Clickable views are kept here as well as in the fragment, because unbind removes their
   * listeners after the fragment's fields have been nulled.
   */
  private View btnCloseView;

  private View btnCallView;

  private View btnNavigationView;

  private View btnShopInfoView;

  private View btnAddNewVisitView;

  private View showVisitContentView;

  /**
   * Each lookup throws if the id is missing from the layout or the view has the wrong type, naming
   * the field in the message, so a layout mismatch fails at bind time rather than at first use.
   */
  public VisitPlanFragment_ViewBinding(final VisitPlanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'close'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", IconTextView.class);
    btnCloseView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a double tap does
    // not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvVisitTitle = Utils.findRequiredViewAsType(source, R.id.tv_visit_title, "field 'tvVisitTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'callContact'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", IconTextView.class);
    btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only callContact receives the clicked view, since it reads the phone number from that
        // view's tag.
        target.callContact(p0);
      }
    });
    target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    // These two are bound as plain View, because the fragment only changes their visibility.
    target.llBrands = Utils.findRequiredView(source, R.id.ll_brands, "field 'llBrands'");
    target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.tglBrandName = Utils.findRequiredViewAsType(source, R.id.tgl_brand_name, "field 'tglBrandName'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_navigation, "field 'btnNavigation' and method 'clickNavigation'");
    target.btnNavigation = Utils.castView(view, R.id.btn_navigation, "field 'btnNavigation'", Button.class);
    btnNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNavigation();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_info, "field 'btnShopInfo' and method 'clickShopInfo'");
    target.btnShopInfo = Utils.castView(view, R.id.btn_shop_info, "field 'btnShopInfo'", Button.class);
    btnShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShopInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_new_visit, "field 'btnAddNewVisit' and method 'clickAddNewVisit'");
    target.btnAddNewVisit = Utils.castView(view, R.id.btn_add_new_visit, "field 'btnAddNewVisit'", Button.class);
    btnAddNewVisitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddNewVisit();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_visit_content, "field 'showVisitContent' and method 'clickShowVisitContent'");
    target.showVisitContent = Utils.castView(view, R.id.show_visit_content, "field 'showVisitContent'", Button.class);
    showVisitContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShowVisitContent();
      }
    });
  }

  @Override
  public void unbind() {
    VisitPlanFragment target = this.target;
    // A second unbind throws, which is why the fragment clears its Unbinder reference after
    // calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvVisitTitle = null;
    target.tvCreateTime = null;
    target.tvContact = null;
    target.btnCall = null;
    target.tvPlanContent = null;
    target.llBrands = null;
    target.llContent = null;
    target.tglBrandName = null;
    target.btnNavigation = null;
    target.btnShopInfo = null;
    target.btnAddNewVisit = null;
    target.showVisitContent = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which in turn
    // hold the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnNavigationView.setOnClickListener(null);
    btnNavigationView = null;
    btnShopInfoView.setOnClickListener(null);
    btnShopInfoView = null;
    btnAddNewVisitView.setOnClickListener(null);
    btnAddNewVisitView = null;
    showVisitContentView.setOnClickListener(null);
    showVisitContentView = null;
  }
}
