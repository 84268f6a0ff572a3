/*
 * Binds a list of marketing material items into cards. Each card shows a title, hot-value text, a
 * collapsible HTML description, either a picture grid or a video cover, and copy and share
 * buttons. Each bind runs three steps in order: button sizing and labels by material type, then
 * text and click listeners, then the media area. Clicks go to an OnItemClickListener registered
 * through setOnClickListener, and tracking events are sent alongside them. The expanded flag and
 * the generated picture lists are stored on each MaterialItem, so they survive view recycling.
 */
package com.syvatro.cmarketing.material.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.common.image.imageloader.ImageLoader;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.base.ui.pic.preview.PicViewAct;
import com.yt.crm.basebiz.utils.CopyUtil;
import com.yt.util.ToastUtils;
import com.yt.utils.DisplayUtil;
import com.yt.widgets.flowlayout.MultiImageData;
import com.yt.widgets.flowlayout.MultiImageView;
import com.syvatro.baseui.widgets.ExpandTextView;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.model.MaterialItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialListAdapter extends RecyclerView.Adapter<MaterialListAdapter.ViewHolder> {

    private List<MaterialItem> list;
    /**
     * Taken from the parent in onCreateViewHolder and later used to open the picture preview from
     * a grid tap.
     */
    private Context context;
    private OnItemClickListener mListener;
    /**
     * Pixel width shared by the bottom buttons, recomputed on each onCreateViewHolder as a third
     * of the screen width after five 12dp gaps; on a 1080px screen at density 3 that is (1080 - 5
     * * 36) / 3 = 300px.
     */
    private int averageWidth;


    /**
     * Only swaps the list reference and refreshes nothing, so the caller has to notify the adapter
     * afterwards; a null list yields zero items.
     */
    public void setData(List<MaterialItem> data){
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        averageWidth = (DisplayUtil.getDisplayWidth() - DisplayUtil.dip2px(12)*5)/3;
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_material_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // handlePicShow runs last and fills item.picInfos and item.originPicInfos, which the grid
        // click listener attached in handleListContent reads only later, when a thumbnail is
        // tapped.
        MaterialItem item = list.get(i);
        setButtonStyle(viewHolder, item);
        handleListContent(viewHolder, item, i);
        handlePicShow(viewHolder, item);

    }

    /**
     * Sizes the bottom buttons and picks their labels and visibility from typeName. Poster and
     * video items get a download label and no multi-share button. All other types get the
     * single-share label and show the multi-share button only when there are at least two
     * pictures.
     */
    private void setButtonStyle(@NonNull ViewHolder viewHolder, MaterialItem item) {
        //左按钮
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(averageWidth, DisplayUtil.dip2px(30));
        // The copy and save buttons share one LayoutParams instance with a 6dp right margin; the
        // share button gets its own params with no margin.
        layoutParams.rightMargin = DisplayUtil.dip2px(6);
        viewHolder.tvCopyButton.setLayoutParams(layoutParams);
        viewHolder.tvPicSave.setLayoutParams(layoutParams);
        //分享按钮
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(averageWidth, DisplayUtil.dip2px(30));
        viewHolder.tvShareButton.setLayoutParams(layoutParams2);

        // The copy button only appears when the item carries a non-empty paiSecretKey, which is
        // the text it copies.
        viewHolder.tvCopyButton.setVisibility(TextUtils.isEmpty(item.paiSecretKey) ? View.GONE : View.VISIBLE);

        // Constant-first equals lets a null typeName fall through to the last branch here.
        if ("POSTER".equals(item.typeName)) {
            //海报 按钮文案 下载海报
            viewHolder.tvShareButton.setText("下载海报");
            viewHolder.tvPicSave.setVisibility(View.GONE);
        } else if ("VIDEO".equals(item.typeName)) {
            //视频 按钮文案 下载视频
            viewHolder.tvShareButton.setText("下载视频");
            viewHolder.tvPicSave.setVisibility(View.GONE);
        } else {
            //单图分享
            viewHolder.tvShareButton.setText("单图分享");
            if (item.pictureList != null && item.pictureList.size() > 1) {
                viewHolder.tvPicSave.setVisibility(View.VISIBLE);
                viewHolder.tvPicSave.setText("多图分享");
            } else {
                viewHolder.tvPicSave.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the text fields and attaches every listener for one card. The listeners capture this
     * materialItem and position, so each rebind replaces them with ones for the newly bound item.
     */
    private void handleListContent(ViewHolder viewHolder, final MaterialItem materialItem, final int position) {
        viewHolder.tvTitle.setText(materialItem.materialName);
        // A null materialText becomes an empty string, so Html.fromHtml always gets input; the
        // resulting Spanned is shared by the long-press copy and the expandable text.
        final Spanned spanned = Html.fromHtml(materialItem.materialText == null ? "" : materialItem.materialText);
        viewHolder.tvMaterialHot.setText(materialItem.hotValueText);
        viewHolder.tvCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                CopyUtil.copyText(viewHolder.itemView.getContext(), materialItem.paiSecretKey);
                ToastUtils.showInCenter("拍口令复制成功");
            }
        });
        viewHolder.tvShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                // Picture items open the share edit page; posters, videos and any other type open
                // the pop-up with multiPicture false.
                if ("PICTURE".equals(materialItem.typeName)){
                    //单图 进入分享编辑页面
                    mListener.navigator2ShareEditPage(materialItem,position);
                }else {
                    mListener.showPopWindow(materialItem, position, false);
                }
                // The tracking event is chosen from the label that setButtonStyle put on the
                // button, not from typeName.
                if ("下载海报".equals(viewHolder.tvShareButton.getText())){
                    CrmTrace.traceOnClick("素材专区_下载海报", "901.1.2.3.8");
                }else if ("下载视频".equals(viewHolder.tvShareButton.getText())){
                    CrmTrace.traceOnClick("素材专区_下载视频", "901.1.2.3.7");
                }else if ("单图分享".equals(viewHolder.tvShareButton.getText())){
                    CrmTrace.traceOnClick("素材专区_单图分享", "901.1.2.3.6");
                }

            }
        });
        viewHolder.tvPicSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                // This button is only visible for items with two or more pictures, so the pop-up
                // opens with multiPicture true.
                mListener.showPopWindow(materialItem, position, true);
                CrmTrace.traceOnClick("素材专区_多图分享", "901.1.2.3.5");

            }
        });

        viewHolder.tvDesc.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the styled Spanned rather than the raw HTML; returning true consumes the
                // long press.
                CopyUtil.copyText(viewHolder.itemView.getContext(), spanned);
                ToastUtils.showShortToast("复制文案成功");
                return true;
            }
        });
        // The expanded flag stored on the item sets the initial state. The callbacks set the
        // toggle's label to match it, and onLoss hides the toggle.
        viewHolder.tvDesc.setText(spanned, materialItem.expanded, new ExpandTextView.Callback() {
            @Override
            public void onExpand() {
                viewHolder.tvCollapse.setVisibility(View.VISIBLE);
                viewHolder.tvCollapse.setText("收起");
            }

            @Override
            public void onCollapse() {
                viewHolder.tvCollapse.setVisibility(View.VISIBLE);
                viewHolder.tvCollapse.setText("全文");
            }

            @Override
            public void onLoss() {
                viewHolder.tvCollapse.setVisibility(View.GONE);
            }
        });

        viewHolder.tvCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                // Flipping the flag on the model rather than only in the view keeps the state when
                // the holder is recycled and the item is bound again.
                materialItem.expanded = !materialItem.expanded;
                viewHolder.tvDesc.setChanged(materialItem.expanded);
            }
        });


        viewHolder.imageContainer.setOnItemClickListener(new MultiImageView.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                //大图
                List<String> bigs = new ArrayList<>(materialItem.pictureList.size());
                // The inner position is the index of the tapped image, not the adapter position.
                // Both lists are filled index by index from originPicInfos and picInfos built by
                // generateData, and only the large URLs go to the preview, which opens at the
                // tapped image.
                List<String> smallList = new ArrayList<>(materialItem.pictureList.size());
                generateThumbnailsAndOrigins(materialItem.originPicInfos, materialItem.picInfos, smallList, bigs);
                PicViewAct.show(context, bigs, position, false);
            }
        });

        viewHolder.flMaterialVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                mListener.navigator2VideoPlayer(String.valueOf(materialItem.videoId));
            }
        });
    }

    /**
     * Chooses the media area from typeName: the picture grid for posters and pictures, the video
     * cover for videos, and neither for other types. A switch on a String throws on null, so
     * typeName must be non-null here.
     */
    private void handlePicShow(ViewHolder viewHolder, MaterialItem item) {
        String typeName = item.typeName;
        String thumbnail = item.thumbnail;
        switch (typeName) {
            case "POSTER":
                viewHolder.imageContainer.setVisibility(View.VISIBLE);
                viewHolder.flMaterialVideo.setVisibility(View.GONE);
                viewHolder.imageContainer.setBizType(2);
                // A poster with several pictures gets an empty thumbnail for every image, while a
                // single poster uses the item thumbnail. generateData builds its lists only on the
                // first bind, so the value passed then is the one kept.
                String unifyThumb = "";
                if (item.pictureList == null || item.pictureList.size() <= 1) {
                    unifyThumb = thumbnail;
                }
                viewHolder.imageContainer.setList(generateData(item, unifyThumb));
                break;
            case "PICTURE":
                viewHolder.imageContainer.setVisibility(View.VISIBLE);
                viewHolder.flMaterialVideo.setVisibility(View.GONE);
                // Picture items always pass the item thumbnail, which generateData copies onto
                // every image.
                viewHolder.imageContainer.setBizType(1);
                viewHolder.imageContainer.setList(generateData(item, thumbnail));

                break;
            case "VIDEO":
                viewHolder.imageContainer.setVisibility(View.GONE);
                viewHolder.flMaterialVideo.setVisibility(View.VISIBLE);
                if (item.pictureList != null && item.pictureList.size() > 0) {
                    MaterialItem.PictureInfo pictureInfo = item.pictureList.get(0);
                    // Portrait covers get a fixed 210x280dp frame. Other covers span the screen
                    // width minus 12dp at 16:9; at density 3 on a 1080px screen that is 1080 - 36
                    // = 1044px wide and 1044 * 9 / 16 = 587px tall.
                    if (pictureInfo.height > pictureInfo.width) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtil.dip2px(210), DisplayUtil.dip2px(280));
                        viewHolder.ivMaterialVideo.setLayoutParams(params);
                    } else {
                        int margin = DisplayUtil.dip2px(12);
                        int width = DisplayUtil.getDisplayWidth() - margin;
                        int height = width * 9 / 16;
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                        viewHolder.ivMaterialVideo.setLayoutParams(params);
                    }
                    ImageLoader.loadStringRes(viewHolder.ivMaterialVideo, pictureInfo.picture);
                }
                break;
            default:
                // Other types hide both the grid and the video frame.
                viewHolder.imageContainer.setVisibility(View.GONE);
                viewHolder.flMaterialVideo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds, once per item, the grid data and a parallel big/small URL list from pictureList and
     * caches both on the item; later calls return the cached picInfos untouched. It returns null
     * when picInfos and pictureList are both null.
     */
    private List<MultiImageData> generateData(MaterialItem materialItem, String unifyThumb) {
        if (materialItem.picInfos == null && materialItem.pictureList != null) {
            materialItem.picInfos = new ArrayList<>();
            materialItem.originPicInfos = new ArrayList<>();
            for (MaterialItem.PictureInfo pictureInfo : materialItem.pictureList) {
                MultiImageData multiImageData = new MultiImageData();
                // BigSmallPicture is an inner class of MaterialItem, so it has to be created
                // through the item instance.
                MaterialItem.BigSmallPicture origin = materialItem.new BigSmallPicture();
                multiImageData.height = pictureInfo.height;
                multiImageData.width = pictureInfo.width;
                multiImageData.picture = pictureInfo.picture;
                multiImageData.thumbnail = unifyThumb;
                materialItem.picInfos.add(multiImageData);
                origin.bigUrl = pictureInfo.picture;
                origin.smallUrl = unifyThumb;
                materialItem.originPicInfos.add(origin);
            }
        }
        return materialItem.picInfos;
    }

    /**
     * Walks originPicInfos by index and reads the same index from list, so list must be at least
     * as long. smallList gets the small URL, or the big one when that is empty. bigs always gets
     * the grid entry's picture URL.
     */
    private void generateThumbnailsAndOrigins(List<MaterialItem.BigSmallPicture> originPicInfos, List<MultiImageData> list, List<String> smallList, List<String> bigs) {
        for (int i = 0; i < originPicInfos.size(); i++) {
            MaterialItem.BigSmallPicture bigSmallPicture = originPicInfos.get(i);
            MultiImageData data = list.get(i);
            if (TextUtils.isEmpty(bigSmallPicture.smallUrl)) {
                smallList.add(bigSmallPicture.bigUrl);
                bigs.add(data.picture);
            } else {
                smallList.add(bigSmallPicture.smallUrl);
                bigs.add(data.picture);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks for the host screen; one must be registered through setOnClickListener before any
     * button or video tap is handled.
     */
    public interface OnItemClickListener {
        void navigator2ShareEditPage(MaterialItem materialItem,int position);
        void showPopWindow(MaterialItem materialItem, int position, boolean multiPicture);

        void navigator2VideoPlayer(String videoId);
    }


    /**
     * Inner holder that looks up its views once. The collapse toggle and copy button are
     * registered for click tracking here, at creation, instead of on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ExpandTextView tvDesc;
        TextView tvCollapse;
        TextView tvCopyButton;
        TextView tvShareButton;
        TextView tvPicSave;
        TextView tvMaterialHot;
        MultiImageView imageContainer;
        ImageView ivMaterialVideo;
        FrameLayout flMaterialVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            tvCollapse = itemView.findViewById(R.id.tv_collapse);
            tvCopyButton = itemView.findViewById(R.id.tv_material_copy_key);
            imageContainer = itemView.findViewById(R.id.image_container);
            flMaterialVideo = itemView.findViewById(R.id.material_fl_video);
            ivMaterialVideo = itemView.findViewById(R.id.iv_material_video);
            tvShareButton = itemView.findViewById(R.id.tv_material_quick_share);
            tvPicSave = itemView.findViewById(R.id.material_tv_save_pics);
            tvMaterialHot = itemView.findViewById(R.id.tv_material_hot);
            CrmTrace.traceClick(tvCollapse,"素材专区_展开全文","901.1.2.3.3");
            CrmTrace.traceClick(tvCopyButton,"素材专区_复制拍口令","901.1.2.3.4");
        }
    }
}
