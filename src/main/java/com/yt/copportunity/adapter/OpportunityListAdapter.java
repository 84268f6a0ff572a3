/*
 * Shows a list of opportunity entries in a RecyclerView, with each row filled from an
 * OpportunityBean and each row or button tap sent on to the host BaseCrmActivity, CrmScheme or a
 * dialog. The adapter keeps its own list. setItems replaces its contents and addItems appends to
 * it, and both redraw every row. onCreateViewHolder inflates one row layout and wraps it in a
 * StoreItem holder. That holder looks up its views once, sets itself as their click listener, and
 * on each bind stores the item and renders it. onClick then picks the action by view id and works
 * on whichever item the holder shows at the time.
 */
package com.yt.copportunity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.StringUtil;
import com.yt.copportunity.R;
import com.yt.copportunity.model.OpportunityBean;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.ui.activity.BaseCrmActivity;
import com.yt.crm.basebiz.utils.CollectionUtil;
import com.yt.crm.basebiz.visit.NewVisitDialog;
import com.yt.mall.AppCoreRuntime;
import com.syvatro.baseui.base.phoneVisit.PhoneVisitAddActivity;
import com.syvatro.baseui.widgets.dialogbuilder.BtnCoupleItemView;
import com.syvatro.baseui.widgets.dialogbuilder.CommonDialog;
import com.syvatro.baseui.widgets.dialogbuilder.TextItemView;
import com.syvatro.baseui.widgets.dialogbuilder.TitleItemView;
import com.syvatro.baseui.widgets.map.ShopNavigationWidget;

import java.util.ArrayList;
import java.util.List;

public class OpportunityListAdapter extends RecyclerView.Adapter {
    /**
     * Host activity used to inflate rows, start screens and show dialogs, so it is needed from
     * construction onward.
     */
    BaseCrmActivity context;
    /**
     * The adapter's own list, filled with addAll. Later edits to a caller's list do not change the
     * rows until setItems or addItems runs again.
     */
    private List<OpportunityBean> mItems = new ArrayList<>();

    /**
     * Clears the list first, so null or empty input leaves no rows, and then redraws everything.
     */
    public void setItems(List<OpportunityBean> items) {
        mItems.clear();
        if (!CollectionUtil.isEmpty(items))
            mItems.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows: 20 rows plus 10 new ones gives 30. Null or empty input adds
     * nothing but still redraws.
     */
    public void addItems(List<OpportunityBean> items) {
        if (!CollectionUtil.isEmpty(items))
            mItems.addAll(items);
        notifyDataSetChanged();
    }

    public OpportunityListAdapter(BaseCrmActivity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.opportunity_item, parent, false);
        return new StoreItem(v);
    }

    /**
     * The cast holds because onCreateViewHolder only creates StoreItem holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((StoreItem) holder).setStore(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * One row's view references and its click handling. mItem changes on every rebind, so a click
     * always acts on the item currently shown.
     */
    class StoreItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        View vLayoutItem;
        LinearLayout ll_contact, ll_bottom;

        TextView vTvName;
        TextView vTvTime;
        TextView vLabelShopLevel;
        TextView vLabelOrderUser;
        TextView vTvContact;
        View vBtnCall;

        TextView vTvAddress;
        TextView vTvDistances;

        View vBtnNavigation;
        View vBtnApprove;
        View vBtnPlan;
        View vBtnNewVisit;
        OpportunityBean mItem;

        public StoreItem(View itemView) {
            super(itemView);
            init();
        }

        public void setStore(OpportunityBean store) {
            this.mItem = store;
            render();
        }


