package cn.zalrerio.biz.crm.webview.js.share;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.crm.base.interfaces.BaseCrmInterface;
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.yt.crm.basebiz.utils.CopyUtil;
import com.yt.mall.AppCoreRuntime;
import com.yt.transit.CommonDownloader;
import com.yt.transit.DownloadRequest;
import com.yt.util.BackgroundExecutor;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;
import com.yt.util.ToastUtils;
import com.yt.utils.FileUtils;
import com.syvatro.baseui.R;
import com.syvatro.baseui.widgets.dialog.UploadDialog;
import com.syvatro.baseui.widgets.dialogbuilder.BtnCoupleItemView;
import com.syvatro.baseui.widgets.dialogbuilder.CommonDialog;
import com.syvatro.baseui.widgets.dialogbuilder.TextItemView;
import com.syvatro.baseui.widgets.dialogbuilder.TitleItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Headless fragment, added without a view. It asks for storage permission, downloads every image
 * into the public Pictures directory, then opens the timeline share screen with the saved files.
 */
public class TimeLineFragment extends Fragment implements EasyPermissions.PermissionCallbacks{

    private static final String FRAGMENT_TAG = "TimeLine";
    public static final String KEY_MULTI_IMGS = "multi_imgs";
    public static final int REQUEST_PICK_PERMS = 8000;
    private static final String THREAD_ID = "download_time_line";

    private UploadDialog uploadingDialog;


    /**
     * @param shareTextAndImg 分享内容
     */
    public static void shareMultiImgs(FragmentActivity activity, CommonShareVO.ShareTextAndImg shareTextAndImg) {
        if (activity == null) {
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // At most one instance per activity is kept, under FRAGMENT_TAG.
        TimeLineFragment f = (TimeLineFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (f == null) {
            f = new TimeLineFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_MULTI_IMGS, shareTextAndImg);
            f.setArguments(bundle);
            fm.beginTransaction()
                    .add(f, FRAGMENT_TAG)
                    .commit();
        }else{//可能多次请求分享图文混排，需要刷新分享数据
            // A reused fragment does not pass through onActivityCreated again, so the new content
            // is set directly and the permission check is started by hand.
            f.shareTextAndImg = shareTextAndImg;
            f.checkPerms();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            shareTextAndImg = (CommonShareVO.ShareTextAndImg) bundle.getSerializable(KEY_MULTI_IMGS);
            if (savedInstanceState == null) {
                checkPerms();
            }
        }
        PluginAgent.onFragmentActivityCreated(this);
    }

    /**
     * EasyPermissions calls this method again once this request code is granted, which is why
     * onPermissionsGranted is empty.
     */
    @AfterPermissionGranted(REQUEST_PICK_PERMS)
    private void checkPerms() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Falls back to the application context when the fragment is detached.
        Context context = getActivity() == null ? AppCoreRuntime.context : getActivity();
        if (EasyPermissions.hasPermissions(context, perms)) {
            if (shareTextAndImg!=null && shareTextAndImg.imageUrls != null && shareTextAndImg.imageUrls.size() > 0) {
                try {
                    checkNetWork(shareTextAndImg.imageUrls);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.request_storage_permission), REQUEST_PICK_PERMS, perms);
        }
    }

    private void checkNetWork(List<String> imageUrls) {
        Context context = getActivity();
        // On a non-WiFi connection the download only starts when the user taps the right-hand
        // button of the dialog; cancelling drops the request.
        if (!NetworkUtil.isWifiConnected(context)) {
            showDialogFragment(
                    new CommonDialog()
                            .addItem(new TitleItemView("温馨提示"))
                            .addItem(new TextItemView("当前为非WiFi网络，继续下载会消耗手机流量"))
                            .addItem(new BtnCoupleItemView(getString(R.string.operation_cancel), "继续") {
                                @Override
                                public void clickRightBtn() {
                                    downloadPicture(imageUrls);
                                }
                            })
            );
        } else {
            downloadPicture(imageUrls);
        }
    }


    private boolean isCanceled;

