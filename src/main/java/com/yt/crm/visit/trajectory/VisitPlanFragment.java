/*
 * Shows the details of one visit plan as a bottom-anchored dialog. The plan id given to
 * newInstance is stored in the arguments, read back in onCreate, and used by init to request the
 * plan detail from the server. On success, setData fills the text views and the optional content
 * and brand sections, then picks which action buttons to show from the plan status. A failure or a
 * missing id shows a toast and dismisses the dialog. The loaded VisitPlanRes is kept in
 * mVisitPlanRes, and the navigation, shop, add-visit and visit-detail handlers do nothing until it
 * has arrived.
 */
package com.yt.crm.visit.trajectory;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.base.ui.activity.BaseCrmActivity;
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.yt.crm.basebiz.visit.NewVisitDialog;
import com.yt.crm.visit.R2;
import com.yt.crm.visit.trajectory.models.VisitPlanRes;
import com.yt.custom.view.IconTextView;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.ToastUtils;
import com.yt.widgets.flowlayout.FlowLayout;
import com.yt.widgets.flowlayout.TagAdapter;
import com.yt.widgets.flowlayout.TagFlowLayout;
import com.syvatro.baseui.R;
import com.syvatro.baseui.base.phoneVisit.PhoneVisitAddActivity;
import com.syvatro.baseui.widgets.map.ShopNavigationWidget;

import java.util.List;

/**
 * 访问计划详情弹窗
 */
public class VisitPlanFragment extends BaseCrmDialogFragment
{
    /**
     * Bundle key under which newInstance stores the plan id and onCreate reads it back.
     */
    private static final String PLAN_ID = "PLAN_ID";
    /**
     * Stays null when the fragment has no arguments; init treats null or empty as an error and
     * dismisses.
     */
    private String mPlanId = null;
    /**
     * Null until setData receives a non-null response; each click handler that uses it checks for
     * null first.
     */
    private VisitPlanRes mVisitPlanRes;

    @BindView(R2.id.btn_close)
    IconTextView btnClose;
    @BindView(R2.id.tv_visit_title)
    TextView tvVisitTitle;
    @BindView(R2.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R2.id.tv_contact)
    TextView tvContact;
    @BindView(R2.id.btn_call)
    IconTextView btnCall;
    @BindView(R2.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R2.id.ll_brands)
    View llBrands;
    @BindView(R2.id.ll_content)
    View llContent;
    @BindView(R2.id.tgl_brand_name)
    TagFlowLayout tglBrandName;
    @BindView(R2.id.btn_navigation)
    Button btnNavigation;
    @BindView(R2.id.btn_shop_info)
    Button btnShopInfo;
    @BindView(R2.id.btn_add_new_visit)
    Button btnAddNewVisit;
    @BindView(R2.id.show_visit_content)
    Button showVisitContent;

    /**
     * Kept from ButterKnife.bind in init so onDestroyView can clear the bound view fields and
     * click listeners.
     */
    private Unbinder mUnbinder;

