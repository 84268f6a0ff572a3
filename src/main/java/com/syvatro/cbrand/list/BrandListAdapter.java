/*
 * Paged RecyclerView adapter that shows one row per Brand with its icon, name, shop region and
 * count, category, policy tag chips, and a badge holding the sum of three counts.
 * onCreateDataViewHolder inflates a row and wires tracing and click handlers once per holder.
 * onBindDataViewHolder stores the current Brand as the row's tag on every bind, and each handler
 * reads the tag at click time, so a recycled holder acts on whatever brand it currently shows. Two
 * actions go to an OnButtonClickListener set through setOnButtonClickListener; detail, shop and
 * share are handled here.
 */
package com.syvatro.cbrand.list;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zalrerio.ui.widget.roundwidget.YTRoundRelativeLayout;

import com.common.image.imageloader.ImageLoader;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.custom.view.badgeview.QBadgeView;
import com.yt.widgets.CircleImageView;
import com.syvatro.baseui.adapter.PagedRecyclerViewAdapter;
import com.syvatro.cbrand.R;

public class BrandListAdapter extends PagedRecyclerViewAdapter<Brand> {

    /**
     * Stays null until setOnButtonClickListener is called, and the store and material handlers
     * dereference it, so it must be set before those rows can be clicked.
     */
    OnButtonClickListener listener;

    @Override
    protected DataViewHolder onCreateDataViewHolder(Context context, ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_brand_list, parent, false);
        final ViewHolder viewHolder = new ViewHolder(itemView);

        // Tracing is registered here rather than in bind, so a recycled holder is not registered
        // again.
        CrmTrace.traceClick(viewHolder.itemView, "B类品牌_查看品牌详情", "901.1.11.1.6");
        CrmTrace.traceClick(viewHolder.datumContainer, "B类品牌_门店", "901.1.11.1.2");
        CrmTrace.traceClick(viewHolder.brandShare, "B类品牌_分享商品", "901.1.11.1.4");
        CrmTrace.traceClick(viewHolder.brandMaterial, "B类品牌_素材", "901.1.11.1.5");
        CrmTrace.traceClick(viewHolder.tvCheck, "B类品牌_品牌信息_政策入口", "901.1.11.1.3");

        // v is the item view itself, so its tag is the Brand from the latest bind.
        viewHolder.itemView.setOnClickListener(v -> {
            Brand brand = (Brand) v.getTag();
            CrmScheme.INSTANCE.goBrandDetail(context, (long) brand.getBrandId());
        });
        // The tag lives on the item view, not on the clicked child, so the brand is read from
        // itemView.
        viewHolder.datumContainer.setOnClickListener(v -> {
            Brand brand = (Brand) viewHolder.itemView.getTag();
            listener.popBottomSheet(brand);
            CrmTrace.traceOnClick("资料", "901.1.11.1.14");

        });
        viewHolder.brandShare.setOnClickListener(v -> {
            Brand brand = (Brand) viewHolder.itemView.getTag();
            String brandId = String.valueOf(brand.getBrandId());
            BrandShare.shareBrand(context, brandId);
            CrmTrace.traceOnClick("分享", "901.1.11.1.15");

        });
        viewHolder.brandMaterial.setOnClickListener(v -> {
            Brand brand = (Brand) viewHolder.itemView.getTag();
            listener.go2Map(brand);
            CrmTrace.traceOnClick("去进店", "901.1.11.1.13");

        });
        viewHolder.check.setOnClickListener(v -> {
            Brand brand = (Brand) viewHolder.itemView.getTag();
            CrmScheme.INSTANCE.goShop(context, String.valueOf(brand.getBrandId()), brand.getBrandName());
            CrmTrace.traceOnClick("查看", "901.1.11.1.6");
        });