    private void downloadPicture(final List<String> imageList) {
        if (imageList == null || imageList.size() == 0) {
            ToastUtils.showShortToast("图片链接不能为空，请稍后再试");
            return;
        }
        if (uploadingDialog == null) {
            uploadingDialog = UploadDialog.getInstance();
        }
        showDialogFragment(uploadingDialog);
        // Reset on every run so that a cancel from an earlier run does not silence this run's
        // failure toast.
        isCanceled = false;
        final List<DownloadRequest> requests = new CopyOnWriteArrayList<>();
        uploadingDialog.setCancelListener(() -> {
            isCanceled = true;
            uploadingDialog.resetProgress();
            hideDialogFragment(uploadingDialog);
            // Cancel stops background work under THREAD_ID and every request already handed to the
            // downloader.
            BackgroundExecutor.cancelAll(THREAD_ID, true);
            for (DownloadRequest request : requests) {
                CommonDownloader.getInsatnce().cancelDownloadRequest(request);
            }
        });

        BackgroundExecutor.execute(() -> {
            final AtomicInteger successCount = new AtomicInteger(0);
            // The latch counts every completion, successful or not, so the worker resumes once
            // every request has reported back.
            final CountDownLatch countDownLatch = new CountDownLatch(imageList.size());
            List<String> photoList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                String url = imageList.get(i);
                // The file name is the MD5 of the URL. The same URL always maps to the same file,
                // and duplicate URLs in one list share a single file.
                String fileName = BinaryUtil.calculateMd5Str(url.getBytes());
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "zalrerio_ddsq_" + fileName + ".jpg");
                DownloadRequest downloadRequest = new DownloadRequest();
                downloadRequest.url = url;
                downloadRequest.savePath = file.getPath();
                downloadRequest.requestComplete = downloadResult -> {
                    if (downloadResult.downloadComplete) {
                        successCount.incrementAndGet();
                        Activity host = getActivity();
                        if (host != null) {
                            //扫描文件
                            host.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(downloadResult.savePath))));
                        }
                    }
                    countDownLatch.countDown();
                    // With several images, progress counts finished files, e.g. 2 of 5 successful
                    // gives 2 * 100 / 5 = 40. A single image reports byte progress instead.
                    Activity host = getActivity();
                    if (imageList.size() > 1 && host != null) {
                        host.runOnUiThread(() -> {
                            if (uploadingDialog != null) {
                                int progressCount = successCount.get();
                                int totalSize = imageList.size();
                                uploadingDialog.setProgress(progressCount * 100 / totalSize);
                                uploadingDialog.setProgressPercent(progressCount, totalSize);
                            }
                        });
                    }
                };
                // Paths are collected in list order whatever the outcome; the share only runs when
                // every download succeeded.
                photoList.add(downloadRequest.savePath);
                if (imageList.size() == 1) {
                    downloadRequest.progressListener = (long bytesRead, long totalBytes, boolean done) -> {
                        Activity host = getActivity();
                        if(host == null){
                            return ;
                        }
                        host.runOnUiThread(() -> {
                            if (uploadingDialog != null && totalBytes != 0) {
                                // Percent of bytes read, e.g. 512 of 2048 bytes gives 512000 /
                                // 2048 = 250, then 250 / 10 = 25. The totalBytes check above
                                // avoids division by zero when the size is unknown.
                                uploadingDialog.setProgress((int) (bytesRead * 1000 / totalBytes) / 10);
                                uploadingDialog.setProgressPercent(FileUtils.formatByteSizeAsString(bytesRead, 3), FileUtils.formatByteSizeAsString(totalBytes, 3));
                            }
                        });
                    };
                }
                requests.add(downloadRequest);
                CommonDownloader.getInsatnce().setDownloadRequest(downloadRequest);
            }
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                Logs.e("MaterialActivity", "error", e);
            }
            // A single failed or cancelled download skips the share entirely.
            Activity host = getActivity();
            if (successCount.get() == imageList.size()) {
                //下载完成
                if (host != null) {
                    host.runOnUiThread(() -> {
                        hideDialogFragment(uploadingDialog);
                        if (uploadingDialog != null) {
                            uploadingDialog.resetProgress();
                        }
                        // "分享到朋友圈"
                        shareToWechatMoment(photoList);
                    });
                }
            } else {
                if (host != null) {
                    host.runOnUiThread(() -> {
                        Logs.e("material", "error");
                        // A user cancel has already closed the dialog, so no failure toast is
                        // shown.
                        if (isCanceled) {
                            return;
                        }
                        if (uploadingDialog != null) {
                            uploadingDialog.resetProgress();
                        }
                        hideDialogFragment(uploadingDialog);
                        ToastUtils.showShortToast("下载异常终止");
                    });
                }
            }
        }, THREAD_ID, "");
    }
    private CommonShareVO.ShareTextAndImg shareTextAndImg;

    /**
     * 分享到朋友圈
     */
    private void shareToWechatMoment(List<String> photoList) {
        if (photoList == null || photoList.size() <= 0) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ArrayList<Uri> imageUris = new ArrayList<Uri>();
            for (int i = 0; i < photoList.size(); i++) {
                String path = photoList.get(i);
                File f = new File(path);
                // Files missing at this point are left out silently.
                if (f.exists()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                    }
                    imageUris.add(Uri.fromFile(f));
                }
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            intent.setType("image/*;text/plain");
            if (shareTextAndImg != null && !TextUtils.isEmpty(shareTextAndImg.content)) {
                //分享的文字放入Kdescription，同时复制到粘贴板
                intent.putExtra("Kdescription", shareTextAndImg.content);
                CopyUtil.copyText(getContext(), shareTextAndImg.content);
            }
            // setFlags replaces the whole flag set, so only the two URI grant flags stay on the
            // intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The target component is fixed; the chooser wraps this one explicit intent.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent.setComponent(comp);
            startActivity(Intent.createChooser(intent, "分享图片"));
        } catch (Exception e) {
            // Any exception in this block is reported as the share app being absent.
            ToastUtils.showShortToast("微信未安装");
        }
    }

    public void showDialogFragment(BaseCrmDialogFragment fragment) {
        // Showing requires the fragment to be attached; hiding below only needs a host activity.
        if (fragment == null || !isAdded() || getActivity() == null) {
            return;
        }
        try {
            ((BaseCrmInterface) getActivity()).showDialog(fragment);
        } catch (Exception e) {
            Logs.e("TimeLineFragment",e.toString());
        }
    }

    /**
     * 关闭弹框
     * @param fragment
     */
    public void hideDialogFragment(BaseCrmDialogFragment fragment){
        if (fragment == null || getActivity() == null) {
            return;
        }
        try {
            ((BaseCrmInterface) getActivity()).hideDialog(fragment);
        } catch (Exception e) {
            Logs.e("TimeLineFragment",e.toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A plain denial does nothing; only a permanent denial sends the user to the app settings
        // screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }
}