    /**
     * Passing the id through arguments rather than a field lets it survive when the system
     * recreates the fragment; setCancelable(true) lets the back key dismiss the dialog.
     */
    public static VisitPlanFragment newInstance(String  planId)
    {
        VisitPlanFragment fragment = new VisitPlanFragment();
        Bundle args = new Bundle();
        args.putString(PLAN_ID, planId);
        fragment.setArguments(args);
        fragment.setCancelable(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Applies the base UI library's bottom in/out dialog style; setStyle has to run here,
        // before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.DialogButtomInOutStyle);

        if (getArguments() != null)
        {
            mPlanId = getArguments().getString(PLAN_ID);
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then; the
        // transparent background lets the layout's own background show, and BOTTOM gravity with
        // MATCH_PARENT width gives a full-width sheet whose height follows its content.
        Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        final DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    @Override
    public Integer setLayoutResId()
    {
        return com.yt.crm.visit.R.layout.fragment_dialog_plan;
    }

    @Override
    protected void init(View rootView)
    {
        // Binding happens before the id check so onDestroyView can unbind even when the dialog
        // dismisses at once.
        mUnbinder = ButterKnife.bind(this, rootView);
        // With no id there is nothing to load, so a toast is shown and the dialog closes before
        // any request is sent.
        if (TextUtils.isEmpty(mPlanId)) {
            ToastUtils.showShortToast("计划打开失败:数据为空");
            dismiss();
            return;
        }

        // Click tracking is registered only after binding, because it needs the button fields to
        // be non-null.
        traceViews();

        // The loading indicator stays up until one of the two callbacks hides it; the request is
        // built with this fragment as its owner.
        showLoading(true);
        HopReq.createCancellableReq(this)
                .api("1.0.0/zalrerio.crmapp.api.visitPlan.getVisitPlanDetail")
                .addParam("id", mPlanId)
                .start(new ReqCallback<VisitPlanRes>()
                {
                    @Override
                    public void onSuccess(HttpRes<VisitPlanRes> httpRes)
                    {
                        hideLoading();
                        // setData ignores a null payload, so a success with no data leaves the
                        // fields empty and the data-based actions inert.
                        setData(httpRes.data);
                    }

                    @Override
                    public void onFailed(int code, String failMsg)
                    {
                        hideLoading();
                        ToastUtils.showShortToast(String.format("计划打开失败:%s", failMsg));
                        // Unlike an empty success, a failure closes the dialog after showing the
                        // server's message.
                        dismiss();
                    }
                });
    }

    /**
     * Registers each action button with a trace label and event code. The brand tags are traced
     * separately in setData, because they only exist after the data arrives.
     */
    private void traceViews(){
        CrmTrace.traceClick(new Object[][]{
                {this.btnShopInfo, "拜访轨迹_计划详情_查看门店详情", "901.1.10.2.1"},
                {this.btnCall, "拜访轨迹_计划详情_联系人拨号", "901.1.10.2.2"},
                {this.btnNavigation, "拜访轨迹_计划详情_地图导航", "901.1.10.2.4"},
                {this.btnAddNewVisit, "拜访轨迹_计划详情_新增拜访", "901.1.10.2.5"},
                {this.showVisitContent, "拜访轨迹_计划详情_查看拜访详情", "901.1.10.2.6"},
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Skipped when init never bound the views; setting the field to null stops a second call
        // from unbinding twice, which the binding would reject.
        if (mUnbinder != null)
        {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @OnClick(R2.id.btn_close)
    void close()
    {
        dismiss();
    }

    @OnClick(R2.id.btn_call)
    void callContact(View v)
    {
        // The tag holds the contact's mobile number set in setData, so before the data arrives, or
        // when the number is empty, the click does nothing.
        if (v.getTag() != null && !TextUtils.isEmpty(v.getTag().toString()))
        {
            String tagStr = v.getTag().toString();
            PhoneVisitAddActivity.startActivity(getActivity(), "拜访计划", tagStr);
        }
    }

    @OnClick(R2.id.btn_navigation)
    void clickNavigation()
    {
        if (mVisitPlanRes != null && getActivity() != null)
        {
            // Null coordinates stay null instead of becoming the text "null"; the cast requires
            // the host activity to be a BaseCrmActivity.
            ShopNavigationWidget.navigation((BaseCrmActivity) getActivity(),
                    mVisitPlanRes.shopLatitude == null ? null : String.valueOf(mVisitPlanRes.shopLatitude),
                    mVisitPlanRes.shopLongitude == null ? null : String.valueOf(mVisitPlanRes.shopLongitude),
                    mVisitPlanRes.shopId,
                    mVisitPlanRes.mapAddress);
        }
    }

    @OnClick(R2.id.btn_shop_info)
    void clickShopInfo()
    {
        if (mVisitPlanRes == null)
        {
            return;
        }
        // Opens the shop page through the application context rather than the hosting activity.
        CrmScheme.INSTANCE.goShopDetail(AppCoreRuntime.context, mVisitPlanRes.shopId, false);
    }

    @OnClick(R2.id.btn_add_new_visit)
    void clickAddNewVisit()
    {
        if (mVisitPlanRes == null)
        {
            return;
        }
        showDialogFragment(NewVisitDialog.getInstance(mVisitPlanRes.shopId, mVisitPlanRes.shopName));
    }

    @OnClick(R2.id.show_visit_content)
    void clickShowVisitContent()
    {
        if (mVisitPlanRes == null)
        {
            return;
        }
        // A plan with no linked visit id has no record to open, so a toast is shown instead.
        if (mVisitPlanRes.visitId == null) {
            ToastUtils.showShortToast("暂无关联拜访记录");
            return;
        }
        CrmScheme.INSTANCE.goVisitDetail(AppCoreRuntime.context, String.valueOf(mVisitPlanRes.visitId));
    }

    /**
     * Fills the dialog from a response and keeps it for the click handlers; a null response
     * changes nothing.
     */
    private void setData(VisitPlanRes res)
    {
        if (res == null)
        {
            return;
        }

        // Stored before the views are filled, so any button made visible below already has data
        // behind it.
        mVisitPlanRes = res;

        tvVisitTitle.setText(res.shopName);
        tvCreateTime.setText(res.contactTimeStr);
        tvContact.setText(res.linkerName);
        // The number is kept on the call button's tag for callContact to read.
        btnCall.setTag(res.linkerMobile);

        // The content section is hidden when the text is null or empty, so no blank block is
        // shown.
        if (TextUtils.isEmpty(res.content))
        {
            llContent.setVisibility(View.GONE);
        }else {
            llContent.setVisibility(View.VISIBLE);
            tvPlanContent.setText(res.content);
        }

        // The brand section is hidden for a null or empty list; otherwise each brand becomes one
        // tag view.
        if(res.visitBrands == null || res.visitBrands.isEmpty()){
            llBrands.setVisibility(View.GONE);
        } else {
            llBrands.setVisibility(View.VISIBLE);
            tglBrandName.setAdapter( new BrandNameAdapter(res.visitBrands));
            // Each tag view carries its brand id as a string, set by BrandNameAdapter; the
            // listener parses it to Long for the detail page and returns true to mark the click as
            // handled.
            tglBrandName.setOnTagClickListener((view, position, parent) -> {
                CrmTrace.traceOnClick("拜访轨迹_计划详情_查看品牌详情","901.1.10.2.3");
                if(view.getTag() != null && !TextUtils.isEmpty(view.getTag().toString())){
                    CrmScheme.INSTANCE.goBrandDetail(AppCoreRuntime.context, Long.valueOf(view.getTag().toString()));
                }
                return true;
            });
        }

        // Status 1 or 2 shows only the visit-detail button; any other value, e.g. 0, hides it and
        // shows add-visit, shop info and navigation instead.
        if(res.status == 2 || res.status == 1){
            showVisitContent.setVisibility(View.VISIBLE);
            btnAddNewVisit.setVisibility(View.GONE);
            btnShopInfo.setVisibility(View.GONE);
            btnNavigation.setVisibility(View.GONE);
        }else {
            showVisitContent.setVisibility(View.GONE);
            btnAddNewVisit.setVisibility(View.VISIBLE);
            btnShopInfo.setVisibility(View.VISIBLE);
            btnNavigation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders each brand as its name followed by a divider, hiding the divider on the last tag.
     * For example, with 3 brands, getCount() - 1 is 2, so positions 0 and 1 show a divider and
     * position 2 does not.
     */
    private static class BrandNameAdapter extends TagAdapter<VisitPlanRes.VisitBrands> {

        public BrandNameAdapter(List<VisitPlanRes.VisitBrands> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, VisitPlanRes.VisitBrands brands) {

            View view = LayoutInflater.from(parent.getContext()).inflate(com.yt.crm.visit.R.layout.adapter_brand_name, parent, false);
            TextView tvBrandName = view.findViewById(com.yt.crm.visit.R.id.tv_brand_name);
            TextView tvDivider = view.findViewById(com.yt.crm.visit.R.id.tv_divider);
            tvBrandName.setText(brands.brandName);
            tvDivider.setVisibility(position == getCount() -1 ? View.GONE : View.VISIBLE);
            // The brand id is stored as a string tag so the tag click listener in setData can read
            // it.
            view.setTag(String.valueOf(brands.brandId));

            return view;
        }
    }
}
