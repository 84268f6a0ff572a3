/*
 * Shows a bubble-style dialog with up to five share rows (material picture, transmit, activity,
 * secret key, mini program) driven by an H5ShareParams object. On first creation it inflates the
 * rows and, when params are given, hides each row whose section is missing or has itemId 0. It
 * then applies label and tracking-id overrides from the BubbleItem list passed to buildConfig and
 * attaches trace fields to the rows. A tap re-checks its section, then either forwards it to the
 * ShareListener or shows an error toast, and dismisses the dialog in both cases. The config and
 * the trace flag are read in onCreate, so they must be set before the dialog is first shown.
 */
package com.yt.mall.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.TraceCarrier;
import com.yt.custom.view.IconTextView;
import com.yt.mall.widgets.dialog.bubbledialog.BubbleDialog;

import java.util.List;

public class BubbleShareDialog extends BubbleDialog implements View.OnClickListener{
    /**
     * 图片分享
     */
    private LinearLayout pictureShareContainer;

    /**
     * 转发分享
     */
    private LinearLayout transmitShareContainer;

    /**
     * 活动分享
     */
    private LinearLayout activityShareContainer;
    /**
     * 形象
     */
    private IconTextView iconActivity;
    /**
     * 分享内容
     */
    private TextView tvActivity;

    /**
     * 素材
     */
    private IconTextView iconMaterial;
    /**
     * 分享内容
     */
    private TextView tvMaterial;

    /**
     * 赚钱模式
     */
    private IconTextView iconTransmit;
    /**
     * 分享内容
     */
    private TextView tvTransmit;

    /**
     * 口令
     */
    private IconTextView iconSecretKey;
    /**
     * 分享口令
     */
    private TextView tvSecretKey;
    /**
     * 口令分享容器
     */
    private LinearLayout keyShareContainer;
    /**
     * 小程序
     */
    private IconTextView iconMiniProgram;
    /**
     * 小程序分享内容
     */
    private TextView tvMiniProgram;
    /**
     * 小程序
     */
    private LinearLayout miniProgramShareContainer;

    /**
     * Keys that updateConfig matches against BubbleItem.bubbleKey; an item with any other key is
     * ignored.
     */
    public static final String BUBBLE_KEY_MATERIAL = "material";
    public static final String BUBBLE_KEY_TRANSMIT_REWARD = "transmit_reward";
    public static final String BUBBLE_KEY_ACTIVITY = "activity";
    public static final String BUBBLE_KEY_SECRETKEY = "secretkey";
    public static final String BUBBLE_KEY_MINI_PROGRAM = "mini_program";

    /**
     * Optional; when null, a tap on a valid row only dismisses the dialog.
     */
    private ShareListener mListener;

    /**
     * May be null: initView then leaves every row at the layout's own visibility, and every tap
     * shows the params error toast.
     */
    private H5ShareParams h5ShareParams;

    /**
     * Read once in onCreate through initTrace; false leaves the rows without trace fields.
     */
    private boolean shouldInitTrace = true;


    private Activity mContext;

    /**
     * Null or empty keeps the layout's labels and makes initTrace use the default tracking ids.
     */
    private List<BubbleItem> mConfigList;

    /**
     * The activity is kept to inflate the dialog layout later in onCreate.
     */
    public BubbleShareDialog(Activity context, H5ShareParams h5ShareParams) {
        super(context);
        mContext = context;
        this.h5ShareParams = h5ShareParams;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // updateConfig writes into the views that initView finds, so this order is required; both
        // run before the superclass onCreate.
        initView(mContext);
        updateConfig();
        super.onCreate(savedInstanceState);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_widget_popuwindow, null);
        addContentView(view);
        pictureShareContainer = view.findViewById(R.id.picture_share_container);
        transmitShareContainer = view.findViewById(R.id.transmit_share_container);
        activityShareContainer = view.findViewById(R.id.activity_share_container);
        miniProgramShareContainer = view.findViewById(R.id.mini_share_container);

