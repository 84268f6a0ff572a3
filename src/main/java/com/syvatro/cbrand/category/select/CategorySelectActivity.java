package com.syvatro.cbrand.category.select;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yt.crm.base.network.ApiManager;
import com.yt.crm.basebiz.model.kv.DataKV;
import com.yt.custom.view.IconTextView;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.zalrerio.codeless.agent.PluginAgent;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.cbrand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Category picker (getCategoryList). Extras: "singleMode" (a tap returns at once) and "ids" (keys
 * shown as selected). Result: "isSingle" and "result", one DataKV or an ArrayList of them.
 */
public class CategorySelectActivity extends BaseToolBarActivity {

    private final List<DataKV> categories = new ArrayList<>();
    private final ArrayList<String> selectedIds = new ArrayList<>();
    private boolean singleMode;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int setLayoutResId() {
        return R.layout.act_category_select;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig config = new CustomUiConfig();
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back);
        config.mTopbarMiddleAreaName = "选择类目";
        return config;
    }

    @Override
    public void initView() {
        singleMode = getIntent().getBooleanExtra("singleMode", false);
        ArrayList<String> ids = getIntent().getStringArrayListExtra("ids");
        if (ids != null) {
            selectedIds.addAll(ids);
        }
        RecyclerView list = findViewById(R.id.rv_category);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_brand_b_sort_item, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DataKV item = categories.get(position);
                boolean selected = selectedIds.contains(item.getK());
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getV());
                IconTextView mark = holder.itemView.findViewById(R.id.label_selected);
                mark.setText(getString(selected ? R.string.icon_selected : R.string.icon_unselected));
                holder.itemView.setOnClickListener(v -> {
                    PluginAgent.onClick(v);
                    onItemClick(item);
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        };
        list.setAdapter(adapter);
        View confirm = findViewById(R.id.tv_confirm);
        confirm.setVisibility(singleMode ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(v -> {
            PluginAgent.onClick(v);
            ArrayList<DataKV> result = new ArrayList<>();
            for (DataKV item : categories) {
                if (selectedIds.contains(item.getK())) {
                    result.add(item);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("isSingle", false).putParcelableArrayListExtra("result", result));
            finish();
        });
    }

    @Override
    public void initData() {
        HopReq.createReq()
                .api(ApiManager.QUERY_CATEGORIES)
                .start(new ReqCallback<List<DataKV>>() {
                    @Override
                    public void onSuccess(HttpRes<List<DataKV>> res) {
                        categories.clear();
                        if (res != null && res.data != null) {
                            categories.addAll(res.data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    private void onItemClick(DataKV item) {
        if (singleMode) {
            setResult(RESULT_OK, new Intent().putExtra("isSingle", true).putExtra("result", item));
            finish();
            return;
        }
        if (!selectedIds.remove(item.getK())) {
            selectedIds.add(item.getK());
        }
        adapter.notifyDataSetChanged();
    }
}
