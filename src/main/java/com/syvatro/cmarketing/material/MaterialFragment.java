/*
 * Shows a paged list of marketing materials and downloads a chosen item's pictures or video to
 * shared storage so they can be shared. The presenter is created in initData, or supplied through
 * setPresenter. It fetches pages and reports back through renderData, setResultCount, showError,
 * showNoNetwork and setVideoUrl. A click goes through an optional mobile-data warning, then
 * showDownloadPop, then the storage permission check in downloadAndSave, then downloadPicture.
 * downloadPicture runs every download on a background thread and, once all files arrive, shows a
 * share popup or opens the share screen. currentMaterialItem, pictureList, isSaveButton and
 * shareContent carry the clicked item's state across these asynchronous steps.
 */
package com.syvatro.cmarketing.material;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.basebiz.utils.CopyUtil;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.ThirdAccountProxy;
import com.yt.transit.CommonDownloader;
import com.yt.transit.DownloadRequest;
import com.yt.transit.DownloadResult;
import com.yt.transit.IDownloadRequestComplete;
import com.yt.transit.ProgressResponseListener;
import com.yt.util.BackgroundExecutor;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;
import com.yt.util.ToastUtils;
import com.yt.utils.DisplayUtil;
import com.yt.utils.FileUtils;
import com.yt.utils.ResourceUtil;
import com.syvatro.baseui.base.StateLayout;
import com.syvatro.baseui.widgets.dialog.UploadDialog;
import com.syvatro.baseui.widgets.dialog.choicedialog.ChoiceDialog;
import com.syvatro.baseui.widgets.swipelist.RecySwipeRefreshLayout;
import com.syvatro.cmarketing.R;
import com.syvatro.cmarketing.material.adapter.MaterialListAdapter;
import com.syvatro.cmarketing.material.base.BaseMaterialFragment;
import com.syvatro.cmarketing.material.model.MaterialItem;
import com.syvatro.cmarketing.material.popwindow.MaterialSharePopupWindow;
import com.syvatro.cmarketing.material.presenter.MaterialGroupPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MaterialFragment extends BaseMaterialFragment implements MaterialContract.GroupView, EasyPermissions.PermissionCallbacks {
    //搜索模式分类
    public static final int BIZ_TYPE_ALL = 0;//列表
    /**
     * BIZ_TYPE_ALL and BIZ_TYPE_SINGLE both load pages with getList. BIZ_TYPE_TAG loads pages with
     * getMaterialInfo for tagId.
     */
    public static final int BIZ_TYPE_SINGLE = 1;//搜索
    public static final int BIZ_TYPE_TAG = 2;//标签检索

    /**
     * Tag under which the download job is queued on BackgroundExecutor, so the dialog's cancel
     * listener can cancel that job by the same tag.
     */
    private static final String THREAD_ID = "download_material";
    private final int PERMISSION_STORAGE_CODE = 12;
    /**
     * Running scroll position used to show or hide the up arrow. It starts at defaultY, not zero,
     * and goes back to defaultY whenever the list returns to the top.
     */
    private int totalDy;
    private int defaultY;
    /**
     * One-based page index, reset to 1 on refresh or retry and raised by one on each load-more.
     */
    private int pageNo = 1;
    private View resultCountHeader;
    private TextView tvResultCount;
    private MaterialListAdapter materialListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<MaterialItem> materialItemList;
    private UploadDialog uploadingDialog;
    /**
     * Media URLs for the item being downloaded. showDownloadPop clears it, and it is then filled
     * with picture URLs directly or with one video URL through setVideoUrl.
     */
    private List<String> pictureList = new ArrayList<String>();
    /**
     * Set by the dialog's cancel listener and read by the download thread. It tells
     * downloadPicture not to start new requests and not to show a failure toast after a user
     * cancel.
     */
    private boolean isCanceled;
    private MaterialSharePopupWindow popupWindow;
    private String shareContent;
    /**
     * Item whose media is being downloaded. The background loop reads it to choose the file
     * extension, and the popup callbacks read it to choose the share action.
     */
    private MaterialItem currentMaterialItem;
    private long groupId;
    private long brandId;
    private long materialId;
    private String searchWord;
    private String tagWord;
    private long tagId;
    private int bizType;
    private MaterialContract.GroupPresenter materialPresenter;
    private long clickedItemId;
    /**
     * Records whether the last click came from the save button. Together with typeName it decides
     * between the bottom popup and MaterialShareActivity for pictures.
     */
    private boolean isSaveButton;
    private String taskId;

    RecySwipeRefreshLayout rvMaterialList;
    private ImageView ivUp;

    @Override
    public int setLayoutResId() {
        return R.layout.fragment_matertial;
    }

    @Override
    protected StateLayout initStatusLayout() {
        // Reloads the first page after an error or no-network state, using the same query the
        // current bizType uses. It does nothing until a presenter exists.
        return new StateLayout(getActivity()) {
            @Override
            public void retry(View v) {
                if (materialPresenter == null) return;
                pageNo = 1;
                if (bizType == BIZ_TYPE_ALL || bizType == BIZ_TYPE_SINGLE) {
                    materialPresenter.getList(pageNo);
                } else {
                    materialPresenter.getMaterialInfo(pageNo, tagId);
                }
            }
        };
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        rvMaterialList = rootView.findViewById(R.id.rv_material_set);
        ivUp = rootView.findViewById(R.id.iv_material_up);

        linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvMaterialList.setLayoutManager(linearLayoutManager);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_material, rvMaterialList.getRecyclerView(), false);
        rvMaterialList.setEmptyView(emptyView);
        // 初始化上拉加载和下拉刷新
        rvMaterialList.setAllowPullRefresh(true);
        resultCountHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_material_search_count, null, false);
        tvResultCount = resultCountHeader.findViewById(R.id.tv_select_count);

        materialListAdapter = new MaterialListAdapter();
        rvMaterialList.setAdapter(materialListAdapter);
        // Holds the x and y window coordinates filled by getLocationInWindow. Only the y value is
        // used.
        final int[] rec = new int[2];
        // 获取列表初始位置，滑动时与累计滑动距离比较
        getActivity().getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                rvMaterialList.getLocationInWindow(rec);
                defaultY = rec[1];
                totalDy = defaultY;
            }
        });
    }

    @Override
    public void initListener() {

        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                up2Top();
            }
        });

        // The threshold is two screen heights. Because totalDy starts at the list's top offset,
        // the arrow shows once offset plus scrolled distance goes past this. For example, with a
        // 1920 px screen and a 200 px offset, that happens after about 3641 px of scrolling.
        final int displayHeight = DisplayUtil.getDisplayHeight() * 2;

        rvMaterialList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                // Both branches also check current visibility, so setVisibility is only called
                // when the state actually changes. When totalDy is exactly equal to the threshold,
                // neither branch runs.
                if (totalDy > displayHeight && ivUp.getVisibility() == View.GONE) {
                    ivUp.setVisibility(View.VISIBLE);
                } else if (totalDy < displayHeight && ivUp.getVisibility() == View.VISIBLE) {
                    ivUp.setVisibility(View.GONE);
                }
            }
        });

        rvMaterialList.setLoadingListener(new RecySwipeRefreshLayout.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                if (bizType == BIZ_TYPE_ALL || bizType == BIZ_TYPE_SINGLE) {
                    materialPresenter.getList(pageNo);
                } else {
                    materialPresenter.getMaterialInfo(pageNo, tagId);
                }
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is made, so the presenter receives the
                // next page number.
                pageNo++;
                if (bizType == BIZ_TYPE_ALL || bizType == BIZ_TYPE_SINGLE) {
                    materialPresenter.getList(pageNo);
                } else {
                    materialPresenter.getMaterialInfo(pageNo, tagId);
                }
            }
        });

        materialListAdapter.setOnClickListener(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void showPopWindow(MaterialItem item, int position, boolean isSaveButton) {
                String typeName = item.typeName;
                if (isSaveButton || "POSTER".equals(typeName) || "VIDEO".equals(typeName)) {
                    materialPresenter.finishSubDuty(taskId);
                    materialPresenter.shareRecord(item.id);
                }
                clickedItemId = item.id;
                MaterialFragment.this.isSaveButton = isSaveButton;
                // On any connection that is not Wi-Fi, the user must first confirm in a dialog
                // before the download starts.
                if (!NetworkUtil.isWifiConnected(mActivity)) {
                    showDataHint(position, item);
                } else {
                    showDownloadPop(position, item);
                }
            }

            @Override
            public void navigator2VideoPlayer(String video_id) {
                // Integer.valueOf throws for a null or non-numeric id, and the catch turns that
                // into a logged stack trace instead of a crash.
                try {
                    CrmScheme.INSTANCE.goPlayVideo(mActivity, Integer.valueOf(video_id));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void navigator2ShareEditPage(final MaterialItem item, int position) {
                // No parameter has this name in this method, so this clears the fragment's field.
                // The share-edit flow is then treated as a non-save action when the popup branches
                // on it.
                isSaveButton = false;
                if (!NetworkUtil.isWifiConnected(mActivity)) {
                    showDataHint(position, item);
                } else {
                    showDownloadPop(position, item);
                }
            }
        });

    }

    /**
     * Warning dialog shown before downloading over mobile data. Only the positive button goes on
     * to showDownloadPop, and the negative button just closes the dialog.
     */
    private void showDataHint(final int position, final MaterialItem item) {
        final ChoiceDialog dialog = ChoiceDialog.getInstance();
        dialog.setDialogTitle("温馨提示");//标题
        dialog.setDialogTitleDividerVisibility(false);//设置线不显示
        dialog.setDialogMessage("当前为非WiFi网络，继续下载会消耗手机流量");//设置内容
        dialog.setNegativeBtnTextColor(ResourceUtil.getColor(R.color.gray_main));
        dialog.setDialogCoupleStyleSetting("继续下载", getString(R.string.operation_cancel), new ChoiceDialog.DialogStyleCoupleCallback() {
            @Override
            public boolean onPositiveButtonClick() {
                showDownloadPop(position, item);
                return false;
            }

            @Override
            public boolean onNegativeButtonClick() {
                return false;
            }
        });
        showDialogFragment(dialog);
    }

    /**
     * The accumulator is reset by hand because jumping with scrollToPosition does not report the
     * skipped distance through onScrolled.
     */
    public void up2Top() {
        totalDy = defaultY;
        linearLayoutManager.scrollToPosition(0);
    }

    @Override
    public void initData() {
        // Without arguments no presenter is built and nothing loads, unless setPresenter is
        // called. A missing "type" key reads as 0, which is BIZ_TYPE_ALL.
        if (getArguments() != null) {
            bizType = getArguments().getInt("type");
            groupId = getArguments().getLong("groupId");
            tagId = getArguments().getLong("tagId");
            materialPresenter = new MaterialGroupPresenter(this);
            if (bizType == BIZ_TYPE_ALL||bizType==BIZ_TYPE_SINGLE) {
                materialPresenter.getList(pageNo);
            } else if (bizType == BIZ_TYPE_TAG) {
                materialPresenter.getMaterialInfo(pageNo, tagId);
            }
        }
    }

    //列表数据渲染
    @Override
    public void renderData(List<MaterialItem> materialList, String searchText) {
        // The list returned by the presenter replaces the adapter's data outright, and the whole
        // list is redrawn.
        getStatusLayout().changeState(StateLayout.State.INIT);
        hideLoading();
        materialItemList = materialList;
        materialListAdapter.setData(materialItemList);
        materialListAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetPosition() {
        rvMaterialList.scrollToPosition(0);
    }

    @Override
    public long getBrandId() {
        return brandId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    @Override
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(long materialId) {
        this.materialId = materialId;
    }

    @Override
    public String getMaterialTextLike() {
        return searchWord;
    }

    @Override
    public String getTagStrLike() {
        return tagWord;
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        // Callback for materialPresenter.getVideoUrl from showDownloadPop. The URL is added to the
        // list that call just cleared, so the download holds this single video.
        pictureList.add(videoUrl);
        downloadAndSave();
    }

    @Override
    public void setResultCount(int count, boolean isSearch) {
        if (isSearch) {
            // Builds text in which only the count is drawn in the given color. For example, a
            // count of 12 shows the fixed phrase with 12 highlighted.
            Spanned countText = Html.fromHtml("按条件共筛选出<font color='#ed3a4a'>" + count + "</font>个结果");
            tvResultCount.setText(countText);
            // The header is added only when the list has no headers and removed only when it has
            // exactly one. Repeated search results therefore never stack duplicate count headers.
            if (rvMaterialList.getHeadersCount() == 0) {
                rvMaterialList.addHeaderView(resultCountHeader);
            }
        } else {
            if (rvMaterialList.getHeadersCount() == 1) {
                rvMaterialList.removeHeaderView(resultCountHeader);
            }
        }
    }

    @Override
    public void setPresenter(MaterialContract.GroupPresenter groupPresenter) {
        this.materialPresenter = groupPresenter;
    }

    @Override
    public void showError(String msg) {
        // Stops the refresh spinner before switching to the error state, so the pull-to-refresh
        // indicator does not stay stuck.
        rvMaterialList.stopRefresh();
        getStatusLayout().changeState(StateLayout.State.Error);
    }

    @Override
    public void showNoNetwork() {
        rvMaterialList.stopRefresh();
        getStatusLayout().changeState(StateLayout.State.NoNetwork);
    }

    @Override
    public void showEmpty() {

    }

    /**
     * Prepares the clicked item for download. It copies the plain share text to the clipboard and
     * collects the media URLs. Videos first need their URL from the presenter, which arrives in
     * setVideoUrl. Pictures go straight to downloadAndSave.
     */
    private void showDownloadPop(int position, MaterialItem item) {
        try {
            String content = item.materialText;
            // Strips HTML markup from the share text. If parsing throws, shareContent is left
            // empty, and that empty text is copied below.
            shareContent = Html.fromHtml(content).toString();
        } catch (Exception e) {
            e.printStackTrace();
            shareContent = "";
        }
        currentMaterialItem = item;
        // The text is copied before any download begins, so the user already has it when the share
        // target opens.
        CopyUtil.copyText(mActivity, shareContent);
        // Clearing here drops URLs left from an earlier item. Without it, the next download would
        // repeat old files.
        pictureList.clear();
        if ("VIDEO".equals(item.typeName)) {
            materialPresenter.getVideoUrl(item.videoId);
        } else {
            for (MaterialItem.PictureInfo picture : item.pictureList) {
                pictureList.add(picture.picture);
            }
            downloadAndSave();
        }
    }

    /**
     * 下载图片或者视频
     */
    @AfterPermissionGranted(PERMISSION_STORAGE_CODE)
    private void downloadAndSave() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(mActivity, perms)) {
            // A copy is handed over so that later changes to pictureList by another click do not
            // change the list the background loop is iterating.
            downloadPicture(new ArrayList<String>(pictureList));
        } else {
            // If this is granted, EasyPermissions calls this annotated method again, which then
            // takes the download branch.
            EasyPermissions.requestPermissions(this, getString(R.string.request_storage_permission),
                    PERMISSION_STORAGE_CODE, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial closes any open share popup. If a permission was permanently denied, the
        // settings dialog is the only route left to grant it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions is what fires onPermissionsGranted and onPermissionsDenied
        // and re-runs the @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 下载文件到本地，全部成功后弹出分享
     */
    public void downloadPicture(final List<String> imageList) {
        // An empty or null list is reported as a data error and no dialog is shown.
        if (imageList == null || imageList.size() == 0) {
            ToastUtils.showShortToast("数据异常，请稍后再试");
            return;
        }
        // Any dialog left from an earlier download is hidden and replaced, so only one progress
        // dialog is shown at a time.
        if (uploadingDialog != null) {
            hideDialogFragment(uploadingDialog);
            uploadingDialog = null;
        }
        uploadingDialog = UploadDialog.getInstance();
        showDialogFragment(uploadingDialog);
        isCanceled = false;
        // Shared by the cancel listener on the UI thread and the download loop on the background
        // thread. Both lock on it, so each request is either already listed when cancel runs or
        // sees isCanceled once it is registered.
        final List<DownloadRequest> downloadRequests = new ArrayList<>();
        uploadingDialog.setCancelListener(new UploadDialog.CancelListener() {
            @Override
            public void dismissDialog() {
                isCanceled = true;
                uploadingDialog.resetProgress();
                hideDialogFragment(uploadingDialog);
                // Cancelling the tagged job and every registered request stops both the loop and
                // downloads already in flight. The later failure branch then stays silent because
                // isCanceled is true.
                BackgroundExecutor.cancelAll(THREAD_ID, true);
                synchronized (downloadRequests) {
                    for (DownloadRequest request : downloadRequests) {
                        CommonDownloader.getInsatnce().cancelDownloadRequest(request);
                    }
                }
            }
        });
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The latch counts one completion callback per URL, whether it succeeded or
                // failed, while successCount counts only successes. The share step needs both to
                // match the list size.
                final AtomicInteger successCount = new AtomicInteger(0);
                final CountDownLatch latch = new CountDownLatch(imageList.size());
                final ArrayList<String> filePaths = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    final String imageUrl = imageList.get(i);
                    // Files are named by the MD5 of their URL. The same URL always maps to the
                    // same file, so a re-download overwrites it, and two equal URLs in one list
                    // share a single path.
                    String md5 = BinaryUtil.calculateMd5Str(imageUrl.getBytes());
                    // The parent of the public Pictures directory is the top of shared storage.
                    // Files go into a "shopmedia" folder there.
                    File fileDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getParentFile();
                    File appDir = new File(fileDir, "shopmedia");
                    if (!appDir.exists()) {
                        appDir.mkdirs();
                    }
                    final File saveFile;
                    if ("VIDEO".equals(currentMaterialItem.typeName)) {
                        saveFile = new File(appDir, "crm_material_" + md5 + ".mp4");
                    } else {
                        saveFile = new File(appDir, "crm_material_" + md5 + ".jpg");
                    }
                    DownloadRequest request = new DownloadRequest();
                    request.url = (imageUrl);
                    request.savePath = (saveFile.getPath());
                    request.requestComplete = new IDownloadRequestComplete() {
                        @Override
                        public void onRequestComplete(DownloadResult result) {
                            if (result.downloadComplete) {
                                successCount.incrementAndGet();
                                // A broadcast asks the media scanner to index the saved file so it
                                // appears in gallery apps.
                                mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(new File(result.savePath))));
                            }
                            latch.countDown();
                            // Multi-file downloads report progress as files finished. For example,
                            // 2 of 3 gives (2*100)/3 = 66 percent and the label "2/3". Single-file
                            // downloads use byte progress instead.
                            if (imageList.size() > 1) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (uploadingDialog != null) {
                                            int success = successCount.get();
                                            int total = imageList.size();
                                            uploadingDialog.setProgress((success * 100) / total);
                                            uploadingDialog.setProgressPercent(success, total);
                                        }
                                    }
                                });
                            }
                        }
                    };
                    filePaths.add(request.savePath);
                    // Only a single-file download gets a byte-level listener. The check for a zero
                    // contentLength below avoids dividing by zero when the size is unknown.
                    if (imageList.size() == 1) {
                        request.progressListener = new ProgressResponseListener() {
                            @Override
                            public void onResponseProgress(final long bytesRead, final long contentLength, boolean done) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (uploadingDialog != null && contentLength != 0) {
                                            uploadingDialog.setProgress((int) ((bytesRead * 100) / contentLength));
                                            uploadingDialog.setProgressPercent(FileUtils.formatByteSizeAsString(bytesRead, 3),
                                                    FileUtils.formatByteSizeAsString(contentLength, 3));
                                        }
                                    }
                                });
                            }
                        };
                    }
                    synchronized (downloadRequests) {
                        downloadRequests.add(request);
                        CommonDownloader.getInsatnce().setDownloadRequest(request);
                        // Covers a cancel that happened after the loop started but before this
                        // request was registered. The request is cancelled straight away instead
                        // of being left running.
                        if (isCanceled) {
                            CommonDownloader.getInsatnce().cancelDownloadRequest(request);
                        }
                    }
                }
                try {
                    // Blocks the background thread until every request has reported completion. If
                    // the wait is interrupted, the count check below still decides the outcome.
                    latch.await();
                } catch (InterruptedException e) {
                    Logs.e("MaterialActivity", "error", e);
                }
                // Only a full success leads to sharing. A single failed file sends the whole batch
                // to the error branch.
                if (successCount.get() == imageList.size()) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideDialogFragment(uploadingDialog);
                            if (uploadingDialog != null) {
                                uploadingDialog.resetProgress();
                            }
                            // A popup left from an earlier download is dismissed before a new one
                            // is built for the current item.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new MaterialSharePopupWindow(mActivity, currentMaterialItem);
                            popupWindow.setOpenGalleryClickListener(new MaterialSharePopupWindow.OpenGalleryClickListener() {
                                @Override
                                public void openGallery() {
                                    String type = currentMaterialItem.typeName;
                                    // The share action depends on the item type. PICTURE goes to
                                    // the messaging app when the save button was used, and to a
                                    // local image share otherwise. SAVE and VIDEO open the
                                    // messaging app. POSTER opens the first saved file in an image
                                    // viewer. Other types do nothing.
                                    switch (type) {
                                        case "PICTURE":
                                            if (isSaveButton) {
                                                share2Wechat();
                                            } else {
                                                shareToWechatMoment(filePaths);
                                            }
                                            break;
                                        case "SAVE":
                                            share2Wechat();
                                            break;
                                        case "POSTER":
                                            if (filePaths != null && filePaths.size() > 0) {
                                                File file = new File(filePaths.get(0));
                                                if (file!=null&&file.exists()&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                                                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                                                        StrictMode.VmPolicy.Builder builder =new StrictMode.VmPolicy.Builder();
                                                        StrictMode.setVmPolicy(builder.build());
                                                    }
                                                }
                                                Intent intent = new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                Uri uri=Uri.fromFile(file);
                                                intent.setDataAndType(uri, "image/*");
                                                startActivity(intent);
                                            }
                                            break;
                                        case "VIDEO":
                                            share2Wechat();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            // The popup is not shown once the activity is finishing, since it
                            // could not be attached to the window.
                            if (!mActivity.isFinishing()) {
                                ViewGroup viewGroup = mActivity.findViewById(android.R.id.content);
                                View decorView = viewGroup.getChildAt(0);
                                // A picture opened through the share button goes to
                                // MaterialShareActivity with the share text, the saved paths, the
                                // task id and the item id. Every other case shows the bottom
                                // popup.
                                if ("PICTURE".equals(currentMaterialItem.typeName)) {
                                    if (isSaveButton) {
                                        popupWindow.showAtLocationWithBgAnimate(mActivity.findViewById(android.R.id.content),
                                                decorView, Gravity.BOTTOM, 0, 0);
                                    } else {
                                        MaterialShareActivity.startActivity(getActivity(), shareContent,
                                                filePaths, taskId, currentMaterialItem.id);
                                    }
                                } else {
                                    popupWindow.showAtLocationWithBgAnimate(mActivity.findViewById(android.R.id.content),
                                            decorView, Gravity.BOTTOM, 0, 0);
                                }
                            }
                        }
                    });
                } else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Logs.e("material", "error");
                            // After a user cancel the dialog is already closed, so no failure
                            // toast is shown.
                            if (isCanceled) {
                                return;
                            }
                            if (uploadingDialog != null) {
                                uploadingDialog.resetProgress();
                            }
                            hideDialogFragment(uploadingDialog);
                            ToastUtils.showShortToast("下载异常终止");
                        }
                    });
                }
            }
        }, THREAD_ID, "");
    }

    /**
     * 打开微信
     */
    private void share2Wechat() {
        // Shows a toast if the messaging app is not installed. Otherwise it starts that app's
        // launcher activity in a new task, so it opens on its main screen rather than a specific
        // share target.
        ThirdAccountProxy wechat = new ThirdAccountProxy();
        wechat.init(mActivity);
        if (!ThirdAccountProxy.isWechatInstall(mActivity)) {
            ToastUtils.showShortToast("微信尚未安装，请安装");
        } else {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        }
    }

    /**
     * 分享到微信朋友圈
     */
    private void shareToWechatMoment(List<String> filePaths) {
        // Only the first saved file is shared, with platform value 1, and an empty or null list
        // does nothing.
        if (filePaths != null && filePaths.size() > 0) {
            ShareEntry entry = new ShareEntry();
            entry.platform = 1;
            entry.imagePath = filePaths.get(0);
            ShareUtil.getInstance().shareLocalImage(entry);
        }
    }

    public void setTagWord(String tagWord) {
        this.tagWord = tagWord;
    }

    public void setSearchContent(String content) {
        this.searchWord = content;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void showRefresh() {
        // Starts the pull-to-refresh animation on the list.
        rvMaterialList.refreshWithAnim();
    }

    @Override
    public void hideLoading(boolean isAll) {
        rvMaterialList.stopRefresh(isAll);
    }

    @Override
    public void showArrowUp(boolean show) {
        // A true value hides the up arrow and resets the page to 1 and the scroll accumulator to
        // the top offset, matching a list that restarts from its first page. A false value changes
        // nothing.
        if (show) {
            ivUp.setVisibility(View.GONE);
            pageNo = 1;
            totalDy = defaultY;
        }
    }
}