        iconActivity = view.findViewById(R.id.icon_activity);
        tvActivity = view.findViewById(R.id.tv_activity);

        iconMaterial = view.findViewById(R.id.icon_material);
        tvMaterial = view.findViewById(R.id.tv_material);

        iconTransmit = view.findViewById(R.id.icon_transmit_reward);
        tvTransmit = view.findViewById(R.id.tv_transmit_reward);


        iconSecretKey = view.findViewById(R.id.icon_share_secretkey);
        tvSecretKey = view.findViewById(R.id.tv_share_secretkey);

        iconMiniProgram = view.findViewById(R.id.icon_share_mini);
        tvMiniProgram = view.findViewById(R.id.tv_share_mini);

        keyShareContainer = view.findViewById(R.id.key_share_container);

        pictureShareContainer.setOnClickListener(this);
        transmitShareContainer.setOnClickListener(this);
        activityShareContainer.setOnClickListener(this);
        miniProgramShareContainer.setOnClickListener(this);
        keyShareContainer.setOnClickListener(this);

        // Each row is shown only when its section of the params is non-null with a non-zero
        // itemId, e.g. shareActivity with itemId 0 hides the activity row; onClick checks the same
        // condition.
        if (h5ShareParams != null) {
            if (h5ShareParams.shareActivity != null && h5ShareParams.shareActivity.itemId != 0L) {
                activityShareContainer.setVisibility(View.VISIBLE);
            } else {
                activityShareContainer.setVisibility(View.GONE);
            }
            if (h5ShareParams.materialInfo != null && h5ShareParams.materialInfo.itemId != 0L) {
                pictureShareContainer.setVisibility(View.VISIBLE);
            } else {
                pictureShareContainer.setVisibility(View.GONE);
            }
            if (h5ShareParams.shareInfo != null && h5ShareParams.shareInfo.itemId != 0L) {
                transmitShareContainer.setVisibility(View.VISIBLE);
            } else {
                transmitShareContainer.setVisibility(View.GONE);
            }
            if (h5ShareParams.secretKey != null && h5ShareParams.secretKey.itemId != 0L) {
                keyShareContainer.setVisibility(View.VISIBLE);
            } else {
                keyShareContainer.setVisibility(View.GONE);
            }

            if (h5ShareParams.miniProgram != null && h5ShareParams.miniProgram.itemId != 0L) {
                miniProgramShareContainer.setVisibility(View.VISIBLE);
            } else {
                miniProgramShareContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Walks the config list in order: a non-empty iconText or text replaces that row's label, and
     * an empty one keeps the layout text. The redpilId is always taken, so with two items of the
     * same key the last one wins. Each bubbleKey must be non-null, because a switch on a null
     * String throws NullPointerException.
     */
    private void updateConfig() {
        String activityRedpilId = "";
        String materialRedpilId = "";
        String transmitRedpilId = "";
        String secretKeyRedpilId = "";
        String miniRedpilId = "";
        if (mConfigList != null && mConfigList.size() > 0) {
            for (BubbleItem item : mConfigList) {
                switch (item.bubbleKey) {
                    case BUBBLE_KEY_MATERIAL:
                        if (!TextUtils.isEmpty(item.iconText)) {
                            iconMaterial.setText(item.iconText);
                        }
                        if (!TextUtils.isEmpty(item.text)) {
                            tvMaterial.setText(item.text);
                        }
                        // A null or empty id is allowed here; initTrace swaps it for the row's
                        // fallback id.
                        materialRedpilId = item.redpilId;
                        break;
                    case BUBBLE_KEY_TRANSMIT_REWARD:
                        if (!TextUtils.isEmpty(item.iconText)) {
                            iconTransmit.setText(item.iconText);
                        }
                        if (!TextUtils.isEmpty(item.text)) {
                            tvTransmit.setText(item.text);
                        }
                        transmitRedpilId = item.redpilId;
                        break;
                    case BUBBLE_KEY_ACTIVITY:
                        if (!TextUtils.isEmpty(item.iconText)) {
                            iconActivity.setText(item.iconText);
                        }
                        if (!TextUtils.isEmpty(item.text)) {
                            tvActivity.setText(item.text);
                        }
                        activityRedpilId = item.redpilId;
                        break;
                    case BUBBLE_KEY_SECRETKEY:
                        if (!TextUtils.isEmpty(item.iconText)) {
                            iconSecretKey.setText(item.iconText);
                        }
                        if (!TextUtils.isEmpty(item.text)) {
                            tvSecretKey.setText(item.text);
                        }
                        secretKeyRedpilId = item.redpilId;
                        break;
                    case BUBBLE_KEY_MINI_PROGRAM:
                        if (!TextUtils.isEmpty(item.iconText)) {
                            iconMiniProgram.setText(item.iconText);
                        }
                        if (!TextUtils.isEmpty(item.text)) {
                            tvMiniProgram.setText(item.text);
                        }
                        miniRedpilId = item.redpilId;
                        break;
                }
            }
        }
        // Runs even without config, in which case all ids are empty and fall back to the defaults
        // inside initTrace.
        initTrace(activityRedpilId, materialRedpilId, transmitRedpilId, secretKeyRedpilId,miniRedpilId);
    }

    @Override
    public void onClick(View v) {
        PluginAgent.onClick(v);
        int id = v.getId();
        // Every branch dismisses the dialog, whether the listener was called or the params error
        // toast was shown.
        if (id == R.id.picture_share_container) {
            if (h5ShareParams != null && h5ShareParams.materialInfo != null && h5ShareParams.materialInfo.itemId != 0L) {
                if (mListener != null) {
                    // Passes the material's group id, item id and goods name.
                    mListener.pictureShare(h5ShareParams.materialInfo.groupId, h5ShareParams.materialInfo.itemId, h5ShareParams.materialInfo.goodsName);
                }
            } else {
                Toast.makeText(getContext().getApplicationContext(), getContext().getApplicationContext().getString(R.string.share_params_error), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (id == R.id.transmit_share_container) {
            if (h5ShareParams != null && h5ShareParams.shareInfo!= null && h5ShareParams.shareInfo.itemId != 0L) {
                if (mListener != null) {
                    // Passes the whole share info together with its shareUrl.
                    mListener.transmitShare(h5ShareParams.shareInfo, h5ShareParams.shareInfo.shareUrl);
                }
            } else {
                Toast.makeText(getContext().getApplicationContext(), getContext().getApplicationContext().getString(R.string.share_params_error), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (id == R.id.activity_share_container) {
            if (h5ShareParams != null && h5ShareParams.shareActivity != null && h5ShareParams.shareActivity.itemId != 0L) {
                if (mListener != null) {
                    mListener.activityShare(h5ShareParams.shareActivity.itemId, h5ShareParams.shareActivity.link);
                }
            } else {
                Toast.makeText(getContext().getApplicationContext(), getContext().getApplicationContext().getString(R.string.share_params_error), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (id == R.id.key_share_container) {
            if (h5ShareParams != null && h5ShareParams.secretKey!= null && h5ShareParams.secretKey.itemId != 0L) {
                if (mListener != null) {
                    // Only the item id is handed over for the key share.
                    mListener.keyShare(h5ShareParams.secretKey.itemId);
                }
            } else {
                Toast.makeText(getContext().getApplicationContext(), getContext().getApplicationContext().getString(R.string.share_params_error), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else if (id == R.id.mini_share_container) {
            if (h5ShareParams != null && h5ShareParams.miniProgram != null && h5ShareParams.miniProgram.itemId != 0L) {
                if (mListener != null) {
                    mListener.miniProgramShare(h5ShareParams.miniProgram);
                }
            } else {
                Toast.makeText(getContext().getApplicationContext(), getContext().getApplicationContext().getString(R.string.share_params_error), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        }
    }

    /**
     * Only takes effect if called before the dialog's onCreate, where initTrace runs.
     */
    public void setShouldInitTrace(boolean shouldInitTrace) {
        this.shouldInitTrace = shouldInitTrace;
    }

    /**
     * Builds one itemId for all rows from the first non-null section, in the order material, share
     * info, activity, secret key, mini program, even if that section's itemId is 0. Example:
     * materialInfo with itemId 0 and shareInfo with itemId 42 gives itemId 0 for every row; with
     * no params it stays 0.
     */
    private void initTrace(final String activityRedpilId, final String materialRedpilId, final String transmitRedpilId,
                           final String secretKeyRedpilId, final String miniRedpilId) {
        if (shouldInitTrace) {
            long itemId = 0L;
            if (h5ShareParams != null && h5ShareParams.materialInfo != null) {
                itemId = h5ShareParams.materialInfo.itemId;
            } else if (h5ShareParams != null && h5ShareParams.shareInfo != null) {
                itemId = h5ShareParams.shareInfo.itemId;
            } else if (h5ShareParams != null && h5ShareParams.shareActivity != null) {
                itemId = h5ShareParams.shareActivity.itemId;
            } else if (h5ShareParams != null && h5ShareParams.secretKey != null) {
                itemId = h5ShareParams.secretKey.itemId;
            }else if (h5ShareParams != null && h5ShareParams.miniProgram != null) {
                itemId = h5ShareParams.miniProgram.itemId;
            }
            // Each row gets its configured redpilId or a fixed fallback id, plus a JSON extend
            // field built by string concatenation, e.g. itemId 42 gives {"itemId":"42"}.
            TraceCarrier.setExtendFields(pictureShareContainer, TextUtils.isEmpty(materialRedpilId) ? "6.4.3.4.3" : materialRedpilId, "{\"itemId\":\"" + itemId + "\"}");
            TraceCarrier.setExtendFields(transmitShareContainer, TextUtils.isEmpty(transmitRedpilId) ? "6.4.3.4.4" : transmitRedpilId, "{\"itemId\":\"" + itemId + "\"}");
            TraceCarrier.setExtendFields(activityShareContainer, TextUtils.isEmpty(activityRedpilId) ? "6.4.3.4.5" : activityRedpilId, "{\"itemId\":\"" + itemId + "\"}");
            // The key row gets an empty extend field instead of the itemId JSON.
            TraceCarrier.setExtendFields(keyShareContainer, TextUtils.isEmpty(secretKeyRedpilId) ? "6.4.3.4.6" : secretKeyRedpilId, "");
            TraceCarrier.setExtendFields(miniProgramShareContainer, TextUtils.isEmpty(miniRedpilId) ? "6.4.3.4.11" : miniRedpilId, "{\"itemId\":\"" + itemId + "\"}");
        }
    }

    public void setShareListener(ShareListener shareListener) {
        this.mListener = shareListener;
    }

    /**
     * Keeps the list reference, which is only read in onCreate; it must be set before the dialog
     * is first shown, and later calls do not relabel the rows.
     */
    public void buildConfig(List<BubbleItem> list) {
        this.mConfigList = list;
    }

    /**
     * Callbacks are reached from onClick only after the matching section passed its non-null and
     * non-zero itemId check; the dialog dismisses right after each call returns.
     */
    public interface ShareListener {
        /**
         * 图片分享
         *
         * @param groupId
         * @param id
         */
        void pictureShare(long groupId, long id, String goodsName);

        /**
         * 转发分享
         */
        void transmitShare(H5ShareParams.ShareInfo info, String link);

        /**
         * 活动分享
         *
         * @param id
         * @param link
         */
        void activityShare(long id, String link);

        /**
         * 口令分享
         *
         * @param id
         */
        void keyShare(long id);

        /**
         *
         * 小程序
         */
        void miniProgramShare(H5ShareParams.MiniProgram miniProgram);
    }
}
