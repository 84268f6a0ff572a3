/*
 * Shows a share screen where the user edits share text, picks one picture from a grid and then
 * copies the text or shares the picture to friends or moments. startActivity packs the extras, and
 * initData reads them back into a SharePictureInfo list with the first picture preselected. The
 * item listener keeps exactly one picture flagged and selectedFilePath in step with it. On a share
 * click, onClick starts two reporting requests that it does not wait for, then hands the selected
 * path to ShareUtil with a platform code.
 */
package com.syvatro.cmarketing.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.basebiz.utils.CopyUtil;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.base.CustomUiConfig;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.adapter.MaterialPicListAdapter;
import com.syvatro.cmarketing.material.model.SharePictureInfo;

import java.util.ArrayList;
import java.util.List;

public class MaterialShareActivity extends BaseToolBarActivity implements View.OnClickListener {

    private EditText etContent;
    private RecyclerView rvPics;
    private MaterialPicListAdapter adapter;
    private List<SharePictureInfo> list;
    private String selectedFilePath;
    private String taskId;
    private long materialId;

    /**
     * The extra keys here must match the ones initData reads. FLAG_ACTIVITY_NEW_TASK is added only
     * for a non-Activity context, such as an application context, because Android requires it to
     * start an activity from outside a task.
     */
    public static void startActivity(Context context, String content, ArrayList<String> photos, String taskId, long materialId) {
        Intent intent = new Intent(context, MaterialShareActivity.class);
        intent.putExtra("photos", photos);
        intent.putExtra("shareContent", content);
        intent.putExtra("taskId", taskId);
        intent.putExtra("materialId", materialId);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setLayoutResId() {
        return R.layout.activity_material_share;
    }

    @Override
    public CustomUiConfig initCustomConfig() {
        CustomUiConfig uiConfig = new CustomUiConfig();
        uiConfig.mTopbarMiddleAreaName = "创建分享";
        uiConfig.showLeftBtn = true;
        uiConfig.mLeftStyle = 0;
        uiConfig.mTopbarLeftAreaName = getString(R.string.toolbar_back);
        return uiConfig;
    }

    @Override
    public void initView() {
        TextView tvCopy = findViewById(R.id.tv_material_copy);
        tvCopy.setOnClickListener(this);
        etContent = findViewById(R.id.et_material_share_content);
        rvPics = findViewById(R.id.rv_material_share_pics);
        TextView tvShareFriends = findViewById(R.id.tv_material_share_friends);
        // The cast requires the view's background to be a shape drawable, or it throws
        // ClassCastException. The fill and the 1px grey stroke are set in code and override the
        // layout's colours.
        GradientDrawable bgFriends = (GradientDrawable) tvShareFriends.getBackground();
        bgFriends.setColor(Color.WHITE);
        bgFriends.setStroke(1, Color.parseColor("#979797"));
        tvShareFriends.setBackground(bgFriends);
        tvShareFriends.setOnClickListener(this);
        TextView tvShareMoments = findViewById(R.id.tv_material_share_moment);
        tvShareMoments.setOnClickListener(this);

        // The pictures are laid out three per row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvPics.setLayoutManager(layoutManager);
        adapter = new MaterialPicListAdapter();
        rvPics.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            ArrayList<String> photos = getIntent().getStringArrayListExtra("photos");
            String shareContent = getIntent().getStringExtra("shareContent");
            taskId = getIntent().getStringExtra("taskId");
            // A missing materialId becomes 0, and that value is still sent later by shareRecord.
            materialId = getIntent().getLongExtra("materialId", 0);
            list = new ArrayList<>();
            // If photos is null the list stays empty, nothing is selected and selectedFilePath
            // stays null, so a share gets a null imagePath.
            if (photos != null)
                for (String photo : photos) {
                    SharePictureInfo info = new SharePictureInfo();
                    info.path = photo;
                    list.add(info);
                }
            // The first picture is preselected so the user can share without tapping. With photos
            // [a, b, c], item a is flagged and selectedFilePath becomes a.
            if (list.size() > 0) {
                SharePictureInfo info = list.get(0);
                info.isSelected = true;
                selectedFilePath = info.path;
            }
            etContent.setText(shareContent);
            // The adapter is given the same list instance that the item listener later mutates, so
            // the flags it changes are the ones drawn.
            adapter.setData(list);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new MaterialPicListAdapter.OnItemClickListener() {
            @Override
            public void itemSelected(int position, String path) {
                // Every other flag is cleared, so exactly one item stays selected. Tapping
                // position 2 of three sets the flags to false, false, true.
                for (int i = 0; i < list.size(); i++) {
                    SharePictureInfo info = list.get(i);
                    info.isSelected = i == position;
                }
                selectedFilePath = path;
                // A full refresh is needed because both the old and the new selection change.
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        // The entry is built for every click, but the copy branch ignores it.
        ShareEntry entry = new ShareEntry();
        entry.imagePath = selectedFilePath;
        if (v.getId() == R.id.tv_material_copy) {
            CopyUtil.copyText(this, etContent.getText().toString());
            String toast = "文案复制成功";
            ToastUtils.showInCenter(toast);

        } else if (v.getId() == R.id.tv_material_share_friends) {
            //分享好友
            CrmTrace.traceOnClick("素材专区_创建分享_分享好友", "901.1.2.5.2");
            // Both reports are started before the share and run asynchronously. Their callbacks
            // only log, so a failed report does not stop the share.
            requestData(taskId);
            shareRecord(materialId);
            // Platform 0 is used for the friends button and 1 for the moments button. The selected
            // path travels through entry.imagePath.
            entry.platform = 0;
            ShareUtil.getInstance().shareLocalImage(entry);

        } else if (v.getId() == R.id.tv_material_share_moment) {
            //分享朋友圈
            CrmTrace.traceOnClick("素材专区_创建分享_分享朋友圈", "901.1.2.5.3");
            requestData(taskId);
            shareRecord(materialId);
            entry.platform = 1;
            ShareUtil.getInstance().shareLocalImage(entry);
        }
    }


    private void requestData(String id) {
        // No request is made when taskId is null or empty. Otherwise the id must be numeric text,
        // because Long.parseLong throws NumberFormatException on anything else.
        if (TextUtils.isEmpty(id))
            return;
        long dutyId = Long.parseLong(id);
        HopReq.createReq().api("1.0.0/crmapp.duty.finishSubDutyDeal")
                .cancelOnStop(this)
                .addNonNullParam("id", dutyId)
                .start(new ReqCallback<Object>() {
                    @Override
                    public void onSuccess(HttpRes<Object> res) {
                        Logs.e(res.data + "");
                    }

                    @Override
                    public void onFailed(int code, String failReason) {
                        Logs.e(failReason);
                    }
                });

    }

    /**
     * Unlike requestData there is no guard here, so the record is sent for every share click,
     * including with id 0.
     */
    private void shareRecord(long materialId) {
        HopReq.createReq().api("1.0.0/zalrerio.crm.material.recordShare.app")
                .cancelOnStop(this)
                .addNonNullParam("id", materialId)
                .start(new ReqCallback<Object>() {
                    @Override
                    public void onSuccess(HttpRes<Object> res) {
                        Logs.e(res.data + "");
                    }

                    @Override
                    public void onFailed(int code, String failReason) {
                        Logs.e(failReason);
                    }
                });


    }
}
