/*
 * Shows a QR code, or a rotating set of goods QR pages, in a centred window sized like a dialog,
 * with buttons to share to WeChat or Moments and to save the current page to the gallery.
 * showShare packs its arguments into Intent extras, and onCreate then runs initView, which reads
 * them back in initData and fills the ViewPager adapter. In goods mode a ShareHandler message loop
 * advances the pager every 3000 ms, and touches on the pager pause and resume that loop. Share
 * clicks build a ShareEntry in shareTo and hand it to ShareUtil; the save click goes through
 * EasyPermissions first. Progress is reported through a static ShareListener that every instance
 * shares.
 */
package com.yt.mall.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.common.image.imagepacker.utils.FileUtils;
import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.TraceCarrier;
import com.yt.custom.view.IconTextView;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.ShareActionListener;
import com.yt.util.Logs;
import com.yt.utils.image.MakeImageUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 显示二维码的 dialog
 */
public class ShareCodeDialogActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "ShareCodeDialogActivity";
    private static final int RC_STORAGE_PERM = 100;
    private boolean isShareGoods;
    private String[] urls;
    ViewPager mViewPager;
    LinearLayout wxContainer;
    LinearLayout wxMomentContainer;
    LinearLayout saveContainer;
    private ShareGoodsCodeAdapter shareCodeAdapter;
    private Handler mHandler;
    private IconTextView iconClose;
    private MakeSharePicInfo info;
    private TextView tvShareTitle;
    private TextView tvUseDesc;
    private Share shareObject;
    /**
     * Starts true, but initData overwrites it with the INIT_TRACE extra, and getBoolean returns
     * false when that key is absent from the extras.
     */
    private boolean shouldInitTrace = true;

    /**
     * @param context       上下文
     * @param isShareGoods  是不是分享商品的二维码（true 分享商品二维码，false）
     * @param imageUrlCode  分享二维码的 url
     * @param imageUrlGoods 分享商品二维码时，分享的商品图片 url
     * @param title         分享商品二维码时，标题
     * @param subtitle      分享商品二维码时，副标题
     * @param price         分享商品二维码时，价格
     */
    public static void showShare(Context context, boolean isShareGoods, String imageUrlCode, String imageUrlGoods, String title, String subtitle, String price, Share share, boolean init_trace) {
        // A null context returns with no error and nothing is shown.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ShareCodeDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(ShareConstants.SHARE_GOODS, isShareGoods);
        bundle.putString(ShareConstants.IMAGE_URL_CODE, imageUrlCode);
        bundle.putString(ShareConstants.IMAGE_URL_GOODS, imageUrlGoods);
        bundle.putString(ShareConstants.TITLE, title);
        bundle.putString(ShareConstants.SUBTITLE, subtitle);
        bundle.putString(ShareConstants.PRICE, price);
        bundle.putParcelable(ShareConstants.SHARE_OBJECT, share);
        bundle.putBoolean(ShareConstants.INIT_TRACE, init_trace);
        intent.putExtras(bundle);
        // A context that is not an Activity has no task of its own, so the new activity needs
        // FLAG_ACTIVITY_NEW_TASK to start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The activity starts only if the intent resolves; otherwise the call does nothing and
        // throws no ActivityNotFoundException.
        if (context.getPackageManager() != null && context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_share_goods_qr_code);
        // initView looks up views, so it must run after setContentView.
        initView();
        PluginAgent.onActivityCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            int height = outMetrics.heightPixels;
            // On a 1080 x 2340 screen this gives a height of 1872 px, and the width below is 756
            // px.
            int targetHeight = (int) (0.8 * height);
            //设置dialog的宽度为屏幕的70%，高度为屏幕的80%
            window.setLayout((int) (width * 0.7), targetHeight);
            window.setGravity(Gravity.CENTER);
        }
        PluginAgent.onActivityStart(this);
    }

    private void initView() {
        mViewPager = findViewById(R.id.view_pager);
        tvShareTitle = findViewById(R.id.tv_share_act_title);
        tvUseDesc = findViewById(R.id.tv_share_use_desc);
        saveContainer = findViewById(R.id.ll_save);
        wxContainer = findViewById(R.id.ll_wechat);
        wxMomentContainer = findViewById(R.id.ll_moment);
        iconClose = findViewById(R.id.icon_close);

        initLisenter();
        initData();
        initTraceAttrs();
    }

    private void initLisenter() {
        wxContainer.setOnClickListener(this);
        wxMomentContainer.setOnClickListener(this);
        iconClose.setOnClickListener(this);
        saveContainer.setOnClickListener(this);
    }

    private void initData() {
        // When there are no extras the activity closes, but initView still goes on to
        // initTraceAttrs, and mHandler stays null; onDestroy checks for that.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            //去掉Activity关闭时的切换动画
            overridePendingTransition(0, 0);
            return;
        }
        // The handler is created before any message is sent to it; it keeps the pager so it can
        // turn pages.
        mHandler = new ShareHandler(this, mViewPager);
        Bundle bundle = getIntent().getExtras();
        isShareGoods = bundle.getBoolean(ShareConstants.SHARE_GOODS);
        String goodsUrl = bundle.getString(ShareConstants.IMAGE_URL_GOODS);
        String codeUrl = bundle.getString(ShareConstants.IMAGE_URL_CODE);
        String title = bundle.getString(ShareConstants.TITLE);
        String subTitle = bundle.getString(ShareConstants.SUBTITLE);
        String price = bundle.getString(ShareConstants.PRICE);
        shareObject = bundle.getParcelable(ShareConstants.SHARE_OBJECT);
        shouldInitTrace = bundle.getBoolean(ShareConstants.INIT_TRACE);


        shareCodeAdapter = new ShareGoodsCodeAdapter();
        mViewPager.setAdapter(shareCodeAdapter);
        if (isShareGoods) {
            tvShareTitle.setVisibility(View.GONE);
            tvUseDesc.setVisibility(View.GONE);
            // Goods mode passes the title and price to the adapter but does not use the subtitle.
            shareCodeAdapter.setData(true, codeUrl, goodsUrl, title, price);
            // This starts at page 1073741823, with the carousel then moving forward one page per
            // message.
            mViewPager.setCurrentItem(Integer.MAX_VALUE / 2);  // 模拟 viewpage 无限循环
            // The first automatic page turn happens 3000 ms after setup.
            mHandler.sendEmptyMessageDelayed(0, 3000); // 执行轮播
            mViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int actionMasked = event.getAction();
                    switch (actionMasked) {
                        case MotionEvent.ACTION_DOWN:
                            // Removing every pending message stops the carousel while a finger is
                            // down.
                            mHandler.removeCallbacksAndMessages(null);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Lifting the finger, or a cancelled gesture, schedules one new
                            // message, which restarts the self-repeating loop.
                            mHandler.sendEmptyMessageDelayed(0, 3000); // 执行轮播
                            break;
                    }
                    // Returning false leaves the touch for the ViewPager, so manual swipes still
                    // work.
                    return false;
                }
            });
        } else {
            tvShareTitle.setVisibility(View.VISIBLE);
            tvUseDesc.setVisibility(View.VISIBLE);
            tvShareTitle.setText(title);
            tvUseDesc.setText(subTitle);
            // The QR-only mode has no goods image, title or price, so empty strings are passed.
            shareCodeAdapter.setData(false, codeUrl, "", "", "");
        }
        shareCodeAdapter.notifyDataSetChanged();
    }

    /**
     * 分享到微信
     */
    public void shareToWechat() {
        // In goods mode the Share from the extras is replaced by a new one that carries only
        // imageData and media; its other fields keep the Share defaults.
        if (isShareGoods) {
            shareObject = new Share();
            shareObject.imageData = "wechat";
        }
        // When no Share arrived in the extras, media is not set and shareTo returns at once, but
        // the listener is still told and the activity still closes.
        if (shareObject != null) {
            shareObject.media = ShareEntry.WECHAT;
        }

        // shareTo is called before finish, so the share request goes out while the activity still
        // exists.
        shareTo(shareObject);
        if (mShareListener != null) {
            mShareListener.shareWeichat();
        }
        finish();
        //去掉Activity关闭时的切换动画
        overridePendingTransition(0, 0);
    }

    /**
     * 分享到朋友圈
     */
    public void shareToMoment() {
        if (isShareGoods) {
            shareObject = new Share();
            shareObject.imageData = "moment";
        }
        if (shareObject != null) {
            shareObject.media = ShareEntry.WECHAT_MOMENTS;
        }

        shareTo(shareObject);
        if (mShareListener != null) {
            mShareListener.shareWXMoments();
        }
        finish();
        //去掉Activity关闭时的切换动画
        overridePendingTransition(0, 0);
    }

    public void saveImgs() {
        // Saving is never done directly; it runs only from checkPermissions once storage access is
        // held.
        checkPermissions();
    }

    private void shareTo(final Share share) {
        if (share == null) {
            return;
        }
        ShareEntry entry = new ShareEntry();
        entry.title = shareObject.title;
        entry.text = shareObject.content;
        entry.shareUrl = shareObject.detailUrl;
        entry.imageUrl = shareObject.imgUrl;
        // covertPlatform stores the mapped platform on the entry and also returns it.
        entry.platform = entry.covertPlatform(shareObject.media);
        // Only completion is reported; cancel and error are ignored. Because onDestroy clears the
        // static listener, a completion that arrives after this activity is destroyed reaches
        // nobody.
        entry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onComplete() {
                if (mShareListener != null) {
                    mShareListener.shareCompiete();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(String message) {

            }
        });
        // Sent through ShareUtil.shareThirdPlatform, unlike ShareDialog, which uses shareLinkUrl.
        ShareUtil.getInstance().shareThirdPlatform(entry);
    }

    @AfterPermissionGranted(RC_STORAGE_PERM)
    private void checkPermissions() {
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};// 读取相册需要先获取这两个权限
        // With both permissions held, saving happens now; otherwise the request dialog is shown
        // and saving waits for the re-invocation after the grant.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 拥有这些权限
            savePictureToLocal();
        } else {
            // 去请求存储权限
            EasyPermissions.requestPermissions(this, getString(R.string.share_request_storage_permission),
                    RC_STORAGE_PERM, perms);
        }
    }

    private void savePictureToLocal() {
        Bitmap bitmap = null;
        try {
            // The adapter decides which page counts as current; that page is the one turned into
            // an image.
            ConstraintLayout view = shareCodeAdapter.getCurrentView();

            // The view is laid out again at its measured size so that the bitmap captured next has
            // real dimensions.
            MakeImageUtil.layoutView(view, view.getMeasuredWidth(), view.getMeasuredHeight());
            bitmap = MakeImageUtil.convertViewToBitmap(view);
            if (bitmap == null) {
                Toast.makeText(getApplicationContext(), "保存失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bitmap is recycled only after it has been saved, because saving still reads it.
            FileUtils.saveImageToGallery(this, bitmap);
            Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();
            bitmap.recycle();
        } catch (Exception e) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            Logs.e("save_img", e.getMessage());
            Toast.makeText(getApplicationContext(), "保存失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Logs.e(TAG, "授权成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A settings dialog appears only if a permission was permanently denied; after a plain
        // denial nothing happens, and tapping save again asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call the callbacks above and the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Clearing pending messages stops the carousel loop, which would otherwise keep
            // posting to itself.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Because the listener is static and cleared here, callers must call setShareListener
        // again before each showShare.
        mShareListener = null;
        super.onDestroy();
        PluginAgent.onActivityDestroy(this);
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to PluginAgent before it is handled.
        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_wechat) {
            shareToWechat();
        } else if (id == R.id.ll_moment) {
            shareToMoment();
        } else if (id == R.id.icon_close) {
            finish();
            //去掉Activity关闭时的切换动画
            overridePendingTransition(0, 0);
        } else if (id == R.id.ll_save) {
            saveImgs();
        }
    }

    /**
     * Each message moves the pager forward one page and posts the next message 3000 ms later, so a
     * single message keeps the loop running until the touch listener or onDestroy removes it. The
     * activity is held only weakly; the pager is held strongly.
     */
    static class ShareHandler extends Handler {

        WeakReference<Activity> weakReference;
        ViewPager viewPager;

        public ShareHandler(Activity activity, ViewPager viewPager) {
            weakReference = new WeakReference<Activity>(activity);
            this.viewPager = viewPager;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Once the activity has been collected, the loop stops without posting another
            // message.
            if (weakReference.get() == null) {
                return; // 过期的 Activity
            }
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, 3000); // 继续轮播
        }
    }


    /**
     * Static, so one listener serves every instance and stays set after the activity is gone,
     * until onDestroy clears it.
     */
    private static ShareListener mShareListener;

    public static void setShareListener(ShareListener shareListener) {
        mShareListener = shareListener;
    }

    public interface ShareListener {
        void shareWeichat();

        void shareWXMoments();

        void shareCompiete();
    }

    private void initTraceAttrs() {
        // When trace setup is off, the three buttons get no extend fields; the codes are passed as
        // given.
        if (shouldInitTrace) {
            TraceCarrier.setExtendFields(wxContainer, "6.2.2.4.1", "");
            //微信朋友圈
            TraceCarrier.setExtendFields(wxMomentContainer, "6.2.2.4.2", "");
            //保存到相册
            TraceCarrier.setExtendFields(saveContainer, "6.2.2.4.3", "");
        }
    }

}