        return viewHolder;
    }

    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        Brand brand = getData().get(position);
        // For example, 2 policies, 1 ddsq and 0 materials give 3, which appears both as the text
        // and as the badge number.
        int policySum = brand.brandPolicyCount + brand.ddsqCount + brand.materialCount;
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemView.setTag(brand);
        ImageLoader.load(viewHolder.brandImg, brand.getIcon());
        viewHolder.brandName.setText(String.format("%s", brand.getBrandName()));
        viewHolder.storeRegion.setText(String.format("%s：", brand.getCooperationShopStr()));
        viewHolder.storeCount.setText(String.format("%s", brand.getCooperationShopCount()));
        viewHolder.tvNum.setText(String.valueOf(policySum));
        // A zero sum shows a grey badge with the literal text "0"; any other sum shows the number
        // on red. Both colors are set on every bind because holders are reused.
        if (policySum == 0) {
            viewHolder.qBadgeView.setBadgeBackgroundColor(Color.parseColor("#a8a8a8"));
            viewHolder.qBadgeView.setBadgeText("0");
        } else {
            viewHolder.qBadgeView.setBadgeNumber(policySum);
            viewHolder.qBadgeView.setBadgeBackgroundColor(Color.parseColor("#ed3a4a"));
        }
        // A null or empty category name falls back to the placeholder text.
        viewHolder.tvBrandCates.setText(TextUtils.isEmpty(brand.categoryName) ? "类目:暂无" : brand.categoryName);

        if (brand.policyTypes == null || brand.policyTypes.isEmpty()) {
            // INVISIBLE keeps the chip row's space, so rows with and without policies keep the
            // same layout.
            viewHolder.llPolicy.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llPolicy.setVisibility(View.VISIBLE);
            int policySize = brand.policyTypes.size();
            int childCount = viewHolder.llPolicy.getChildCount();
            // The chips are a fixed set of TextView children of llPolicy. With 3 children and 2
            // policy types, chips 0 and 1 are shown and chip 2 is hidden. Types beyond the child
            // count are never shown.
            for (int i = 0; i < childCount; i++) {
                TextView tv = (TextView) viewHolder.llPolicy.getChildAt(i);
                if (i <= policySize - 1) {
                    // VISIBLE must be restored because a recycled chip may have been hidden by an
                    // earlier bind or by the ellipsis check.
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(String.format("%s", brand.policyTypes.get(i)));
                    // hide a tag whose text gets ellipsized
                    tv.post(() -> {
                        // The check is posted so it runs after layout, when getLayout can return a
                        // result. A null layout leaves the chip visible. An ellipsis on the last
                        // line means the text was cut, so the whole chip is removed.
                        Layout layout = tv.getLayout();
                        if (layout != null) {
                            int ellipsisCount = layout.getEllipsisCount(tv.getLineCount() - 1);
                            if (ellipsisCount > 0) {
                                tv.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        }

    }

    static class ViewHolder extends DataViewHolder {
        @BindView(R.id.brandImg)
        CircleImageView brandImg;
        @BindView(R.id.brandName)
        TextView brandName;
        @BindView(R.id.storeRegion)
        TextView storeRegion;
        @BindView(R.id.storeCount)
        TextView storeCount;
        @BindView(R.id.ll_policy)
        LinearLayout llPolicy;
        @BindView(R.id.brand_b_adapter_check)
        TextView tvCheck;
        @BindView(R.id.brand_b_adapter_datum_container)
        YTRoundRelativeLayout datumContainer;
        @BindView(R.id.brand_b_tv_num)
        TextView tvNum;
        @BindView(R.id.brandShare)
        TextView brandShare;
        @BindView(R.id.brandMaterial)
        TextView brandMaterial;
        @BindView(R.id.adapter_brand_b_check_container)
        LinearLayout check;
        @BindView(R.id.brand_b_tv_cates)
        TextView tvBrandCates;
        QBadgeView qBadgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The badge attaches to tvNum, so tvNum must already be bound when super returns.
            qBadgeView = new QBadgeView(itemView.getContext());
            qBadgeView.bindTarget(tvNum);  ///绑定到指定view上
            qBadgeView.setBadgeGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            qBadgeView.setBadgeTextSize(12, true);
            qBadgeView.setBadgePadding(4, true);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the two row actions the adapter does not handle itself: the store button and the
     * material button.
     */
    interface OnButtonClickListener {
        void popBottomSheet(Brand brand);

        void go2Map(Brand brand);
    }
}