        /**
         * Runs once per holder from the constructor. The holder is the single listener for six
         * views, and onClick tells them apart by id.
         */
        private void init() {
            vLayoutItem = itemView.findViewById(R.id.v_item);
            vTvName = itemView.findViewById(R.id.tv_name);
            vTvTime = itemView.findViewById(R.id.tv_time);
            ll_contact = itemView.findViewById(R.id.ll_contact);

            vLabelShopLevel = itemView.findViewById(R.id.label_store_level);
            vLabelOrderUser = itemView.findViewById(R.id.label_order_user);
            vTvContact = itemView.findViewById(R.id.tv_contact);
            vBtnCall = itemView.findViewById(R.id.btn_call);

            vTvAddress = itemView.findViewById(R.id.tv_address);
            vTvDistances = itemView.findViewById(R.id.tv_distances);
            vBtnNavigation = itemView.findViewById(R.id.btn_navigation);

            vBtnApprove = itemView.findViewById(R.id.btn_approve);
            vBtnPlan = itemView.findViewById(R.id.btn_add_plan);
            vBtnNewVisit = itemView.findViewById(R.id.btn_new_visit);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            ll_contact = itemView.findViewById(R.id.ll_contact);

            vLayoutItem.setOnClickListener(this);
            vBtnCall.setOnClickListener(this);
            vBtnApprove.setOnClickListener(this);
            vBtnPlan.setOnClickListener(this);
            vBtnNewVisit.setOnClickListener(this);
            vBtnNavigation.setOnClickListener(this);
        }

        /**
         * With a null item the method returns early, and the views keep whatever a previous bind
         * set.
         */
        void render() {
            if (mItem == null) return;

            vLabelShopLevel.setText(mItem.getApplyShopStatusDesc());
            vLabelOrderUser.setText(mItem.getApplyShopTypeDesc());

            vTvName.setText(mItem.getShopName());
            vTvTime.setText(mItem.getCreateTime());

            vTvContact.setText("联系人：" + mItem.getShopLinker());

            vTvAddress.setText(mItem.getFullAreaName());

            // the bottom button row is shown only for statuses 1 and 2
            if (mItem != null && mItem.getApplyShopStatus() != null &&
                    (mItem.getApplyShopStatus() == 1 || mItem.getApplyShopStatus() == 2)) {
                ll_bottom.setVisibility(View.VISIBLE);
            } else {
                // Any other status, or null, hides the row; for example, status 3 gives GONE.
                ll_bottom.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // Reports every click to PluginAgent before choosing the action.
            PluginAgent.onClick(v);
            int id = v.getId();
            // The call screen opens only when the phone is non-empty; otherwise the tap does
            // nothing.
            if (id == R.id.btn_call) {
                if (!StringUtil.empty(mItem.getShopPhone()))
                    PhoneVisitAddActivity.startActivity(context, "商机管理", mItem.getShopPhone());
            } else if (id == R.id.btn_approve) {
                CrmScheme.INSTANCE.goTurnCooperate(context, mItem.getShopId());
            } else if (id == R.id.btn_add_plan) {
                // Passes the application-wide context instead of the host activity, with null for
                // the last two arguments.
                CrmScheme.INSTANCE.goAddPlanUrl(AppCoreRuntime.context, mItem.getShopId(), null, null);
            } else if (id == R.id.btn_new_visit) {
                NewVisitDialog newVisitDialog = NewVisitDialog.getInstance(mItem.getShopId(), mItem.getShopName());
                context.showDialog(newVisitDialog);
            } else if (id == R.id.v_item) {
                CrmScheme.INSTANCE.goBizDetail(context, mItem.getShopId());
            } else if (id == R.id.btn_navigation) {
                // Navigation needs both coordinates. If either is empty, a dialog instead offers
                // the same detail screen that a row tap opens.
                if (!StringUtil.empty(mItem.getLatitude()) && !StringUtil.empty(mItem.getLongitude())) {
                    ShopNavigationWidget.navigation(context, String.valueOf(mItem.getLatitude()), String.valueOf(mItem.getLongitude()), mItem.getShopId(), mItem.getFullAreaName());
                } else {
                    CommonDialog dialog = new CommonDialog();
                    dialog.addItem(new TitleItemView("温馨提示"));
                    dialog.addItem(new TextItemView("该商机暂未定位地址，请前往商机详情定位地址"));
                    dialog.addItem(new BtnCoupleItemView("取消", "去定位") {
                        @Override
                        public void clickLeftBtn() {
                            super.clickLeftBtn();
                        }

                        @Override
                        public void clickRightBtn() {
                            super.clickRightBtn();
                            CrmScheme.INSTANCE.goBizDetail(context, mItem.getShopId());
                        }
                    });
                    // Taps outside the dialog do not close it, so the user has to press one of its
                    // two buttons.
                    dialog.setCanceledOnTouchOutside(false);
                    context.showDialog(dialog);
                }
            }
        }
    }
}
